/*
 * Adds the worker fields to the common user info: real name, work flag, the linked WeChat photo
 * and name, and the wallet balance.
 */
package cn.welbera.lsg.housework.model;

import cn.welbera.lsg.bean.UserInfoBean;

/**
 * USER_INFO data as the worker side reads it. workFlag "1" takes orders, "0" is paused.
 */
public class WorkUserInfoBean extends UserInfoBean {
    private String realName;
    private String workFlag;
    private String bondWechatPhoto;
    private String bondNickName;
    /**
     * Balance is a double, unlike the string amounts in the other beans; it is 0.0 when absent.
     */
    private double balance;

    public String getRealName() {
        return realName;
    }

    public String getWorkFlag() {
        return workFlag;
    }

    public String getBondWechatPhoto() {
        return bondWechatPhoto;
    }

    public String getBondNickName() {
        return bondNickName;
    }

    public double getBalance() {
        return balance;
    }
}
