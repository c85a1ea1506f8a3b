/*
 * A RelativeLayout row for order details that inflates its own layout and fills a left label and
 * middle value through chainable setters. The left label can come from a string or from a string
 * resource id. The context saved in the constructor serves both inflation and that resource
 * lookup, so init must run before any setter.
 */
package cn.welbera.lsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.StringUtils;

public class OrderDetailItemShowView extends RelativeLayout {

    private Context context;
    private ImageView iv;
    private TextView tvShowLeft;
    private TextView tvShowMid;

    public OrderDetailItemShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setViewSee(){
        iv.setVisibility(VISIBLE);
    }

    private void init() {
        // Inflating with this as root attaches the children to this view and returns this, so the
        // cast below cannot fail.
        View inflate = View.inflate(context, R.layout.layout_order_detail_item_show_view_textview, this);
        RelativeLayout view = (RelativeLayout) inflate;
        tvShowLeft = (TextView) view.findViewById(R.id.tv_showview_left);
        tvShowMid = (TextView) view.findViewById(R.id.tv_showview_mid);
        iv = (ImageView) view.findViewById(R.id.iv);
    }

    public OrderDetailItemShowView setTvLeft (String left){
        if(tvShowLeft != null
                && !StringUtils.isEmpty(left)){
            tvShowLeft.setText(left);
        }
        return this;
    }

    public OrderDetailItemShowView setTvLeft (int left){
        // Resolves the id through the saved context. Android's getString throws
        // Resources.NotFoundException for an unknown id, before the null check below runs.
        String tvLeft = context.getResources().getString(left);
        if(tvShowLeft != null
                && !StringUtils.isEmpty(tvLeft)){
            // An empty resolved string is skipped, leaving the previous label visible.
            tvShowLeft.setText(tvLeft);
        }
        return this;
    }

    public OrderDetailItemShowView settvMid (String tvMid){
        if(tvShowMid!= null
                && !StringUtils.isEmpty(tvMid)){
            tvShowMid.setText(tvMid);
        }
        return this;
    }
    public String getTvMidShowed (){
        if(tvShowMid != null){
            return tvShowMid.getText().toString();
        }
        return "";
    }
}
