package cn.welbera.lsg.bean;

/**
 * A worker's appeal: reason and comma-separated media URLs.
 */
public class AppealBidBean {
    private String appealReason;
    private String appealUrl;

    public String getAppealReason() {
        return appealReason;
    }

    public String getAppealUrl() {
        return appealUrl;
    }
}
