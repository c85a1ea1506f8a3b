/*
 * Group row for an expandable list whose title and BillRecordChildBean children go to
 * ExpandableGroup. Time, revenue and expenditure have only getters and are never assigned here, so
 * they read null unless filled from outside.
 */
package cn.welbera.lsg.bean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class BillRecordBean extends ExpandableGroup<BillRecordChildBean> {
    private String time;
    private String revenue;
    private String expenditure;

    public BillRecordBean(String title, List<BillRecordChildBean> items) {
        super(title, items);
    }

    public String getTime() {
        return time;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getExpenditure() {
        return expenditure;
    }

}
