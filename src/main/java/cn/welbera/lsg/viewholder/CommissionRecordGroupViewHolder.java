/*
 * Holds the views of one group header row in an expandable commission list and animates its arrow
 * as the group opens and closes. The constructor looks up the name-and-time, arrow, total and
 * commission views by id once. The expand and collapse overrides each run a 100 ms rotation about
 * the arrow's centre that stays at its end angle. The adapter sets the text through the getters,
 * and the arrow is touched only by these animations.
 */
package cn.welbera.lsg.viewholder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CommissionRecordGroupViewHolder extends GroupViewHolder {

    private TextView name;//名字和时间
    private ImageView arrow;//右边的箭头
    private TextView total;//总金额
    private TextView input;//佣金
    public CommissionRecordGroupViewHolder(View itemView) {
        super(itemView);
        name=(TextView)itemView.findViewById(R.id.item_commission_record_group_name);
        arrow=(ImageView)itemView.findViewById(R.id.item_commission_record_group_arrow);
        total=(TextView)itemView.findViewById(R.id.item_commission_record_group_total);
        input=(TextView) itemView.findViewById(R.id.item_commission_record_group_input);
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
        // Half a turn from 360 down to 180 degrees around the arrow's own midpoint; fill-after
        // holds the turned angle while the group stays open.
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        // Turns the arrow from 180 back to 360 degrees, undoing the expand rotation so the closed
        // group shows the starting angle.
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    public TextView getName() {
        return name;
    }

    public TextView getTotal() {
        return total;
    }

    public TextView getInput() {
        return input;
    }

   
}
