/*
 * Phone-binding login step. It takes userId, token and openId from the launching intent's extras,
 * requests a verification code for the entered number, then posts the number, code, userId and
 * openId to the bind endpoint. One sendCode button serves both steps, and its label switches to
 * "登录" once a code has been requested. A successful bind stores the phone and worker flag in
 * SPUtils, saves the session token into the LitePal User row with id 1, sets the push alias to the
 * phone and opens the user or worker home screen. Leaving through back clears those stored values.
 */
package cn.welbera.lsg.houseuser.activity;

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
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityBandphoneBinding;
import cn.welbera.lsg.housework.MainWorkActivity;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;
import org.litepal.LitePal;

public class BandPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled only from intent extras. Each defaults to "" when its key is missing, and stays null
     * only when the intent carries no extras.
     */
    private String userId, token, openId;
    ActivityBandphoneBinding mBinding;
    private String mPhoneCode;
    /**
     * Counts down 60000 ms in 1000 ms steps, and the getcode button stays disabled until onFinish.
     * The seconds shown come from integer division, so 59999 ms left shows as 59s.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.getcode.setEnabled(false);
            long time = millisUntilFinished / 1000;
            mBinding.getcode.setText("重新发送(" + time + "s)");
        }

        @Override
        public void onFinish() {
            mBinding.getcode.setEnabled(true);
            mBinding.getcode.setText("重新获取");
        }
    };

    //返回时清除登录信息
    @Override
    public void onBackPressed() {
        // Back and the title back icon both go through clearSp, so leaving drops the stored role
        // flags and phone and blanks the stored user id and token.
        clearSp();
    }

    private void clearSp() {
        SPUtils.getInstance().remove("userFlag");
        SPUtils.getInstance().remove("lastFlag");
        // The login record is the LitePal User row with id 1; if none exists, a new one is
        // created, so the save leaves a row holding an empty id and token.
        User instance = LitePal.find(User.class, 1);
        if (instance == null){
            instance = new User();
        }
        instance.setUserId("");
        instance.setToken("");
        instance.save();
        SPUtils.getInstance().remove("phoneNum");
        finish();
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mBinding = ActivityBandphoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initPreData();
        mBinding.sendCode.setOnClickListener(this);
        mBinding.getcode.setOnClickListener(this);
        mBinding.ivTitleBaseBack.setOnClickListener(this);
    }

    private void initPreData() {
        //获取传递过来的用户数据
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userId = bundle.getString("userId", "");
                token = bundle.getString("token", "");
                openId = bundle.getString("openId", "");
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_bandphone;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sendCode) {
            String btnString = mBinding.sendCode.getText().toString();
            // The label holds the state: until getCode sets it to "登录", the button requests a
            // code; after that, it submits the bind.
            if (btnString.equals("登录")) {
                bandPhone();
            } else {
                getCode();
            }
        } else if (v.getId() == R.id.getcode) {
            getCode();
        } else if (v.getId() == R.id.iv_title_base_back) {
            clearSp();
        }
    }

    private void bandPhone() {
        String phone = mBinding.phone.getText().toString().trim();
        String code = mBinding.code.getText().toString().trim();
        boolean mobileExact = RegexUtils.isMobileExact(phone);
        // Checks run in order: empty number, number format, then empty code. Only the first
        // failing check is toasted.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
        } else if (!mobileExact) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else {
            //绑定手机号
            if (userId == null || openId == null) {
                ToastUtils.showShort("获取数据错误");
            } else {
                bondPhone();
            }
        }
    }

    /**
     * 绑定手机号
     */
    private void bondPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("phone", mBinding.phone.getText().toString().trim());
        map.put("code", mBinding.code.getText().toString().trim());
        map.put("openId", openId);
        // The token from the intent is passed to the request separately from the form fields.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BOND_PHONE), token, map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                if (response == null) {
                    ToastUtils.showShort("绑定失败");
                } else {
                    JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                    // The response counts as success only when it parses and its code is 0; the
                    // server's msg is appended to the failure toast when present.
                    if (jsonObject == null || jsonObject.optInt("code") != 0) {
                        ToastUtils.showShort("绑定失败，" + (jsonObject != null ? jsonObject.optString("msg") : ""));
                        return;
                    }
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        return;
                    }
                    JSONObject jzObject = dataObject.optJSONObject("jzUser");
                    // A missing jzUser ends the handler silently, with no toast and no navigation.
                    if (jzObject == null) {
                        return;
                    }
                    String jzObjectJson = jzObject.toString();
                    JzUser userInfo = JsonUtils.parse(jzObjectJson, JzUser.class);
                    if (userInfo == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        return;
                    }

                    // userId, phone and isWorker must all be present; a missing one gets the same
                    // retry toast plus a log line naming the field.
                    if (userInfo.getUserId() == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        AppLog.e("=====LoginActivity=====", "userId为null");
                        return;
                    }
                    AppLog.e("linetag", "登录界面用户ID:" + userInfo.getUserId());
                    if (userInfo.getPhone() == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        AppLog.e("=====LoginActivity=====", "phone为null");
                        return;
                    }
                    if (userInfo.getIsWorker() == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        AppLog.e("=====LoginActivity=====", "isWorker为null");
                        return;
                    }
                    //存取用户信息
                    SPUtils.getInstance().put("phoneNum", userInfo.getPhone());
                    // Both role flags take isWorker, so AlphaActivity routes the next launch to
                    // the matching screen: "1" and "1" opens MainWorkActivity.
                    SPUtils.getInstance().put("userFlag", userInfo.getIsWorker());
                    SPUtils.getInstance().put("lastFlag", userInfo.getIsWorker());
                    //判断是否有jwtToken
                    String jwtToken = dataObject.optString("lsgSession");
                    // optString returns "" when lsgSession is absent, and in that case the stored
                    // User row is left unchanged.
                    if (!jwtToken.trim().equals("")) {
                        //有就存入数据库
                        User data = LitePal.find(User.class, 1);
                        if (data == null) {
                            data = new User();
                        }
                        data.setUserId(userInfo.getUserId());
                        data.setToken(jwtToken);
                        data.save();
                    }
                    //极光推送绑定手机号
                    doBand(userInfo.getPhone());
                    // isWorker "0" opens the user home and "1" opens the worker home; this screen
                    // finishes only in those two cases.
                    if (userInfo.getIsWorker().equals("0")) {
                        ActivityUtils.startActivity(MainUserActivity.class);
                        finish();
                    } else if (userInfo.getIsWorker().equals("1")) {
                        ActivityUtils.startActivity(MainWorkActivity.class);
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    private void doBand(String phone) {
        // Sets the JPush alias to the phone number, using sequence 0.
        JPushInterface.setAlias(this, 0, phone);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = mBinding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request answers, so the getcode button is locked for a
        // minute whatever the result.
        timer.start();
        getPhoneCode(phone);
        // The new label makes the next sendCode click submit the bind, and the show view becomes
        // visible.
        mBinding.sendCode.setText("登录");
        mBinding.show.setVisibility(View.VISIBLE);

    }

    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Only code 0 toasts success and stores data into mPhoneCode; other codes or an
                // unparseable body change nothing.
                if (jsonObject != null && jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("发送成功");
                    mPhoneCode = jsonObject.optString("data");
                    AppLog.e(" 验证码已获取");
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any remaining ticks from touching the binding's views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
