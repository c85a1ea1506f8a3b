// Stand-in for tsy PayAndroid (com.tsy.sdk.pay.alipay.Alipay): there is no Alipay here, so a payment always ends
// unpaid: onCancel() for an order string, onError(2) (pay failed) for an empty one. Callbacks arrive on the main thread.
// Test hook, to be called from tests only: Alipay.setNextResultForTest(true) makes the next non-empty payment succeed;
// the next doPay uses the flag up, whatever its outcome.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Alipay {

    private static final int ERROR_PAY = 2;

    private static boolean nextPaidForTest;

    private final String params;
    private final AlipayResultCallBack callback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.params = params;
        this.callback = callback;
    }

    /** Tests only: the next payment with a non-empty order string succeeds (true) or stays unpaid (false). */
    public static void setNextResultForTest(boolean paid) {
        nextPaidForTest = paid;
    }

    public void doPay() {
        boolean paid = nextPaidForTest;
        nextPaidForTest = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params)) {
                callback.onError(ERROR_PAY);
            } else if (paid) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }
}
