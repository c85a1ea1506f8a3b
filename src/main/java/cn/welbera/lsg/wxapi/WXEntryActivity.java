/*
 * Handles the callback WeChat sends back to the app after an authorization or a share request,
 * then either logs the user in or binds WeChat to the current account. onCreate and onNewIntent
 * hand the incoming intent to the shared WeChat API, which reports the outcome through onResp. For
 * a successful authorization, the "wechatlogin" preference decides the next step. A value of "0"
 * sends the code to the login endpoint. This stores the session in the LitePal User row with id 1
 * plus several SPUtils flags, then opens the user or worker home screen. Any other value binds the
 * code to the current user id and then opens one of two withdraw screens.
 */
package cn.welbera.lsg.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.bean.JzUser;
import cn.welbera.lsg.bean.OpenIdEvent;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.houseuser.activity.BandPhoneActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WeChatApiUtil;
import cn.welbera.lsg.housework.WithdrawActivity;
import cn.welbera.lsg.housework.WithdrawCommissionActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Has no layout or view setup of its own, so the screen exists only to receive WeChat results and
 * hand off to another activity.
 */
public class WXEntryActivity extends BaseWorkActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parses the WeChat extras in the launch intent and calls back onReq or onResp on this
        // activity.
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void setLayout() {}

    @Override
    protected void initView(Bundle savedInstanceState) {}

    @Override
    protected void setUpView() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent on the next line returns the new WeChat result
        // rather than the one the activity was first launched with.
        setIntent(intent);
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLog.e("微信授权 " + baseResp.toString());
        // Only authorization and share responses are acted on; other response types fall through
        // with no action.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // Only a successful authorization carries a usable code, so cancelled or denied
                // results just break out of the switch.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;

                    SPUtils sp = SPUtils.getInstance();
                    // The preference is set by whichever screen started the WeChat request: "0"
                    // means log in with WeChat, and any other value means bind WeChat to the user
                    // already logged in.
                    String wechatlogin = sp.getString("wechatlogin");
                    if (wechatlogin.equals("0")) {
                        sendLogin(code);
                    } else {
                        String userId = Constant.getUserId();
                        bondUser(userId, code);
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                int errCode = baseResp.errCode;
                // A share result needs no handling beyond closing this screen and returning to the
                // caller.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Exchanges an authorization code for an access token and openid, then passes both to
     * getBondWxInfo. The loading indicator is dismissed as soon as that second request is started,
     * not when it completes.
     */
    private void getWxToken(String code) {
        showLoading();
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN), UrlParams.buildGetWxToken(code), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String access_token = jsonObject.optString("access_token");
                    String openid = jsonObject.optString("openid");
                    getBondWxInfo(access_token,openid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("获取微信信息失败");
            }
        });
    }


    /**
     * Requests the WeChat profile (nickname, openid, avatar URL) for the token and openid returned
     * by getWxToken.
     */
    private void getBondWxInfo(String access_token, String openid) {
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO), UrlParams.buildGetWxInfo(access_token, openid), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                AppLog.e("用户信息: " + msg);
                try {
                    JSONObject object = new JSONObject(msg);
                    String nickname = object.optString("nickname");
                    String openid = object.optString("openid");
                    String headimgurl = object.optString("headimgurl");
                    String userId = Constant.getUserId();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Posts the current user id and the authorization code to the bind endpoint. If the server
     * returns code 0, the "withdraw_from" preference picks the next screen: "0" opens
     * WithdrawActivity, "1" opens WithdrawCommissionActivity, and any other value opens nothing.
     * The activity finishes on every outcome, including a network failure.
     */
    private void bondUser(String userId, String code) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("userId", userId); // 用户ID
        postParams.put("code", code);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BONDWECHATINFO), postParams,new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                SPUtils sp = SPUtils.getInstance();
                String withdraw_from = sp.getString("withdraw_from");
                AppLog.e("用户信息: " + msg);
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                // A body that cannot be parsed as JSON comes back as null and is reported as a
                // data error.
                if (jsonObject==null){
                    ToastUtils.showShort("数据异常");
                    finish();
                    return;
                }
                // optInt returns 0 when "code" is absent, so a response without a code field is
                // treated as a successful bind.
                int code1 = jsonObject.optInt("code");
                if (code1==0){
                    if (withdraw_from.equals("0")) {
                        Intent it_withdraw = new Intent(WXEntryActivity.this, WithdrawActivity.class);
                        startActivity(it_withdraw);
                    } else if (withdraw_from.equals("1")) {
                        Intent it_withdraw = new Intent(WXEntryActivity.this, WithdrawCommissionActivity.class);
                        startActivity(it_withdraw);
                    }
                }else {
                    String msg1 = jsonObject.optString("msg");
                    ToastUtils.showShort(msg1 );
                }
                finish();
            }

            @Override
            public void onFailure(Call call) {
                finish();
            }
        });
    }


    /**
     * Fetches the WeChat profile and forwards the nickname, avatar and openid, together with the
     * locally stored user id, to bondWechatInfo.
     */
    private void getWxUserInfo(String access_token, String openid) {
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO), UrlParams.buildGetWxInfo(access_token, openid), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                AppLog.e("用户信息: " + msg);
                try {
                    JSONObject object = new JSONObject(msg);
                    String nickname = object.optString("nickname");
                    String openid = object.optString("openid");
                    String headimgurl = object.optString("headimgurl");
                    String userId = Constant.getUserId();
                    bondWechatInfo(userId, nickname, headimgurl, openid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Posts the WeChat profile to the same bind endpoint used by bondUser, then refreshes the
     * worker's data through getWorkUserMsg. The response body is only logged, not checked.
     */
    private void bondWechatInfo(String userId, String nickname, String headimgurl, String openid) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BONDWECHATINFO), UrlParams.bondWechatInfo(userId, nickname, headimgurl, openid), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                AppLog.e("用户信息: " + msg);
                getWorkUserMsg();
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Reads the same "wechatlogin" flag as onResp. On the bind path it starts sendPostLogin and
     * getWxUserInfo together, with no ordering between the two requests.
     */
    private void startLogin(String code, String openid, JSONObject jsonObject) {
        SPUtils sp = SPUtils.getInstance();
        String wechatlogin = sp.getString("wechatlogin");
        showLoading();
        if (wechatlogin.equals("0")) {
            sendLogin(code);
        } else {
            sendPostLogin(openid);
            getWxUserInfo(jsonObject.optString("access_token"),jsonObject.optString("openid"));
        }
    }

    /**
     * Saves the openid against the current user through the worker profile update endpoint. On
     * code 0 it shows a success toast, refreshes worker data and closes the screen; otherwise it
     * shows the server message and leaves the screen open.
     */
    private void sendPostLogin(String openid) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_UPDATE_PERSONAL), UrlParams.buildBandWx(openid, Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("绑定成功");
                    getWorkUserMsg();
                    finish();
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


    /**
     * Sends the authorization code to the WeChat login endpoint and validates the reply step by
     * step. It needs a parsable body with code 0, a "data" object, a parsable "jzUser", a phone
     * and user id, and an isWorker flag. Any missing piece shows a toast and finishes the activity
     * before any local state is written.
     */
    private void sendLogin(String code) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WX_LOGIN), UrlParams.buildWXLoginCode(code), new ResultListener() {
            @Override
            public void onSuccess(Call call, String msg) {
                dismissLoading();
                AppLog.e("linetag", msg);
                // A null body is checked first so the JSON parse below never receives null.
                if (msg == null) {
                    ToastUtils.showShort("登陆失败");
                    finish();
                    return;
                }

                JSONObject object = JsonUtils.pareJsonObject(msg);
                if (object == null || object.optInt("code") != 0) {
                    ToastUtils.showShort("登陆失败，" + (object != null ? object.optString("msg") : ""));
                    finish();
                    return;
                }

                JSONObject data = object.optJSONObject("data");
                if (data == null) {
                    ToastUtils.showShort("获取登录数据失败，请重试");
                    finish();
                    return;
                }
                JSONObject jzUser = data.optJSONObject("jzUser");
                if (jzUser == null) {
                    ToastUtils.showShort("获取登录数据失败，请重试");
                    finish();
                    return;
                }
                JzUser bean = JsonUtils.parse(jzUser.toString(), JzUser.class);
                if (bean == null) {
                    ToastUtils.showShort("获取登录数据失败，请重试");
                    finish();
                    return;
                }
                String token = data.optString("lsgSession");

                // An account with no phone number is sent to BandPhoneActivity instead of being
                // logged in. It receives the user id, session token and openId, and nothing is
                // saved locally yet.
                if (bean.getPhone() == null || bean.getPhone().equals("")) {
                    if (bean.getUserId() == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        finish();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", bean.getUserId());
                    bundle.putString("token", token);
                    bundle.putString("openId", data.optString("openId"));
                    ActivityUtils.startActivity(bundle, BandPhoneActivity.class);
                    finish();
                    return;
                }

                // isWorker is required before saving because it is compared below and stored in
                // the user flags.
                if (bean.getUserId() == null || bean.getIsWorker() == null) {
                    ToastUtils.showShort("获取登录数据失败，请重试");
                    finish();
                    return;
                }

                //登录
                EventBus.getDefault().post(new OpenIdEvent(""));
                // An OpenIdEvent with an empty id is posted just before this point. The session is
                // then kept in the single User row with id 1, which is reused if present or
                // created and inserted by save() if not.
                User user = LitePal.find(User.class, 1);
                if (user == null) {
                    user = new User();
                }
                user.setUserId(bean.getUserId());
                user.setToken(token);
                user.save();
                SPUtils.getInstance().put("phoneNum", bean.getPhone());
                // userFlag and lastFlag both receive the server's isWorker value, so the current
                // role and the last-used role start out equal.
                SPUtils.getInstance().put("userFlag", bean.getIsWorker());
                SPUtils.getInstance().put("lastFlag", bean.getIsWorker());
                // The push alias is registered only after the session has been saved.
                doBand(bean.getPhone());

                // Example: isWorker "1" opens MainWorkActivity and "0" opens MainUserActivity. Any
                // other value saves the session but starts no screen and leaves this activity
                // open.
                if (bean.getIsWorker().equals("0")) {
                    ActivityUtils.startActivity(MainUserActivity.class);
                    finish();

                } else if (bean.getIsWorker().equals("1")) {
                    ActivityUtils.startActivity(MainWorkActivity.class);
                    finish();
                }
            }

            // A network failure closes the screen as well, so the user returns to the screen that
            // started the WeChat request.
            @Override
            public void onFailure(Call call) {
                dismissLoading();
                finish();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Registers the phone number as this device's JPush alias with sequence 0, so pushes sent to
     * that alias reach this device.
     */
    private void doBand(String phone) {
        JPushInterface.setAlias(this, 0, phone);
    }

}
