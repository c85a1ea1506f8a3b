/*
 * Foreground service that keeps the app signed in so it can receive video calls. start launches it
 * only when no instance is running. onCreate first posts the ongoing notification, sets up the IM
 * SDK in the main process only, then logs the current user into the shared calling instance and
 * registers the delegate. When an invitation arrives, the delegate builds the user's own info and
 * the caller's id. getCallMessage then fetches the caller's profile over HTTP, and the call screen
 * opens whether or not that fetch succeeds. onDestroy removes the delegate from the shared
 * instance.
 */
package cn.welbera.lsg.houseuser.videolayout;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.UserMsg;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.houseuser.activity.TRTCVideoCallActivity;
import cn.welbera.lsg.houseuser.activity.TRTCVideoCallActivity.UserInfo;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.model.TRTCCalling;
import cn.welbera.lsg.model.TRTCCallingDelegate;
import cn.welbera.lsg.model.impl.TRTCCallingImpl;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.GenerateTestUserSig;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class CallService extends Service {
    /**
     * Id of the ongoing notification; startForeground does not accept 0, and reusing the id
     * updates the same notification.
     */
    private static final int NOTIFICATION_ID = 1001;
    // Tencent IM / TRTC SDKAppID
    private static final int SDK_APP_ID = 0;
    private TRTCCalling mTRTCCalling;


    /**
     * Returns false and does nothing when an instance is already running. From Android 8.0 on, a
     * service started with startForegroundService must call startForeground soon afterwards, and
     * onCreate does that first.
     */
    public static boolean start(Context context) {
        if (ServiceUtils.isServiceRunning(CallService.class)) {
            return false;
        }
        Intent starter = new Intent(context, CallService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(starter);
        } else {
            context.startService(starter);
        }
        return true;
    }

    /**
     * True when a running service was told to stop, false when none was running.
     */
    public static boolean stop(Context context) {
        return context.stopService(new Intent(context, CallService.class));
    }

    private Notification createForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 on, a notification needs a channel, and this id must match the one
            // given to the builder below. Creating a channel again with an existing id does not
            // add a second one.
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel_id_01",
                    "TRTC Foreground Service Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.mipmap.icon_logo);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("\"邻时工正在运行\"");
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification = createForegroundNotification();
        // Comes before the slower SDK setup because a service started in the foreground must call
        // startForeground promptly.
        startForeground(NOTIFICATION_ID, notification);
        V2TIMSDKConfig v2TIMSDKConfig = null;
        // The IM SDK is set up only when this runs in the app's main process.
        if (SessionWrapper.isMainProcess(this)) {
            v2TIMSDKConfig = new V2TIMSDKConfig();
            v2TIMSDKConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_DEBUG);
            V2TIMManager.getInstance().initSDK(this, SDK_APP_ID, v2TIMSDKConfig, new V2TIMSDKListener() {
                @Override
                public void onConnecting() {
                }

                @Override
                public void onConnectSuccess() {
                }

                @Override
                public void onConnectFailed(int code, String error) {
                }

            });
        }
        // Runs in every process, after the IM SDK setup in the main process.
        initTRTCCallingData();
    }


    private TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {

        @Override
        public void onError(int code, String msg) {
            // Shows the SDK error code and message through a formatted string resource.
            ToastUtils.showLong(getString(R.string.trtccalling_toast_call_error_msg, code, msg));
        }

        // The user's own info takes the stored user id only when it is non-empty. The caller is
        // known only by the sponsor id until getCallMessage adds an avatar and a name.
        @Override
        public void onInvited(String sponsor, final List<String> userIdList, boolean isFromGroup, final int callType) {
            UserInfo selfInfo = new UserInfo();
            String userId = Constant.getUserId();
            if (!StringUtil.isNullOrEmpty(userId)) {
                selfInfo.userId = userId;
            }
            String photo = "";
            if (!StringUtil.isNullOrEmpty(photo)) {
                selfInfo.userAvatar = photo;
            }
            String nickName = "用户***";
            if (!StringUtil.isNullOrEmpty(nickName)) {
                selfInfo.userName = nickName;
            }
            UserInfo callUserInfo = new UserInfo();
            callUserInfo.userId = sponsor;

            getCallMessage(sponsor, selfInfo, callUserInfo);
        }

        // Reads the stored personal-message JSON; an empty or missing value returns null instead
        // of being parsed.
        public UserMsg getUserMsg() {
            String string = SPUtils.getInstance().getString("user_personal_msg");
            if (TextUtils.isEmpty(string)) return null;
            return JsonUtils.parse(string, UserMsg.class);
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onReject(String userId) {

        }

        @Override
        public void onNoResp(String userId) {

        }

        @Override
        public void onLineBusy(String userId) {

        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onCallingTimeout() {

        }

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }
    };


    /**
     * Fields of callUserInfo are overwritten only by non-empty values, so a missing photo or
     * nickName keeps the earlier value. Example: data {"photo":"","nickName":"A"} sets only
     * userName. A non-zero code, missing data or a network failure still opens the call screen,
     * with only the sponsor id filled in.
     */
    private void getCallMessage(String sponsor, final UserInfo selfInfo, final UserInfo callUserInfo) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), UrlParams.userInfo(sponsor), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        String photo = data.optString("photo");
                        if (!StringUtil.isNullOrEmpty(photo)) {
                            callUserInfo.userAvatar = photo;
                        }
                        String nickName = data.optString("nickName");
                        if (!StringUtil.isNullOrEmpty(nickName)) {
                            callUserInfo.userName = nickName;
                        }
                        callUserInfo.userId = sponsor;
                    }
                }
                // Runs for every response that reaches onSuccess, whatever its code, so the caller
                // is never left without a call screen.
                TRTCVideoCallActivity.startBeingCall(CallService.this, selfInfo, callUserInfo, null);
                AppLog.e("客服中心  " + object);
            }

            @Override
            public void onFailure(Call call) {
                TRTCVideoCallActivity.startBeingCall(CallService.this, selfInfo, callUserInfo, null);
            }
        });
    }

    /**
     * Logs in with the current user id and a signature generated for that id. The calling instance
     * is shared, so the delegate added here must be removed in onDestroy.
     */
    private void initTRTCCallingData() {
        String userId = Constant.getUserId();
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
        mTRTCCalling.addDelegate(mTRTCCallingDelegate);
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        mTRTCCalling.login(SDK_APP_ID, userId, userSig, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTRTCCalling is still null if the service is destroyed before initTRTCCallingData has
        // run.
        if (mTRTCCalling != null) {
            mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
