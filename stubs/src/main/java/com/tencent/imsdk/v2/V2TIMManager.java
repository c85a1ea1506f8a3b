// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMManager): an in-process IM client; each instance is one client,
// getInstance() the default one, and logged-in clients are registered by user id for V2TIMSignalingManager.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_SVR_ACCOUNT_INVALID_USERSIG = 70052;

    private static final V2TIMManager sInstance = new V2TIMManager();
    // user id -> the client that user is logged in on
    static final Map<String, V2TIMManager> sLoggedIn = new HashMap<>();
    private static boolean sInitialized;
    private static int sSDKAppID;
    private static int sLogLevel = new V2TIMSDKConfig().logLevel;

    final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this);
    String loginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sSDKAppID = sdkAppID;
        if (config != null) {
            sLogLevel = config.logLevel;
        }
        sInitialized = true;
        log("initSDK " + sdkAppID);
        if (listener != null) {
            post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        String error = sInitialized ? checkUserSig(userID, userSig) : "sdk not initialized";
        if (error == null) {
            loginUser = userID;
            sLoggedIn.put(userID, this);
            log("login " + userID);
        }
        answer(callback, sInitialized ? ERR_SVR_ACCOUNT_INVALID_USERSIG : ERR_SDK_NOT_INITIALIZED, error);
    }

    public V2TIMSignalingManager getSignalingManager() {
        return signalingManager;
    }

    // The server's check of a UserSig: base64url of zlib-deflated JSON whose fields must name this user and SDKAppID and
    // not be expired. Its HMAC needs the secret key, which only the server holds, so that part is not checked here.
    private static String checkUserSig(String userID, String userSig) {
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(Base64.decode(userSig.replace('*', '+').replace('-', '/').replace('_', '='), Base64.NO_WRAP));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            inflater.end();
            JSONObject sig = new JSONObject(out.toString("UTF-8"));
            if (!userID.equals(sig.getString("TLS.identifier")) || sig.getLong("TLS.sdkappid") != sSDKAppID) {
                return "userSig is not for this user or SDKAppID";
            }
            if (sig.getLong("TLS.time") + sig.getLong("TLS.expire") < System.currentTimeMillis() / 1000) {
                return "userSig expired";
            }
            return null;
        } catch (Exception e) {
            return "invalid userSig";
        }
    }

    // Reports on the main thread: success when error is null, else code and error.
    static void answer(V2TIMCallback callback, int code, String error) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(code, error);
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    static void log(String msg) {
        if (sLogLevel > V2TIMSDKConfig.V2TIM_LOG_NONE && sLogLevel <= V2TIMSDKConfig.V2TIM_LOG_DEBUG) {
            Log.d("V2TIM", msg);
        }
    }
}
