/*
 * Lets the user cancel the tax hosting (托管) service. One button opens the cancellation terms in
 * CommonWebViewActivity. Another checks the agreement box, return address, recipient name and
 * phone, then asks for confirmation in a WarningDialog shown through XPopup, and only then posts
 * the form with the user id to TAX_INVOICE_CANCEL. binding is assigned in setLayout and read in
 * setUpView, so setLayout must run first. A success reply closes both TaxServiceActivity and this
 * screen.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.content.Intent;
import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityCancelTaxServiceBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.PhoneUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class CancelTaxServiceActivity extends BaseWorkActivity {
    /**
     * Set in setLayout; every view below is reached through it, so it is null until setLayout has
     * run.
     */
    private ActivityCancelTaxServiceBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityCancelTaxServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityCancelTaxServiceTitle.setOnClickLeftListener(this);

        // Opens the terms page, handing CommonWebViewActivity the page title and address as the
        // title and url extras.
        binding.activityCancelTaxServiceCommission.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "取消托管条款");
            bundle.putString("url", "https://www.service.example/xieyi/web/#/pages/getihu/quxiaotuoguan");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        });

        // Checks run in a fixed order, and the first failure shows one toast and stops; with the
        // box unchecked and the address empty, only the agreement toast appears.
        binding.activityCancelTaxServiceSubmit.setOnClickListener(v -> {
            String address = binding.activityCancelTaxServiceAddress.getText().toString().trim();
            String receiveName = binding.activityCancelTaxServiceName.getText().toString().trim();
            String receivePhone = binding.activityCancelTaxServicePhone.getText().toString().trim();

            if (!binding.activityCancelTaxServiceAgree.isChecked()) {
                ToastUtils.showShort("请勾选同意取消托管条款");
                return;
            }
            // Values were trimmed above, so an input of only spaces counts as empty here and in
            // the name check.
            if (address.equals("")) {
                ToastUtils.showShort("请输入收件地址");
                return;
            }
            if (receiveName.equals("")) {
                ToastUtils.showShort("请输入收件人");
                return;
            }

            if (!PhoneUtils.isChinaPhoneLegal(receivePhone)) {
                ToastUtils.showShort("请输入正确的电话号码");
                return;
            }
            //提交
            WarningDialog dialog = new WarningDialog(this, "提示", "您确定要取消托管吗？");
            // Nothing is sent until the user confirms; the dialog is dismissed and loading shown
            // before the request starts.
            dialog.setonDialogComitListener(() -> {
                dialog.dismiss();
                showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("userId", Constant.getUserId());
                map.put("receiveAddress", address);
                map.put("receiveName", receiveName);
                map.put("receivePhone", receivePhone);
                OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_CANCEL), map, new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String result) {
                        // Loading is dismissed first so it clears on every reply, including one
                        // that fails to parse.
                        dismissLoading();
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object == null) {
                            ToastUtils.showShort("连接异常");
                            return;
                        }
                        // optInt gives 0 when code is missing or not a number, so such a reply
                        // also takes the success branch; any other code shows the server's msg.
                        if (object.optInt("code") == 0) {
                            ToastUtils.showShort("取消成功");
                            // Closing TaxServiceActivity as well keeps the user from landing back
                            // on the service screen after cancelling.
                            ActivityUtils.finishActivity(TaxServiceActivity.class);
                            finish();
                        } else ToastUtils.showShort(object.optString("msg"));
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("连接异常");
                    }
                });
            });
            new XPopup.Builder(this)
                    .asCustom(dialog)
                    .show();
        });
    }
}
