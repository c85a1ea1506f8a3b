/*
 * Read-only user profile from the login answer. Every field is kept as a string.
 */
package cn.welbera.lsg.bean;

/**
 * User record (jzUser) of the login answers. isWorker "0" is a customer, "1" a worker.
 */
public class JzUser {
    private String userId;
    private String phone;
    /**
     * A String, not a boolean or int, so compare it as text, for example
     * "1".equals(getIsWorker()).
     */
    private String isWorker;
    private String photo;
    private String nickName;
    private String realName;
    /**
     * score, bond and experienceYear are strings too, so numeric use needs parsing first.
     */
    private String score;
    private String face;
    private String bond;
    private String cardFront;
    private String experienceYear;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getIsWorker() {
        return isWorker;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getScore() {
        return score;
    }

    public String getFace() {
        return face;
    }

    public String getBond() {
        return bond;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getExperienceYear() {
        return experienceYear;
    }
}
