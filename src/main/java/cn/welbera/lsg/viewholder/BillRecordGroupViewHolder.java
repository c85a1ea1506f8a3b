/*
 * Holds the views of one group header row in an expandable list and turns its arrow when the
 * expandable-list library expands or collapses the group. The constructor looks up the date,
 * arrow, income and expense views by id once. The expand and collapse overrides each start a 100
 * ms rotation of the arrow, while the adapter fills the three text views through the getters. The
 * arrow has no getter, so only these two animations change it.
 */
package cn.welbera.lsg.viewholder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class BillRecordGroupViewHolder extends GroupViewHolder {
    private TextView name;//日期
    private ImageView arrow;//右边的箭头
    private TextView input;//收入
    private TextView output;//支出
    public BillRecordGroupViewHolder(View itemView) {
        super(itemView);
        name=(TextView)itemView.findViewById(R.id.item_bill_record_group_name);
        arrow=(ImageView)itemView.findViewById(R.id.item_bill_record_group_arrow);
        input=(TextView)itemView.findViewById(R.id.item_bill_record_group_input);
        output=(TextView)itemView.findViewById(R.id.item_bill_record_group_output);
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }
    private void animateExpand() {
        // Rotates from 360 to 180 degrees about the arrow's own centre (0.5 of its width and
        // height), so it ends half a turn round; setFillAfter keeps that end angle once the 100 ms
        // run finishes.
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        // The reverse of the expand rotation, 180 back to 360 degrees, so a collapsed group shows
        // the arrow at its starting angle again.
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    public TextView getName() {
        return name;
    }
    public TextView getInput() {
        return input;
    }

    public TextView getOutput() {
        return output;
    }
    
}
