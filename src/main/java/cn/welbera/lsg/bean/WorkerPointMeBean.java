/*
 * Read-only holder for one order in which a customer picked this worker, with the customer's photo
 * and nick name and the bidding and order ids as strings.
 */
package cn.welbera.lsg.bean;

/**
 * An order whose customer designated this worker.
 */
public class WorkerPointMeBean {
    private String photo;
    private String nickName;
    private String biddingId;
    private String orderId;

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBiddingId() {
        return biddingId;
    }

    public String getOrderId() {
        return orderId;
    }
}
