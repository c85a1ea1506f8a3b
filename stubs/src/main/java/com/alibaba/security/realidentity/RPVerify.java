// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPVerify): the face check runs on
// the vendor's device SDK and cloud, which are not here, so start() always reports AUDIT_NOT (not verified) on the
// main thread.
// Test hook, to be called from tests only: RPVerify.setNextResultForTest(RPResult.AUDIT_PASS) (or AUDIT_FAIL) sets the
// result of the next start() after init.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    private static boolean initialized;
    private static RPResult nextResultForTest;

    public static void init(Context context) {
        initialized = true;
    }

    /** Tests only: the result the next start() reports instead of AUDIT_NOT. */
    public static void setNextResultForTest(RPResult result) {
        nextResultForTest = result;
    }

    public static void start(Context context, String token, RPEventListener listener) {
        RPResult tested = nextResultForTest;
        nextResultForTest = null;
        String msg = !initialized ? "RPVerify.init was not called"
                : tested == null ? "Face verification is not available on this device" : "";
        RPResult result = msg.isEmpty() ? tested : RPResult.AUDIT_NOT;
        String code = msg.isEmpty() ? "0" : "-1";
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, code, msg));
    }
}
