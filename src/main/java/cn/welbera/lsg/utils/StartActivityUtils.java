/*
 * Joins picture paths into one comma-separated string and opens WebViewActivity through
 * ActivityUtils, with title, content and type flags packed into a Bundle under fixed keys.
 */
package cn.welbera.lsg.utils;

import android.os.Bundle;

import cn.welbera.lsg.webview.WebViewActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class StartActivityUtils {

    public static String createParamStr(List<String> pics) {
        StringBuilder strArr = new StringBuilder("");
        // A null or empty list gives an empty string; for example ["a","b","c"] gives "a,b,c",
        // with no trailing comma.
        if (pics != null && pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                if (pics.size() == 1) {
                    strArr.append(pics.get(i));
                } else {
                    strArr.append(pics.get(i));
                    if (i != pics.size()-1)
                        strArr.append(",");
                }
            }
            return strArr.toString();
        }
        return "";
    }


    public static void startActivity(String title, boolean isUrl, String UrlOrData, int Type, int netType, Boolean Isneednet) {
        Bundle data = new Bundle();
        // The url and title keys are left out when StringUtils.isEmpty reports them empty.
        if (!StringUtils.isEmpty(UrlOrData)) {
            data.putString("urlordata", UrlOrData);
        }
        if (!StringUtils.isEmpty(title)) {
            data.putString("webviewtitle", title);
        }
        data.putInt("webviewtype", Type);
        data.putInt("webviewnettype", netType);
        data.putBoolean("isurl", isUrl);
        // Isneednet is unboxed here, so a null value throws NullPointerException.
        data.putBoolean("isneednet", Isneednet);
        ActivityUtils.startActivity(data, WebViewActivity.class);
    }

    public static void startActivity(String title, boolean isUrl, String UrlOrData, int Type, int netType) {
        // Forwards with Isneednet set to false.
        startActivity(title, isUrl, UrlOrData, Type, netType, false);
    }


}
