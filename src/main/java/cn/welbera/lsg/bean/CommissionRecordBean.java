/*
 * Expandable-list group whose title and CommissionRecordChildBean children go to ExpandableGroup.
 * Time and revenue have only getters and are never assigned here.
 */
package cn.welbera.lsg.bean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CommissionRecordBean extends ExpandableGroup<CommissionRecordChildBean> {
    private String time;
    private String revenue;

    public CommissionRecordBean(String title, List<CommissionRecordChildBean> items) {
        super(title, items);
    }

    public String getTime() {
        return time;
    }

    public String getRevenue() {
        return revenue;
    }

}
