/*
 * Checks phone number strings against two fixed patterns, one for mainland numbers and one for
 * Hong Kong and Macao numbers; isPhoneLegal accepts a string if either pattern matches.
 */
package cn.welbera.lsg.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 手机号校验
 */
public class PhoneUtils {


    /**
     * 校验国内和港澳地区手机号码是否合法
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static boolean isPhoneLegal(String str) throws PatternSyntaxException {
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str);
    }

    /**
     * 校验国内手机号码是否合法
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Matches exactly 11 digits whose first digit is 1 and second is 3 to 9, for example
        // 13000000000; spaces or a leading +86 fail.
        String regExp = "^(1[3-9])\\d{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 校验香港会澳门手机号码是否合法
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static boolean isHKPhoneLegal(String str) throws PatternSyntaxException {
        // Matches exactly 8 digits that start with 5, 6, 8 or 9, with no area prefix allowed.
        String regExp = "^(5|6|8|9)\\d{7}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
