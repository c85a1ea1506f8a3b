package cn.welbera.lsg.utils;

/**
 * Text for the order list's release-time label.
 */
public class TxtSetUtils {

    /**
     * The server already sends createTime as display text, so it is shown unchanged.
     */
    public static String testTxt(String createTime) {
        return createTime;
    }
}
