/*
 * Binds an Alipay account to the worker. A phone number first receives a verification code, then
 * name, phone and code are posted to the worker-profile update endpoint. sendGetCode records in
 * codeSentPhone the number the code went to, and onClick refuses to bind unless the number now
 * typed matches it, so requesting a code must come first. A 60-second countdown on the code button
 * starts after a successful send and is cancelled when the screen is destroyed.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWorkBandAliPagerBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CountDownTimerUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.PhoneUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivityWorkBandAliPager extends BaseWorkActivity implements View.OnClickListener {
    ActivityWorkBandAliPagerBinding binding;
    private CountDownTimerUtils timerUtils;
    private String phone;
    /**
     * Null until a code request succeeds, and compared with the typed phone before binding.
     */
    private String codeSentPhone;

    @Override
    protected void setLayout() {
        binding=ActivityWorkBandAliPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs 60,000 ms in 1,000 ms ticks, which is 60 one-second steps on the get-code button.
        timerUtils=new CountDownTimerUtils(binding.bandGetCode,60000,1000,this);
    }

    @Override
    protected void setUpView() {
        binding.bandAliTitle.setOnClickLeftListener(this);
        binding.bandGetCode.setOnClickListener(this);
        binding.bandBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.band_get_code){
            phone=binding.bandAliPhone.getText().toString().trim();
            // Both the empty check and the format check must pass before any request goes out.
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!PhoneUtils.isChinaPhoneLegal(phone)){
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            sendGetCode(phone);
        }else if (v.getId()==R.id.band_btn){
            phone=binding.bandAliPhone.getText().toString().trim();
            String code=binding.bandAliCode.getText().toString().trim();
            if (binding.bandAliName.getText().toString().trim().equals("")){
                ToastUtils.showShort("请输入支付宝姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort("电话号码");
                return;
            }
            if (TextUtils.isEmpty(code)){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // Rejects a number edited after the code was requested. It also rejects a bind
            // attempted before any code was sent, because codeSentPhone is then null and equals
            // returns false.
            if (!phone.equals(codeSentPhone)){
                ToastUtils.showShort("验证码有误");
                return;
            }
            startAli();
        }
    }


    /**
     * 绑定支付宝
     */
    private void startAli() {
        // The name is read untrimmed here, so surrounding spaces are sent as typed, though onClick
        // has already rejected a blank name.
        String aliName = binding.bandAliName.getText().toString();
        if (StringUtils.isEmpty(aliName)) {
            ToastUtils.showShort("请输入支付宝姓名");
            return;
        }
        Map<String, String> map = UrlParams.buildBandAli(phone, Constant.getUserId(), aliName, binding.bandAliCode.getText().toString().trim());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_UPDATE_PERSONAL),
                map,
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                        // On success the inherited getWorkUserMsg is called and the screen closes.
                        // Any other code shows the server message and the screen stays open.
                        if (jsonObject.optInt("code") == 0) {
                            ToastUtils.showShort("绑定成功");
                            getWorkUserMsg();
                            ActivityWorkBandAliPager.this.finish();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    private void sendGetCode(String phone) {
        Map<String, String> map = UrlParams.buildGetCode(phone);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE),
                map,
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        AppLog.e("获取验证码");
                        JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                        if (jsonObject.optInt("code") == 0) {
                            // The countdown starts only when the server reports code 0, so a
                            // failed send leaves the button usable right away.
                            timerUtils.start();
                            // Takes the method's phone parameter captured at send time, not the
                            // field, so later edits to the input do not change the recorded
                            // number.
                            codeSentPhone=phone;
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("获取验证码失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so it does not keep running against a destroyed
        // screen.
        if (timerUtils != null) {
            timerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
