/*
 * Lets a signed-in user move the account to a new phone number. The old number is prefilled from
 * shared preferences, and each number has its own code button that starts a 60-second countdown
 * and posts a code request. The submit button checks all four fields and then posts the change.
 * Every request goes through OkHttp3Utils with a ResultListener and reports its outcome by toast.
 * After a successful change, the stored User row and all shared preferences are cleared, the login
 * screen is started and the activity stack is finished, so the user must sign in again.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityChangePhoneBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.PhoneUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;
import org.litepal.LitePal;

public class ChangePhoneActivity extends BaseWorkActivity {

    /**
     * View binding created in setLayout; the other methods and both timers reach every view
     * through it, so they depend on setLayout having run first.
     */
    private ActivityChangePhoneBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Prefills the old number from the value saved under "phoneNum"; submit reads the field
        // again rather than this stored value.
        binding.activityChangePhoneOldPhone.setText(SPUtils.getInstance().getString("phoneNum"));
    }

    @Override
    protected void setUpView() {
        // The activity itself handles the title bar's left click.
        binding.activityChangePhoneTitle.setOnClickLeftListener(this);

        binding.activityChangePhoneOldGetCode.setOnClickListener(view -> {
            getOldCode();
        });
        binding.activityChangePhoneNewGetCode.setOnClickListener(view -> {
            getNewCode();
        });
        binding.activityChangePhoneSubmit.setOnClickListener(view -> {
            // Each field is trimmed before it is checked, so input made only of spaces counts as
            // empty.
            String oldPhone = binding.activityChangePhoneOldPhone.getText().toString().trim();
            String oldCode = binding.activityChangePhoneOldCode.getText().toString().trim();
            String newPhone = binding.activityChangePhoneNewPhone.getText().toString().trim();
            String newCode = binding.activityChangePhoneNewCode.getText().toString().trim();

            // Checks run top to bottom and stop at the first failure, so each tap shows at most
            // one toast; the two codes are only checked for being non-empty.
            if (TextUtils.isEmpty(oldPhone)) {
                ToastUtils.showShort("请输入原手机号码");
                return;
            }
            if (!PhoneUtils.isChinaPhoneLegal(oldPhone)) {
                ToastUtils.showShort("请输入正确的原手机号码");
                return;
            }
            if (TextUtils.isEmpty(oldCode)) {
                ToastUtils.showShort("请输入原手机验证码");
                return;
            }
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShort("请输入新手机号码");
                return;
            }
            if (!PhoneUtils.isChinaPhoneLegal(newPhone)) {
                ToastUtils.showShort("请输入正确的新手机号码");
                return;
            }
            if (TextUtils.isEmpty(newCode)) {
                ToastUtils.showShort("请输入新手机验证码");
                return;
            }
            // Only reached when all six checks pass.
            submit(oldPhone, oldCode, newPhone, newCode);
        });
    }

    /**
     * Countdown for the old number's code button, 60000 ms in 1000 ms ticks; each tick keeps the
     * button disabled and shows whole seconds left, e.g. 42500 ms left gives 42500 / 1000 = 42,
     * shown as "42s".
     */
    private CountDownTimer oldTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.activityChangePhoneOldGetCode.setEnabled(false);
            binding.activityChangePhoneOldGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Once time runs out the button is enabled again and relabelled for a retry.
            binding.activityChangePhoneOldGetCode.setEnabled(true);
            binding.activityChangePhoneOldGetCode.setText("重新获取");
            this.cancel();
        }
    };
    
    /**
     * Same countdown as oldTimer but for the new number's button; the two timers run
     * independently, so both codes can be requested in parallel.
     */
    private CountDownTimer newTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.activityChangePhoneNewGetCode.setEnabled(false);
            binding.activityChangePhoneNewGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            binding.activityChangePhoneNewGetCode.setEnabled(true);
            binding.activityChangePhoneNewGetCode.setText("重新获取");
            this.cancel();
        }
    };

    /**
     * Checks the old-number field, then starts the countdown before the request, so the button
     * stays locked for 60 s whatever the request's outcome.
     */
    private void getOldCode() {
        String phone = binding.activityChangePhoneOldPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        oldTimer.start();
        getPhoneCode(phone);
    }

    /**
     * Mirrors getOldCode for the new-number field and newTimer.
     */
    private void getNewCode() {
        String phone = binding.activityChangePhoneNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        newTimer.start();
        getPhoneCode(phone);
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode(String phone) {
        //启动网络请求
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        // A response that JsonUtils cannot parse is reported like a non-zero code.
                        JSONObject json = JsonUtils.pareJsonObject(response);
                        if (json == null) {
                            ToastUtils.showShort("获取验证码失败");
                            return;
                        }
                        // optInt returns 0 when "code" is absent, so an object without that key is
                        // also reported as sent.
                        if (json.optInt("code") == 0) {
                            ToastUtils.showShort("发送成功");
                        } else {
                            ToastUtils.showShort("获取验证码失败");
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("获取验证码失败，请检查网络");
                    }
                });
    }

    /**
     * Sends the user id from Constant with both numbers and codes; the new number and code go
     * under the plain keys "phone" and "code".
     */
    private void submit(String oldPhone, String oldCode, String newPhone, String newCode) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("oldPhone", oldPhone);
        params.put("oldCode", oldCode);
        params.put("phone", newPhone);
        params.put("code", newCode);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHANGE_PHONE), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json == null){
                    ToastUtils.showShort("数据异常，请稍后再试");
                    return;
                }
                if (json.optInt("code") == 0) {
                    ToastUtils.showShort("处理成功，请重新登录");
                    // Loads the User row with id 1, or makes a new one if none exists, blanks its
                    // id and token and saves it, so a logged-out row is stored either way.
                    User baseUser = LitePal.find(User.class, 1L);
                    if (baseUser == null) {
                        baseUser = new User();
                    }
                    baseUser.setUserId("");
                    baseUser.setToken("");
                    baseUser.save();
                    // Clears every shared preference, including the "phoneNum" that initView
                    // reads.
                    SPUtils.getInstance().clear();
                    // LoginActivity is started first, then every activity in the current stack is
                    // finished.
                    ActivityUtils.startActivity(ChangePhoneActivity.this, LoginActivity.class);
                    ActivityUtils.finishAllActivities();
                } else {
                    // On any non-zero code the server's "msg" text is shown as it is.
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("请检查网络");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that no tick touches the binding after the activity is
        // destroyed.
        oldTimer.cancel();
        newTimer.cancel();
    }
}
