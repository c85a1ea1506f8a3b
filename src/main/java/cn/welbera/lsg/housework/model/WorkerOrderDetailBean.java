/*
 * Groups everything about one order into a single Serializable object: an OrderDetailsBean plus
 * seven inner record types for bidding, appeal, receipt, complaint, two evaluations, two refunds
 * and invoice data. The outer class only holds references; it computes nothing and ties no field
 * to another, so any of the ten fields may be null on its own. The inner classes are non-static,
 * so each instance belongs to an enclosing WorkerOrderDetailBean and is created as outer.new
 * RefundBean() rather than with a plain new. All inner types follow the same pattern of private
 * fields with pass-through getters and setters.
 */
package cn.welbera.lsg.housework.model;

import java.io.Serializable;

public class WorkerOrderDetailBean implements Serializable {

    /**
     * The only field whose type is not one of the inner classes below; it is stored and returned
     * as is.
     */
    private OrderDetailsBean jzOrder;
    private BiddingBean jzBidding;
    private AppealBean jzWorkAppeal;
    private ReceiptBean jzReceipt;
    private ComplaintBean jzComplaint;
    /**
     * Same type as the next field; only the field that holds an instance tells the two apart.
     */
    private EvaluateBean userEvaluate;//用户评论
    private EvaluateBean workEvaluate;//服务者评论
    /**
     * Like the two evaluation fields, both refunds share one type and are told apart only by the
     * field holding them; each can be set or left null independently.
     */
    private RefundBean workerRefund;
    private RefundBean userRefund;
    private InVoice inVoice;

    /**
     * Every setter below stores the reference it is given, and every getter returns that same
     * reference, so edits made through a returned inner object change this bean.
     */
    public EvaluateBean getWorkEvaluate() {
        return workEvaluate;
    }

    public void setWorkEvaluate(EvaluateBean workEvaluate) {
        this.workEvaluate = workEvaluate;
    }

    public BiddingBean getJzBidding() {
        return jzBidding;
    }

    public void setJzBidding(BiddingBean jzBidding) {
        this.jzBidding = jzBidding;
    }

    public AppealBean getJzWorkAppeal() {
        return jzWorkAppeal;
    }

    public void setJzWorkAppeal(AppealBean jzWorkAppeal) {
        this.jzWorkAppeal = jzWorkAppeal;
    }

    public ReceiptBean getJzReceipt() {
        return jzReceipt;
    }

    public void setJzReceipt(ReceiptBean jzReceipt) {
        this.jzReceipt = jzReceipt;
    }

    public ComplaintBean getJzComplaint() {
        return jzComplaint;
    }

    public void setJzComplaint(ComplaintBean jzComplaint) {
        this.jzComplaint = jzComplaint;
    }

    public EvaluateBean getUserEvaluate() {
        return userEvaluate;
    }

    public void setUserEvaluate(EvaluateBean userEvaluate) {
        this.userEvaluate = userEvaluate;
    }

    public OrderDetailsBean getJzOrder() {
        return jzOrder;
    }

    public void setJzOrder(OrderDetailsBean jzOrder) {
        this.jzOrder = jzOrder;
    }

    public RefundBean getWorkerRefund() {
        return workerRefund;
    }

    public void setWorkerRefund(RefundBean workerRefund) {
        this.workerRefund = workerRefund;
    }

    public RefundBean getUserRefund() {
        return userRefund;
    }

    public void setUserRefund(RefundBean userRefund) {
        this.userRefund = userRefund;
    }

    public InVoice getInVoice() {
        return inVoice;
    }

    public void setInVoice(InVoice inVoice) {
        this.inVoice = inVoice;
    }

    /**
     * Non-static inner class holding one refund's six strings; each instance keeps a hidden
     * reference to its enclosing WorkerOrderDetailBean, so Java serialization of a RefundBean on
     * its own also writes that outer bean.
     */
    public class RefundBean implements Serializable {
        private String cause;
        /**
         * Amount kept as a string; no parsing, sign check or scale check happens here.
         */
        private String money;
        /**
         * Timestamp as plain text in whatever format was set; nothing here parses it.
         */
        private String dtCreateTime;
        private String strDescribe;
        /**
         * A single string, not a list; the class does not split or check it.
         */
        private String imgUrl;
        /**
         * A string rather than a boolean, so the class enforces no fixed set of values for it.
         */
        private String unanimous;

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDtCreateTime() {
            return dtCreateTime;
        }

        public void setDtCreateTime(String dtCreateTime) {
            this.dtCreateTime = dtCreateTime;
        }

        public String getStrDescribe() {
            return strDescribe;
        }

        public void setStrDescribe(String strDescribe) {
            this.strDescribe = strDescribe;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUnanimous() {
            return unanimous;
        }

        public void setUnanimous(String unanimous) {
            this.unanimous = unanimous;
        }
    }

    /**
     * Invoice delivery data as four strings; invoiceType is text rather than an enum, so any value
     * passes setInvoiceType unchecked.
     */
    public class InVoice implements Serializable {
        private String invoiceType;
        /**
         * expressNum and expressCompany are independent strings; setting one neither requires nor
         * clears the other.
         */
        private String expressNum;
        private String expressCompany;
        private String invoiceUrl;

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }
    }


    /**
     * The largest inner record: seventeen strings covering ids, the complaint itself and how it
     * was handled, all with pass-through accessors.
     */
    public class ComplaintBean implements Serializable {

