/*
 * One worker's bid as the order owner sees it: identity, rating, prices, distance, contact and
 * shop position, plus status and complaint flags. Every field has only a getter except select,
 * which the list sets to track the check state.
 */
package cn.welbera.lsg.bean;

/**
 * A worker's bid on the customer's order. select is the client's own check state.
 */
public class MyOrderDetailWorkerBean {
    private String userId;
    private String biddingId;
    private String photo;
    private String realName;
    private String score;
    private String soldierCard;
    private String invoiceFlag;
    private String serviceType;
    private String orderType;
    /**
     * totalMoney and travelMoney are strings, so any sum needs parsing. bond below is already a
     * double.
     */
    private String totalMoney;
    private String travelMoney;
    private String note;
    private String distance;
    private String phone;
    private String receiptUrl;
    private String shopJd;
    private String shopWd;
    private double bond;
    /**
     * status and isComplaint are ints, while invoiceFlag, serviceType and orderType are strings,
     * so compare each with a value of its own type.
     */
    private int status;
    private int isComplaint;
    /**
     * Typed Object, so its shape is whatever the parser produced, and a caller must check or cast
     * it before use.
     */
    private Object userRefund;
    /**
     * False on each new instance, so checks do not survive reloading the bids.
     */
    private boolean select;

    public String getUserId() {
        return userId;
    }

    public String getBiddingId() {
        return biddingId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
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

    public String getServiceType() {
        return serviceType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTravelMoney() {
        return travelMoney;
    }

    public String getNote() {
        return note;
    }

    public String getDistance() {
        return distance;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getShopJd() {
        return shopJd;
    }

    public String getShopWd() {
        return shopWd;
    }

    public double getBond() {
        return bond;
    }

    public int getStatus() {
        return status;
    }

    public int getIsComplaint() {
        return isComplaint;
    }

    public Object getUserRefund() {
        return userRefund;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
