package cn.welbera.lsg.utils;

import android.util.Log;

/**
 * 主要功能:打印自定义Log
 */

public class AppLog {

    /**
     * Single switch for all three methods; when false, nothing is logged at all.
     */
    private static boolean isDebug = true;

    /**
     * 如果isDebug为true时调试.
     *
     * @param msg msg
     */
    public static void d(String msg) {
        if (isDebug) {
            // Every message from d and e(msg) shares the fixed tag "-----".
            Log.d("-----", msg);
        }
    }

    /**
     * 如果isDebug为true时打印错误信息.
     *
     * @param msg msg
     */
    public static void e(String msg) {
        if (isDebug) {
            Log.e("-----", msg);
        }
    }

    /**
     * 如果isDebug为true时打印错误信息.
     *
     * @param className 类名
     * @param msg msg
     */
    public static void e(String className, String msg) {
        if (isDebug) {
            Log.d(className, msg);
        }
    }
}