        /**
         * Every identifier here, including orderId and biddingId, is a plain string; nothing links
         * them to jzOrder or jzBidding in the enclosing bean, so they can disagree.
         */
        private String complaintId;
        private String userId;
        private String workId;
        private String coustomerId;
        private String workName;
        private String orderId;
        private String imgUrl;
        private String biddingId;
        private String complaintReason;
        private String complaintPurpose;
        /**
         * Money held as text, like the refund amount, with no numeric check.
         */
        private String complaintMoney;
        /**
         * Status is a string here, while BiddingBean keeps its status as an int, so the two cannot
         * be compared directly without converting one of them.
         */
        private String complaintStatus;
        private String complaintUrl;
        private String complaintInfo;
        private String complaintTime;
        /**
         * handleResult and handleInfo start as null and stay so until set; the class does not
         * derive them from complaintStatus.
         */
        private String handleResult;
        private String handleInfo;

        public String getComplaintId() {
            return complaintId;
        }

        public void setComplaintId(String complaintId) {
            this.complaintId = complaintId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public String getCoustomerId() {
            return coustomerId;
        }

        public void setCoustomerId(String coustomerId) {
            this.coustomerId = coustomerId;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBiddingId() {
            return biddingId;
        }

        public void setBiddingId(String biddingId) {
            this.biddingId = biddingId;
        }

        public String getComplaintReason() {
            return complaintReason;
        }

        public void setComplaintReason(String complaintReason) {
            this.complaintReason = complaintReason;
        }

        public String getComplaintPurpose() {
            return complaintPurpose;
        }

        public void setComplaintPurpose(String complaintPurpose) {
            this.complaintPurpose = complaintPurpose;
        }

        public String getComplaintMoney() {
            return complaintMoney;
        }

        public void setComplaintMoney(String complaintMoney) {
            this.complaintMoney = complaintMoney;
        }

        public String getComplaintStatus() {
            return complaintStatus;
        }

        public void setComplaintStatus(String complaintStatus) {
            this.complaintStatus = complaintStatus;
        }

        public String getComplaintUrl() {
            return complaintUrl;
        }

        public void setComplaintUrl(String complaintUrl) {
            this.complaintUrl = complaintUrl;
        }

        public String getComplaintInfo() {
            return complaintInfo;
        }

        public void setComplaintInfo(String complaintInfo) {
            this.complaintInfo = complaintInfo;
        }

        public String getComplaintTime() {
            return complaintTime;
        }

        public void setComplaintTime(String complaintTime) {
            this.complaintTime = complaintTime;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public String getHandleInfo() {
            return handleInfo;
        }

        public void setHandleInfo(String handleInfo) {
            this.handleInfo = handleInfo;
        }
    }

    /**
     * Three strings with pass-through accessors; nothing checks the email format or requires any
     * field to be set.
     */
    public class ReceiptBean implements Serializable {
        private String strTitle;
        private String strDutyParagrah;
        private String email;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * One evaluation as nine strings; the same type serves both userEvaluate and workEvaluate.
     */
    public class EvaluateBean implements Serializable {

        private String id;
        /**
         * orderId and biddingId repeat ids that ComplaintBean also carries; each copy is set
         * separately, with nothing keeping them in step.
         */
        private String orderId;
        private String biddingId;
        private String userId;
        /**
         * userFlag is free text; the class never compares it with the enclosing bean's field that
         * holds this evaluation.
         */
        private String userFlag;
        /**
         * Score is a string, so no numeric range is enforced; any text, including an empty string,
         * is accepted.
         */
        private String score;
        private String evaluateContent;
        private String imgUrl;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getBiddingId() {
            return biddingId;
        }

        public void setBiddingId(String biddingId) {
            this.biddingId = biddingId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserFlag() {
            return userFlag;
        }

        public void setUserFlag(String userFlag) {
            this.userFlag = userFlag;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Two strings, a reason and a URL string, with pass-through accessors; either may be null.
     */
    public class AppealBean implements Serializable {

        private String appealReason;
        private String appealUrl;

        public String getAppealReason() {
            return appealReason;
        }

        public void setAppealReason(String appealReason) {
            this.appealReason = appealReason;
        }

        public String getAppealUrl() {
            return appealUrl;
        }

        public void setAppealUrl(String appealUrl) {
            this.appealUrl = appealUrl;
        }
    }

    /**
     * Bid data that mixes types: status and isComplaint are ints that default to 0, while
     * serviceType and both money amounts are strings.
     */
    public class BiddingBean implements Serializable {
        /**
         * No set of status codes is declared anywhere in this file, so callers must know the
         * values they compare against.
         */
        private int status;
        private String serviceType;
        /**
         * serviceMoney and travelMoney are separate strings; no total is computed from them here,
         * since adding them would need parsing first.
         */
        private String serviceMoney;
        private String travelMoney;
        /**
         * note may be null or empty; no length limit applies.
         */
        private String note;
        /**
         * An int rather than a boolean; the setter accepts any value, and 0 is the default when it
         * is never set.
         */
        private int isComplaint;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getTravelMoney() {
            return travelMoney;
        }

        public void setTravelMoney(String travelMoney) {
            this.travelMoney = travelMoney;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getIsComplaint() {
            return isComplaint;
        }

        public void setIsComplaint(int isComplaint) {
            this.isComplaint = isComplaint;
        }
    }


}
