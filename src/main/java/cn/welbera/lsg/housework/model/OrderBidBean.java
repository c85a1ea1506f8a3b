/*
 * Holds one order row: the ids, the text and classify, the service types, the invoice flag, the
 * price, the distance, the status, the address and the total. Amounts, distance and the invoice
 * flag are strings; type and status are ints. Only getters exist, so the values come from
 * reflection-based filling.
 */
package cn.welbera.lsg.housework.model;

/**
 * An order row of the worker hall or the worker's bids. type 1 is fixed price.
 */
public class OrderBidBean {
    private String orderId;
    /**
     * Stays null on rows that have no bid.
     */
    private String biddingId;
    private String title;
    private String classifyName;
    private String demand;
    private String serviceTypes;
    private String needInvoice;
    private int type;
    private String price;
    private String distance;
    /**
     * Defaults to 0 when the source gave no status.
     */
    private int status;
    private String address;
    private String totalMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getBiddingId() {
        return biddingId;
    }

    public String getTitle() {
        return title;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getDemand() {
        return demand;
    }

    public String getServiceTypes() {
        return serviceTypes;
    }

    public String getNeedInvoice() {
        return needInvoice;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}
