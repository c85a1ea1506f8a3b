package cn.welbera.lsg.bean;

/**
 * USER_INFO data. openid null means WeChat is not bound; smrz 1 means real-name verified.
 */
public class UserInfoBean {
    private String openid;
    private String photo;
    private String nickName;
    private int smrz;

    public String getOpenid() {
        return openid;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSmrz() {
        return smrz;
    }
}
