/*
 * Shows short toasts from text or a string resource by passing them straight to utilcode's
 * ToastUtils.
 */
package cn.welbera.lsg.utils;

import androidx.annotation.StringRes;

/**
 * 短时提示,交给 utilcode 的 ToastUtils 显示
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }
}
