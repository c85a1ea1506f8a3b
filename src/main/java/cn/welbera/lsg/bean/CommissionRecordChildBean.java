/*
 * Commission record with order number, time and money strings that can cross Android components in
 * a Parcel.
 */
package cn.welbera.lsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One commission record inside a period group.
 */
public class CommissionRecordChildBean implements Parcelable {
    private String orderNo;
    private String time;
    private String money;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Parcel uses this to rebuild single instances and arrays of the record.
     */
    public static final Creator<CommissionRecordChildBean> CREATOR = new Creator<CommissionRecordChildBean>() {
        @Override
        public CommissionRecordChildBean createFromParcel(Parcel in) {
            return new CommissionRecordChildBean(in);
        }

        @Override
        public CommissionRecordChildBean[] newArray(int size) {
            return new CommissionRecordChildBean[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: orderNo, time, money. Reordering one side
     * without the other would swap the values. This is the only constructor here.
     */
    protected CommissionRecordChildBean(Parcel in) {
        orderNo = in.readString();
        time = in.readString();
        money = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(time);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
