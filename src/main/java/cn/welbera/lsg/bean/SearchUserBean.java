/*
 * Holds one search result about a worker; it implements Serializable, and all of its fields are
 * Strings or a double, so an instance can pass through Java serialization whole.
 */
package cn.welbera.lsg.bean;

import java.io.Serializable;

/**
 * A worker found for a classify.
 */
public class SearchUserBean implements Serializable {
    private String userId;
    private String photo;
    private String realName;
    /**
     * Score and, below, distance are kept as strings exactly as received; nothing here parses them
     * into numbers.
     */
    private String score;
    private String soldierCard;
    private String invoiceFlag;
    private String distance;
    /**
     * The only numeric field; it reads 0.0 when never filled, and like every field from score
     * onward it has no setter.
     */
    private double bond;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getScore() {
        return score;
    }

    public String getSoldierCard() {
        return soldierCard;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getDistance() {
        return distance;
    }

    public double getBond() {
        return bond;
    }
}
