/*
 * Holds one complaint's data on top of the fields inherited from BaseBean: its text, an attachment
 * URL, an amount, a purpose, a reason, and the complainant's contact and name. All members are
 * plain getters and setters with no checks.
 */
package cn.welbera.lsg.bean;

public class ComplaintBean extends BaseBean {

    private String complaintInfo;
    /**
     * Stored as a single string, with no splitting or validation of the URL here.
     */
    private String complaintUrl;
    /**
     * Boxed Double, so it can be null, and unboxing it into a double without a null check throws
     * NullPointerException.
     */
    private Double complaintMoney;
    private String complaintPurpose;//投诉目的
    private String complaintReason;//投诉原因
    private String complaintUser;//投诉人电话
    private String complaintUserName;//投诉人名称

    public String getComplaintUser() {
        return complaintUser;
    }

    public void setComplaintUser(String complaintUser) {
        this.complaintUser = complaintUser;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public void setComplaintUserName(String complaintUserName) {
        this.complaintUserName = complaintUserName;
    }

    public String getComplaintInfo() {
        return complaintInfo;
    }

    public void setComplaintInfo(String complaintInfo) {
        this.complaintInfo = complaintInfo;
    }

    public String getComplaintUrl() {
        return complaintUrl;
    }

    public void setComplaintUrl(String complaintUrl) {
        this.complaintUrl = complaintUrl;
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

    public Double getComplaintMoney() {
        return complaintMoney;
    }

    public void setComplaintMoney(Double complaintMoney) {
        this.complaintMoney = complaintMoney;
    }
}
