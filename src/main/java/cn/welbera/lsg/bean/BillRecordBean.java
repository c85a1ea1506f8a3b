package cn.welbera.lsg.bean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Expandable list group: the title labels the header, and items are its child rows.
 */
public class BillRecordBean extends ExpandableGroup<BillRecordChildBean> {

    public BillRecordBean(String title, List<BillRecordChildBean> items) {
        super(title, items);
    }

}
