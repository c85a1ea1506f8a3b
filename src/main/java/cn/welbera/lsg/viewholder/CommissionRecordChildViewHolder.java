/*
 * Holds the order number, time and amount text views of one child row in an expandable commission
 * list. It finds them by id once in the constructor, so the adapter can fill them through the
 * getters each time the row is bound instead of searching the view tree again.
 */
package cn.welbera.lsg.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class CommissionRecordChildViewHolder extends ChildViewHolder {
    private TextView orderNum;
    private TextView time;
    private TextView money;
    public CommissionRecordChildViewHolder(View itemView) {
        super(itemView);
        orderNum=(TextView)itemView.findViewById(R.id.item_commission_record_child_orderNum);
        time=(TextView)itemView.findViewById(R.id.item_commission_record_child_time);
        money=(TextView)itemView.findViewById(R.id.item_commission_record_child_money);
    }

    public TextView getOrderNum() {
        return orderNum;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getMoney() {
        return money;
    }
    
}
