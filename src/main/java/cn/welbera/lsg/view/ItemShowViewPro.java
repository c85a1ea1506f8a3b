/*
 * A RelativeLayout row that inflates the textviewpro layout into itself and exposes chainable
 * setters for a left label and a middle value. It also has a call that makes the icon visible and
 * a getter for the middle text. The layout must define tv_showview_left, tv_showview_mid and iv,
 * since init stores whatever findViewById returns for those ids.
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

public class ItemShowViewPro extends RelativeLayout {

    private Context context;
    private ImageView iv;
    private TextView tvShowLeft;
    private TextView tvShowMid;

    public ItemShowViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setViewSee(){
        iv.setVisibility(VISIBLE);
    }

    private void init() {
        // Inflating with this as root attaches the children here and returns this, which is why
        // the RelativeLayout cast holds.
        View inflate = View.inflate(context, R.layout.layout_itemshowview_textviewpro, this);
        RelativeLayout view = (RelativeLayout) inflate;
        tvShowLeft = (TextView) view.findViewById(R.id.tv_showview_left);
        tvShowMid = (TextView) view.findViewById(R.id.tv_showview_mid);
        iv = (ImageView) view.findViewById(R.id.iv);
    }

    public ItemShowViewPro setTvLeft (String left){
        if(tvShowLeft != null
                && !StringUtils.isEmpty(left)){
            tvShowLeft.setText(left);
        }
        return this;
    }

    public ItemShowViewPro settvMid (String tvMid){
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
        // Returned when tv_showview_mid was not found in the layout, so callers always get a
        // string.
        return "";
    }
}
