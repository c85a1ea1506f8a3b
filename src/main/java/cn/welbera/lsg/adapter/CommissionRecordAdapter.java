/*
 * Binds expandable groups of commission records to a RecyclerView. Each group header shows its
 * time, its number of records and its revenue. Each child row shows one record's order number,
 * time and amount. The groups must be CommissionRecordBean instances whose items are
 * CommissionRecordChildBean, or the casts in the bind methods throw. Null text fields are shown as
 * empty strings.
 */
package cn.welbera.lsg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.CommissionRecordBean;
import cn.welbera.lsg.bean.CommissionRecordChildBean;
import cn.welbera.lsg.viewholder.CommissionRecordChildViewHolder;
import cn.welbera.lsg.viewholder.CommissionRecordGroupViewHolder;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CommissionRecordAdapter extends ExpandableRecyclerViewAdapter<CommissionRecordGroupViewHolder, CommissionRecordChildViewHolder> {

    public CommissionRecordAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public CommissionRecordGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_record_group, parent, false);
        CommissionRecordGroupViewHolder holder = new CommissionRecordGroupViewHolder(inflate);
        return holder;
    }

    @Override
    public CommissionRecordChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_record_child, parent, false);
        CommissionRecordChildViewHolder holder = new CommissionRecordChildViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindChildViewHolder(CommissionRecordChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex is relative to the group, so the item is looked up in that group's own list.
        CommissionRecordChildBean childBean = (CommissionRecordChildBean)group.getItems().get(childIndex);
        if(childBean==null)return;
        holder.getOrderNum().setText(childBean.getOrderNo()==null?"":childBean.getOrderNo());
        holder.getTime().setText(childBean.getTime()==null?"":childBean.getTime());
        holder.getMoney().setText(childBean.getMoney()==null?"":childBean.getMoney());
    }

    @Override
    public void onBindGroupViewHolder(CommissionRecordGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        if(group==null)return;
        holder.getName().setText(((CommissionRecordBean) group).getTime() == null ? "" : ((CommissionRecordBean) group).getTime());
        // The count comes from the group's item list, e.g. 3 children show as "3笔".
        holder.getTotal().setText(group.getItemCount()+"笔");
        // A null revenue leaves the field empty. Otherwise the amount is prefixed with the income
        // label and a currency sign.
        holder.getInput().setText(((CommissionRecordBean) group).getRevenue()==null?"":"收入佣金\uffe5"+((CommissionRecordBean) group).getRevenue());
    }

}
