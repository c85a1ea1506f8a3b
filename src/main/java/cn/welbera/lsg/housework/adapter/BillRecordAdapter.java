/*
 * Binds a two-level expandable list in which each group row shows a time with spending and income
 * totals, and each child row shows a name, time and amount. The library adapter flattens groups
 * and children into positions and calls the group or child create and bind methods here. The group
 * list given to the constructor is held by the superclass. Groups must be BillRecordBean and their
 * items BillRecordChildBean, because both bind methods cast to those types.
 */
package cn.welbera.lsg.housework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.BillRecordBean;
import cn.welbera.lsg.bean.BillRecordChildBean;
import cn.welbera.lsg.viewholder.BillRecordChildViewHolder;
import cn.welbera.lsg.viewholder.BillRecordGroupViewHolder;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class BillRecordAdapter extends ExpandableRecyclerViewAdapter<BillRecordGroupViewHolder, BillRecordChildViewHolder> {
    public BillRecordAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public BillRecordGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not this call, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_group,parent,false);
        return new BillRecordGroupViewHolder(view);
    }

    @Override
    public BillRecordChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_history_wallet,parent,false);
        return new BillRecordChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(BillRecordChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within this group's own item list, not across the flattened positions
        // of all groups.
        BillRecordChildBean childBean = (BillRecordChildBean) group.getItems().get(childIndex);
        if (childBean != null){
            // A null field becomes an empty string, so a recycled row does not keep text from an
            // earlier binding.
            holder.getName().setText(childBean.getName() == null?"":childBean.getName());
            holder.getTime().setText(childBean.getTime() == null?"":childBean.getTime());
            holder.getMoney().setText(childBean.getMoney() == null?"":childBean.getMoney());
        }
    }

    @Override
    public void onBindGroupViewHolder(BillRecordGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        if (group != null){
            holder.getName().setText(((BillRecordBean) group).getTime()==null?"":((BillRecordBean) group).getTime());
            // A null amount gives an empty label rather than the prefix alone. A value such as
            // "120" shows as the fixed label followed by ￥120.
            holder.getOutput().setText(((BillRecordBean) group).getExpenditure()==null?"":"支出￥"+((BillRecordBean) group).getExpenditure());
            holder.getInput().setText(((BillRecordBean) group).getRevenue()==null?"":"收入￥"+((BillRecordBean) group).getRevenue());
        }
    }


}
