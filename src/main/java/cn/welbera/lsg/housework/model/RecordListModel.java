package cn.welbera.lsg.housework.model;

/**
 * A wallet money record; recordType says what moved the money.
 */
public class RecordListModel {
    private String money;
    private String createTime;
    private int recordType;

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getRecordType() {
        return recordType;
    }
}
