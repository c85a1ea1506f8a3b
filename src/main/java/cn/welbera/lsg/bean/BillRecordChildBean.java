/*
 * Wallet record with name, time and money strings that can cross Android components in a Parcel.
 */
package cn.welbera.lsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallet record inside a period group.
 */
public class BillRecordChildBean implements Parcelable {
    private String name;
    private String time;
    private String money;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Parcel uses this to rebuild single instances and arrays.
     */
    public static final Creator<BillRecordChildBean> CREATOR = new Creator<BillRecordChildBean>() {
        @Override
        public BillRecordChildBean createFromParcel(Parcel in) {
            return new BillRecordChildBean(in);
        }

        @Override
        public BillRecordChildBean[] newArray(int size) {
            return new BillRecordChildBean[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: name, time, money. Reordering one side without
     * the other would swap the values. This is the only constructor here.
     */
    protected BillRecordChildBean(Parcel in) {
        name = in.readString();
        time = in.readString();
        money = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(time);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
