/*
 * Lets a worker withdraw part of their balance. onResume fetches the user's info, shows the
 * withdrawable balance and keeps it in price. That value caps what the amount field accepts and is
 * what the "all" button fills in. A TextWatcher rewrites the amount field as the user types,
 * fixing a leading dot, a leading zero, extra dots and amounts above price. Submitting needs text
 * that is not empty and that CommonUtils.isDecimalTwo accepts; it then posts the withdrawal and
 * closes the screen when the server answers with code 0.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWithdrawBinding;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.math.BigDecimal;

import okhttp3.Call;

import org.json.JSONObject;

public class WithdrawActivity extends BaseWorkActivity implements View.OnClickListener {
    private ActivityWithdrawBinding binding;
    private WorkUserInfoBean infoBean;
    /**
     * Withdrawable balance from the last successful user-info response. It stays 0.0 until one
     * arrives, so until then the watcher caps input at 0 and "all" fills in "0.0".
     */
    private double price;

    @Override
    protected void setLayout() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activityWithdrawTitle.setOnClickLeftListener(this);
        binding.activityWithdrawAll.setOnClickListener(this);
        binding.activityWithdrawSubmit.setOnClickListener(this);
        binding.activityWithdrawMoney.addTextChangedListener(afterTaxWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the balance and the cap are refreshed
        // whenever the user returns to this screen.
        getWorkUserMsg();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void getWorkUserMsg() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), UrlParams.buildGetWorkMsg(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                // Only code 0 counts as success. Any other code shows the server's msg and leaves
                // price and the label unchanged.
                if(object.optInt("code") == 0){
                    try {
                        JSONObject dec = object.optJSONObject("data");
                        infoBean = JsonUtils.parse(dec.toString(),WorkUserInfoBean.class);
                        binding.activityWithdrawMoneyCanWithdraw.setText("可提现："+getNoNullText(""+infoBean.getBalance())+"元");
                        price = infoBean.getBalance();
                        // The parsed info is also saved as JSON under "work_user_info" through
                        // SPUtils, replacing any earlier copy.
                        SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(infoBean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络连接异常");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.activity_withdraw_all){
            // String.valueOf on a double always prints a decimal part, so a balance of 100 fills
            // in "100.0". The watcher then runs on this text.
            binding.activityWithdrawMoney.setText(String.valueOf(price));
        }else if(v.getId() == R.id.activity_withdraw_submit){
            String money = binding.activityWithdrawMoney.getText().toString();
            if(TextUtils.isEmpty(money)){
                ToastUtils.showShort("请输入提现金额");
                return;
            }

            // The watcher removes a third decimal digit as it is typed, but the text is checked
            // again here before it is sent.
            if(!CommonUtils.isDecimalTwo(money)){
                ToastUtils.showShort("小数点后最多两位");
                return;
            }
            // The amount goes to the server as the typed text, not as a parsed number.
            sendTxCommit(money);
        }
    }
    
    private void sendTxCommit(String money){
        showDialogNoCancle();
        // The blocking dialog shown just before is closed first in both callbacks. A network
        // failure closes it without any message.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKTXMONEYAPPLY), UrlParams.buildTxMoney(money,String.valueOf(1)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissDialogCancle();
                AppLog.e("提现 " + result);
                JSONObject jObject = JsonUtils.pareJsonObject(result);
                if(jObject.optInt("code") == 0){
                    ToastUtils.showShort(jObject.optString("msg"));
                    getWorkUserMsg();
                    finish();
                }else{
                    ToastUtils.showShort(jObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissDialogCancle();
            }
        });
    }

    TextWatcher afterTaxWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This local price hides the field of the same name, so the field is reached below as
            // WithdrawActivity.this.price.
            String price = binding.activityWithdrawMoney.getText().toString().trim();
            // Setting "0." runs this watcher again on the new text, which then passes the later
            // checks.
            if (price.indexOf(".") == 0) {
                //如果第一个是小数点，则自动转为0.xx
                // 设置内容
                binding.activityWithdrawMoney.setText("0.");
                // 设置光标位置
                binding.activityWithdrawMoney.setSelection(2);
                return;
            }
            // Example: typing 5 after 0 gives "05"; its second character is not a dot, so the 5 is
            // deleted and "0" remains.
            if (price.length() == 2 && price.indexOf("0") == 0) {
                //如果如果数值长度为2，并且第一个是0，第二个不是点的时候，则不允许继续输入，并且把刚输入的字段删除。
                if (!String.valueOf(price.charAt(1)).equals(".")) {
                    s.delete(price.length() - 1, price.length());
                    return;
                }
            }
            //如果小数点多于1个，则不允许输入，并且删除。
            if (CommonUtils.countStr(price, ".") > 1) {
                // Removes the last character, assuming the extra dot was just typed at the end:
                // "1.2." becomes "1.2".
                s.delete(price.length() - 1, price.length());
                return;
            }

            // A trailing dot is dropped before the range check so the text can be parsed: "12."
            // gives po 2 and price "12".
            int po = price.lastIndexOf(".");
            if (po >= 0 && po == price.length() - 1) {
                int len = price.substring(0, po).length();
                price = price.substring(0, len);
            }
            // An emptied field is checked as "0".
            if (s.toString().equals("")) {
                price = "0";
            }
            if (CommonUtils.isDecimalTwo(price)) {
                //如果数值超出最大值，则自动设为最大值。
                if (new BigDecimal(price).compareTo(new BigDecimal(String.valueOf(WithdrawActivity.this.price))) > 0) {
                    // This setText runs the watcher again on the cap's text.
                    binding.activityWithdrawMoney.setText(String.valueOf(WithdrawActivity.this.price));
                    binding.activityWithdrawMoney.setSelection(String.valueOf(WithdrawActivity.this.price).length());
                }
            } else {
                ToastUtils.showShort("最多两位小数点");
                // Removes the last character: "1.234" becomes "1.23".
                s.delete(price.length() - 1, price.length());
            }
        }
    };
}
