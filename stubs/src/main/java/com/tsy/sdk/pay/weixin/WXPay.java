// Stand-in for tsy PayAndroid (com.tsy.sdk.pay.weixin.WXPay): WeChat Pay cannot run here, so a payment always ends
// unpaid: onError(1) (WeChat not installed) for well-formed parameters, onError(2) for parameters that are not a
// WeChat PayReq JSON. Callbacks arrive on the main thread.
// Test hook, to be called from tests only: WXPay.setNextResultForTest(true) makes the next well-formed payment succeed;
// the next doPay uses the flag up, whatever its outcome.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPay {

    private static final int NO_OR_LOW_WX = 1;
    private static final int ERROR_PAY_PARAM = 2;
    private static final String[] PAY_KEYS = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};

    private static WXPay instance;
    private static boolean nextPaidForTest;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    public static void init(Context context, String wxAppId) {
        instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    /** Tests only: the next payment with well-formed parameters succeeds (true) or stays unpaid (false). */
    public static void setNextResultForTest(boolean paid) {
        nextPaidForTest = paid;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        boolean paid = nextPaidForTest;
        nextPaidForTest = false;
        boolean valid = isPayReq(payParam);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!valid) {
                callback.onError(ERROR_PAY_PARAM);
            } else if (paid) {
                callback.onSuccess();
            } else {
                callback.onError(NO_OR_LOW_WX);
            }
        });
    }

    private static boolean isPayReq(String payParam) {
        if (TextUtils.isEmpty(payParam)) {
            return false;
        }
        try {
            JSONObject param = new JSONObject(payParam);
            for (String key : PAY_KEYS) {
                if (TextUtils.isEmpty(param.optString(key))) {
                    return false;
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
