/*
 * Static helpers with no shared state: showing or hiding the soft keyboard for a view, opening a
 * month-to-minute time picker, turning comma-separated service codes into Chinese labels,
 * classifying file names by extension, joining image paths, checking decimal strings, reading a
 * text asset and counting substring occurrences. getServiceTypes hands each code to
 * getServiceType; the other methods stand alone.
 */
package cn.welbera.lsg.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 通用方法
 */

public class CommonUtils {


    /**
     * 显示键盘
     */
    public static void showSoftInput(Context context, View view) {
        // Focus is requested first so the input method attaches to this view; SHOW_IMPLICIT asks
        // for the keyboard without forcing it.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds and shows a half-screen picker whose wheels start at the current time; the setType
     * flags turn on month, day, hour and minute and hide year and seconds.
     */
    public static void showTimePick(Context context) {

        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat g = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

                String dateStr = sdf.format(date);
                String[] dateStr1 = g.format(date).split(":");
                if (dateStr1[1].equals("01")) {
                    dateStr1[1] = ":30";
                }


                String getTime = dateStr1[0] + dateStr1[1];
                String[] setTime = dateStr.split(" ");


            }
        }).setType(new boolean[]{false, true, true, true, true, false})
                .showHalf(true)
                .setStartTime(Calendar.getInstance())
                .build();
        pvTime.show();
    }

    /**
     * 获取服务类型
     */
    public static String getServiceTypes(String serviceType) {
        String requestType = "";
        if (serviceType == null) {
            return "";
        }
        // Each code is mapped and joined with "/", so "1,3" gives "在线服务/上门服务" and "1,9" gives
        // "在线服务/" because an unknown code maps to an empty label.
        String[] serviceTypes = serviceType.split(",");
        // Input without a comma, including the empty string, yields a one-element array and is
        // mapped directly.
        if (serviceTypes.length == 1) {
            requestType = getServiceType(serviceType);
        } else {
            for (int i = 0; i < serviceTypes.length; i++) {
                if (i < serviceTypes.length - 1) {
                    requestType += getServiceType(serviceTypes[i]) + "/";
                } else {
                    requestType += getServiceType(serviceTypes[i]);
                }
            }
        }
        return requestType;
    }

    /**
     * 获取服务类型
     */
    public static String getServiceType(String serviceType) {
        String requestType = "";
        // Codes are trimmed before comparison, so " 2" still maps to 到店服务; any code other than 1,
        // 2 or 3 yields the empty string.
        if (serviceType.trim().equals("1")) {
            requestType = "在线服务";
        } else if (serviceType.trim().equals("2")) {
            requestType = "到店服务";
        } else if (serviceType.trim().equals("3")) {
            requestType = "上门服务";
        }
        return requestType;
    }

    //判断文件是否是图片
    public static boolean isImage(String fileName) {
        // The match ignores case and checks only the ending, so "A.JPG" counts as an image; a null
        // name throws NullPointerException.
        return fileName.toLowerCase().endsWith("jpg")
                || fileName.toLowerCase().endsWith("jpeg")
                || fileName.toLowerCase().endsWith("png");
    }

    //判断文件是否是视频
    public static boolean isVideo(String fileName) {
        return fileName.toLowerCase().endsWith("mp4");
    }

    /**
     * 图片地址集合转为字符串
     * imgPathList
     *
     * @return 以逗号分隔的图片地址
     */
    public static String ImagePathListToString(List<String> imgPathList) {
        String imgName = "";
        if (imgPathList == null || imgPathList.size() == 0) {
            return "";
        } else if (imgPathList.size() == 1) {
            // A single path is returned trimmed, but paths in a longer list are joined as given; a
            // null entry leaves an empty slot, so ["a", null, "b"] gives "a,,b".
            return imgPathList.get(0).trim();
        } else {
            for (String imgPath : imgPathList) {
                if (imgPath == null) {
                    imgName += ",";
                    continue;

                }
                imgName += imgPath + ",";
            }
            return imgName.substring(0, imgName.length() - 1);
        }
    }


    /**
     * True only when s has a dot that is not its first character, splitting on dots gives at most
     * two parts, and the text after the first dot has at most independentNum characters; digits
     * are not checked. With independentNum 2, "12.3" is true, while "12.345", ".5" and "12" (no
     * dot) are false.
     */
    public static boolean isDecimal(String s, int independentNum) {
        boolean flag = false;
        if (s.contains(".")) {
            // 存在小数点,判断小数点位置
            if (s.indexOf(".") == 0) {
                return false;
            } else {
                flag = true;
            }

            // 判断只有一个小数点
            if (s.split("\\.").length > 2) {
                return false;
            }

            // 判断小数点后的内容
            String a = s.substring(s.indexOf(".") + 1);
            int size = a.length();
            if (size > independentNum) {
                return false;
            }
        }

        return flag;
    }

    public static boolean isDecimalTwo(String s) {
        // The integer part may be empty and the fraction is optional with one or two digits, so
        // "3", "3.25" and ".5" match while "3." and "3.256" do not.
        return RegexUtils.isMatch("^[0-9]*(\\.[0-9]{1,2})?$", s);
    }

    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are appended without their separators; after an IOException the method returns
            // whatever was read so far, possibly the empty string.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    //验证字符串个数
    public static int countStr(String longStr, String keyStr) {
        int counter = 0;
        if (longStr.contains(keyStr)) { //如果大字符串中包含指定字符
            // Counts non-overlapping occurrences by cutting the string just past each match, so
            // "aaaa" with "aa" gives 2, not 3.
            while (longStr.indexOf(keyStr) != -1) { //当指定字符串在大字符串中的位置不等于-1时
                counter++; //累计个数
                //从字符串中指定字符串之后的位置开始截取字符串
                longStr = longStr.substring(longStr.indexOf(keyStr) + keyStr.length());
            }
        } else {
            return 0;
        }
        return counter;
    }


}
