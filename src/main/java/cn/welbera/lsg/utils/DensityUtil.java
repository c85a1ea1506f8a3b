/*
 * Converts dp to whole pixels for the screen density, rounding, so 10 dp at density 2.75 gives 28.
 */
package cn.welbera.lsg.utils;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class DensityUtil {

    public static int dip2px(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
