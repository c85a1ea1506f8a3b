package cn.welbera.lsg.utils;

import cn.welbera.lsg.bean.PicOrVideoBean;

import java.util.ArrayList;

/**
 * String checks, and the split of a comma-separated media string into pictures and videos.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Entries that are neither a picture nor a video are skipped.
     */
    public static ArrayList<PicOrVideoBean> getPicOrVideoList(String commaUrls) {
        ArrayList<PicOrVideoBean> list = new ArrayList<>();
        for (String url : commaUrls.split(",")) {
            boolean pic = CommonUtils.isImage(url);
            if (pic || CommonUtils.isVideo(url)) {
                PicOrVideoBean bean = new PicOrVideoBean();
                bean.setPic(pic);
                bean.setPath(url);
                list.add(bean);
            }
        }
        return list;
    }
}
