/*
 * Runs a login screen that signs in with a phone number and SMS code, or starts a WeChat login,
 * and links to two agreement pages. toLogin checks the input and sendLogin posts it; on success
 * the reply's user is checked, the phone and worker flag are stored in SPUtils, the session token
 * is saved to LitePal User row 1, a JPush alias is set, and the user or worker main screen opens.
 * getCode and getPhoneCode request an SMS code and then run a 60-second countdown on the resend
 * button. The WeChat path ends when an OpenIdEvent reaches onMessage, which closes this screen.
 */
package cn.welbera.lsg.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.JzUser;
import cn.welbera.lsg.bean.OpenIdEvent;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityLoginBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WeChatApiUtil;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.litepal.LitePal;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initViews; the click handlers and the timer callbacks all read views through it,
     * so they assume initViews has already run.
     */
    ActivityLoginBinding mBinding;

    /**
     * Inflates the binding and sets its root as the content view before initClick, which attaches
     * listeners to views reached through mBinding.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initClick();
    }

    @Override
    public int getResId() {
        return 1;
    }

    private void initClick() {
        // All five views share this activity as listener, and onClick tells them apart by view id.
        mBinding.nextBt.setOnClickListener(this);
        mBinding.loginServiceProtocol.setOnClickListener(this);
        mBinding.loginPrivateProtocol.setOnClickListener(this);
        mBinding.getCodeTv.setOnClickListener(this);
        mBinding.ivWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The agreement checkbox blocks both login routes, this button and the WeChat icon, but
        // not the code request or the agreement links.
        if (v.getId() == R.id.next_bt) {
            //点击登录按钮
            if (!mBinding.loginCheckboxReadProtocol.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《服务协议》和《隐私协议》");
                return;
            }
            toLogin();
        } else if (v.getId() == R.id.login_service_protocol) {
            //服务协议
            Bundle bundle = new Bundle();
            // Both agreement entries open the same web view activity and differ only in the title
            // and url extras.
            bundle.putString("title", "服务协议");
            bundle.putString("url", "https://www.app.example/xieyi/web/#/pages/xieyi/fwxy");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));

        } else if (v.getId() == R.id.login_private_protocol) {
            //隐私协议
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私协议");
            bundle.putString("url", "https://www.app.example/xieyi/web/#/pages/xieyi/ysxy");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));

        } else if (v.getId() == R.id.get_code_tv) {
            //验证码
            getCode();
        }else if (v.getId() == R.id.iv_wechat) {
            if (!mBinding.loginCheckboxReadProtocol.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《服务协议》和《隐私协议》");
                return;
            }
            // Stores "0" under the wechatlogin preference key before the WeChat request is made.
            SPUtils.getInstance().put("wechatlogin","0");
            WeChatApiUtil.requestWeChatLogin();

        }
    }

    //   EventBus方式关闭此Activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OpenIdEvent event) {
        // Runs on the main thread when an OpenIdEvent is posted, and closes the login screen so
        // the WeChat route does not leave it behind.
        finish();
    }





    /**
     * Both fields are trimmed; the phone must be non-empty and pass RegexUtils.isMobileExact, the
     * code only non-empty, and each failure shows a toast and returns before any request.
     */
    private void toLogin() {

        String phone = mBinding.phoneEt.getText().toString().trim();
        String code = mBinding.etYzc.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        sendLogin(phone,code);
    }

    /**
     * 执行登录请求
     * @param phone
     * @param code
     */
    private void sendLogin(String phone,String code) {

        // Each callback dismisses the loading view before anything else, so it never stays up on
        // any return path.
        showLoading();
        String urlNative = UrlUtils.getUrlType(UrlUtils.UrlType.APPLOGIN);
        Map urlParams = UrlParams.buildLoginCode(phone,code);
        OkHttp3Utils.sendPostRequest(urlNative, urlParams, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                if (response == null) {
                    ToastUtils.showShort("登陆失败");
                    return;
                }

                String msg = "";
                JSONObject repJson = JsonUtils.pareJsonObject(response);

                if (repJson != null) {
                    // optInt returns 0 when the key is missing, so a body without a code field
                    // also goes down this success branch.
                    if (repJson.optInt("code") == 0) {
                        JSONObject data = repJson.optJSONObject("data");
                        if (data == null) {
                            ToastUtils.showShort("获取登录数据失败，请重试");
                            return;
                        }

                        //用户基本信息
                        JSONObject userJson = data.optJSONObject("jzUser");
                        // A missing jzUser object skips every check and store and reaches the
                        // return below, so the screen stays open with no message.
                        if (userJson != null) {
                            JzUser user = JsonUtils.parse(userJson.toString(), JzUser.class);
                            if (user == null) {
                                ToastUtils.showShort("获取登录数据失败，请重试");
                                return;
                            }

                            //用户id，不能为空
                            if (user.getUserId() == null) {
                                ToastUtils.showShort("获取登录数据失败，请重试");
                                AppLog.e("=====LoginActivity=====", "userId为null");
                                return;
                            }

                            AppLog.e("linetag","登录界面用户ID:"+user.getUserId());


                            //用户手机号，不能为空
                            if (user.getPhone() == null) {
                                ToastUtils.showShort("获取登录数据失败，请重试");
                                AppLog.e("=====LoginActivity=====", "phone为null");
                                return;
                            }
                            //用户类型，不能为空
                            if (user.getIsWorker() == null) {
                                ToastUtils.showShort("获取登录数据失败，请重试");
                                AppLog.e("=====LoginActivity=====", "isWorker为null");
                                return;
                            }


                            // userFlag and lastFlag both receive the same isWorker value.
                            SPUtils.getInstance().put("phoneNum", user.getPhone());
                            SPUtils.getInstance().put("userFlag", user.getIsWorker());
                            SPUtils.getInstance().put("lastFlag", user.getIsWorker());

                            // optString gives an empty string when lsgSession is absent, so no
                            // token is saved; otherwise the row with id 1 is reused, or a new User
                            // is made if none exists, and save writes the user id and token.
                            String lsgSession = data.optString("lsgSession");
                            if (!lsgSession.trim().equals("")) {
                                User userInfo = LitePal.find(User.class, 1L);
                                if (userInfo == null) {
                                    //空对象
                                    userInfo = new User();
                                }
                                userInfo.setUserId(user.getUserId());
                                userInfo.setToken(lsgSession);
                                userInfo.save();

                            }
                            // The alias is set even when no session token was saved.
                            doBand(user.getPhone());
                            // Only "0" opens the user main screen and only "1" opens the worker
                            // main screen; any other value leaves this screen open with no toast.
                            if (user.getIsWorker().equals("0")) {
                                ActivityUtils.startActivity(MainUserActivity.class);
                                finish();
                            } else if (user.getIsWorker().equals("1")) {
                                ActivityUtils.startActivity(MainWorkActivity.class);
                                finish();
                            }
                        }
                        return;
                    }
                    // A non-zero code lands here, and its msg text is added to the failure toast;
                    // an unparseable body leaves msg empty, so the toast ends with the comma
                    // alone.
                    msg = repJson.optString("msg");
                }
                ToastUtils.showShort("登陆失败，" + (msg != null ? msg : ""));
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络错误");
            }
        });
    }


    private void doBand(String phone) {
        // Sets the phone number as this device's JPush alias, with sequence 0.
        JPushInterface.setAlias(this, 0, phone);
    }

    /**
     * Uses the same phone checks as toLogin, but sends only the phone to request an SMS code.
     */
    private void getCode() {

        String phone = mBinding.phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        getPhoneCode(phone);
    }


    /**
     * Counts down 60000 ms, ticking every 1000 ms; with 42500 ms left, the integer division 42500
     * / 1000 gives 42 and the button shows "42s". Each tick keeps the button disabled, and
     * onFinish enables it again with the text for fetching another code.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.getCodeTv.setEnabled(false);
            long what = millisUntilFinished / 1000;
            mBinding.getCodeTv.setText(what + "s");
        }

        @Override
        public void onFinish() {
            mBinding.getCodeTv.setEnabled(true);
            mBinding.getCodeTv.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops ticks that would touch the views after destroy, and the null makes
        // getPhoneCode skip start if its reply arrives later.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    private void getPhoneCode(String phone) {
        showLoading();
        String urlNative = UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE);
        Map urlParams = UrlParams.buildGetCode(phone);
        OkHttp3Utils.sendPostRequest(urlNative, urlParams, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("获取验证码失败");
                    return;
                }
                // The countdown starts only after the server answers with code 0, so a failed
                // request leaves the button enabled for another try.
                if (obj.optInt("code") == 0) {
                    if (timer != null) {
                        timer.start();
                    }
                    ToastUtils.showShort("发送成功");
                } else {
                    ToastUtils.showShort("获取验证码失败");
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("获取验证码失败，请检查网络");
            }
        });
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_login_title;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
