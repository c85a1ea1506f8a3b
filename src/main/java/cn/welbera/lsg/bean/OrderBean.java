/*
 * Wraps one page of order rows under data.rows, alongside the answer's code and msg. Callers reach
 * the orders through getData().getRows(). Each RowsBean carries an order's text, addresses,
 * prices, times, category, invoice settings and status, all behind getters only.
 */
package cn.welbera.lsg.bean;

import java.util.List;

/**
 * Order list answer {code, msg, data{rows}}.
 */
public class OrderBean {
    /**
     * code and msg describe the answer itself; the orders are only inside data.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of orders.
     */
    public static class DataBean {
        /**
         * The only field of DataBean, so rows are the whole content of data.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }
    }

    /**
     * One order. jzReceipt is the invoice header when needInvoice is "1".
     */
    public static class RowsBean {
        private String orderId;
        private String userId;
        private String title;
        private String kind;
        private String demand;
        private String demandUrl;
        private String address;
        private String detailAddress;
        private String nickName;
        /**
         * price and orderMoney are both strings, so parse them before any arithmetic.
         */
        private String price;
        private String orderMoney;
        private String createTime;
        private String appointTime;
        /**
         * classifyId and classifyName are separate strings; neither is derived from the other
         * here.
         */
        private String classifyId;
        private String classifyName;
        private String serviceTypes;
        /**
         * A string compared with "1", while invoiceFlag below is an int. The two are separate
         * fields, and neither is computed from the other here.
         */
        private String needInvoice;
        private String type;
        private String isShow;
        private String contacts;
        private String distance;
        /**
         * An int, so compare it against numeric codes, not strings.
         */
        private int orderStatus;
        private int invoiceFlag;
        private MyInvoiceInfoBean jzReceipt;
        /**
         * Has a getter but no setter, so it stays false unless filled in when the row is read.
         */
        private boolean choosed;

        public String getOrderId() {
            return orderId;
        }

        public String getUserId() {
            return userId;
        }

        public String getTitle() {
            return title;
        }

        public String getKind() {
            return kind;
        }

        public String getDemand() {
            return demand;
        }

        public String getDemandUrl() {
            return demandUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public String getClassifyId() {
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

        public String getType() {
            return type;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getContacts() {
            return contacts;
        }

        public String getDistance() {
            return distance;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getInvoiceFlag() {
            return invoiceFlag;
        }

        public MyInvoiceInfoBean getJzReceipt() {
            return jzReceipt;
        }

        public boolean isChoosed() {
            return choosed;
        }
    }
}
