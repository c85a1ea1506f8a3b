/*
 * A RelativeLayout row that inflates a child layout into itself, then fills a left label and a
 * middle value through setters that return this for chaining. It can also reveal an icon and read
 * the middle text back. Each setter and getter works on the three child views looked up once in
 * init.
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

public class ItemShowView extends RelativeLayout {

    private Context context;
    private ImageView iv;
    private TextView tvShowLeft;
    private TextView tvShowMid;

    public ItemShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setViewSee(){
        iv.setVisibility(VISIBLE);
    }

    private void init() {
        // With this as root, the children are attached to this view and the call returns this, so
        // the cast below acts on the view itself.
        View inflate = View.inflate(context, R.layout.layout_itemshowview_textview, this);
        RelativeLayout view = (RelativeLayout) inflate;
        tvShowLeft = (TextView) view.findViewById(R.id.tv_showview_left);
        tvShowMid = (TextView) view.findViewById(R.id.tv_showview_mid);
        iv = (ImageView) view.findViewById(R.id.iv);
    }

    public ItemShowView setTvLeft (String left){
        if(tvShowLeft != null
                && !StringUtils.isEmpty(left)){
            // Reached only when StringUtils.isEmpty rejects the input, so empty input keeps the
            // earlier label.
            tvShowLeft.setText(left);
        }
        return this;
    }

    public ItemShowView settvMid (String tvMid){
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
