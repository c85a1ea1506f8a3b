package cn.welbera.lsg.utils;

import android.widget.TextView;

/**
 * Null-safe string helpers for views.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return StringUtil.isNullOrEmpty(s);
    }

    /**
     * A null text shows as empty.
     */
    public static void setText(TextView tv, String text) {
        tv.setText(text == null ? "" : text);
    }
}
