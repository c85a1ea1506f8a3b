/*
 * Holds the three text views of one child row in an expandable bill list. It looks them up by id
 * once, when the row view is created, so the adapter can fill title, time and price through the
 * getters without repeated lookups.
 */
package cn.welbera.lsg.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class BillRecordChildViewHolder extends ChildViewHolder {
    private TextView name;
    private TextView time;
    private TextView money;
    public BillRecordChildViewHolder(View itemView) {
        super(itemView);
        name=(TextView)itemView.findViewById(R.id.his_title);
        time=(TextView)itemView.findViewById(R.id.his_time);
        money=(TextView)itemView.findViewById(R.id.his_price);
    }
    public TextView getName() {
        return name;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getMoney() {
        return money;
    }

}
