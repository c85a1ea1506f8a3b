/*
 * Invoice-details record in which every field is a String, including id, user id, state and
 * creation time, so no number or date parsing happens here. It implements Serializable, so a whole
 * instance can be passed in an Intent extra or a Bundle. The accessors are plain getters and
 * setters, and the state pair is named getnState/setnState after its field.
 */
package cn.welbera.lsg.bean;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the runtime computes one from the class's shape.
 * Adding or removing fields changes that value, and serialized copies made with the other shape
 * then fail to deserialize.
 */
public class MyInvoiceInfoBean implements Serializable {

    private String id;
    private String strTitle;
    private String strDutyParagrah;
    private String strBank;
    private String nState;
    private String userId;
    private String dtCreatTime;
    private String strAddress;
    private String strPhone;
    private String accountNumber;
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public String getStrDutyParagrah() {
        return strDutyParagrah;
    }

    public void setStrDutyParagrah(String strDutyParagrah) {
        this.strDutyParagrah = strDutyParagrah;
    }

    public String getStrBank() {
        return strBank;
    }

    public void setStrBank(String strBank) {
        this.strBank = strBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getStrPhone() {
        return strPhone;
    }

    public void setStrPhone(String strPhone) {
        this.strPhone = strPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getnState() {
        return nState;
    }

    public void setnState(String nState) {
        this.nState = nState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDtCreatTime() {
        return dtCreatTime;
    }

    public void setDtCreatTime(String dtCreatTime) {
        this.dtCreatTime = dtCreatTime;
    }
}
