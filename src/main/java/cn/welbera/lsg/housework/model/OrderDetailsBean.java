/*
 * Holds one order in full, including the customer contact, the location, the price model and an
 * optional invoice record. Because it is Serializable, a whole order can be put in an Intent extra
 * or a Bundle and read back on another screen. Like the other beans here it has getters only.
 */
package cn.welbera.lsg.housework.model;

import cn.welbera.lsg.bean.MyInvoiceInfoBean;
import java.io.Serializable;

/**
 * An order as the worker sees it. type 1 is fixed price, 2 bidding.
 */
public class OrderDetailsBean implements Serializable {
    private String orderId;
    private String userId;
    private String title;
    private String demand;
    /**
     * A single string, not a list of URLs.
     */
    private String demandUrl;
    /**
     * The numeric classify id sits next to its display name, classifyName.
     */
    private int classifyId;
    private String classifyName;
    private String serviceTypes;
    private String needInvoice;
    /**
     * Serializing the order also serializes this field. If it is non-null, MyInvoiceInfoBean must
     * be Serializable as well, or Java throws NotSerializableException.
     */
    private MyInvoiceInfoBean jzReceipt;
    private String address;
    private String detailAddress;
    /**
     * Latitude and longitude are strings and must be parsed before any map use.
     */
    private String latitude;
    private String longitude;
    private int type;
    private String price;
    private String contacts;
    private String contactsPhone;

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getDemand() {
        return demand;
    }

    public String getDemandUrl() {
        return demandUrl;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getServiceTypes() {
        return serviceTypes;
    }

    public String getNeedInvoice() {
        return needInvoice;
    }

    public MyInvoiceInfoBean getJzReceipt() {
        return jzReceipt;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }
}
