/*
 * Binds to the title bar inside an activity's content and configures its text, color, side icons
 * and click listeners through chained calls that each return this. The constructor looks the bar
 * up at once, so the activity's content view must already contain title_base. An icon's visibility
 * decides whether a listener is attached, so callers must set an icon before its listener.
 */
package cn.welbera.lsg.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;

/**
 * 头部建造者
 */
public class TitleBuilder {

    private Activity activity;
    private View titleView;
    private TextView text;
    private ImageView leftIco;
    private ImageView rightIco;


    public TitleBuilder(Activity context) {
        activity = context;
        // If title_base is not in the current content, this returns null and the next line throws
        // a NullPointerException.
        titleView = context.findViewById(R.id.title_base);
        text = (TextView) titleView.findViewById(R.id.tv_title_base);
        leftIco = (ImageView) titleView.findViewById(R.id.iv_title_base_back);
        rightIco = (ImageView) titleView.findViewById(R.id.iv_title_base_right);
    }


    public Activity getActivity()
    {
        return activity;
    }

    public TitleBuilder setTitleText(String title)
    {
        // An empty title is ignored, so the text already in the layout stays.
        if (!TextUtils.isEmpty(title))
        {
            text.setText(title);
        }
        return this;
    }

    public TitleBuilder setLeftIco(int drawableRes)
    {
        // A positive id shows the icon, while 0 hides it with GONE. The resource is still passed
        // to setImageResource in both cases.
        leftIco.setVisibility(drawableRes>0? View.VISIBLE: View.GONE);
        leftIco.setImageResource(drawableRes);
        return this;
    }

    public TitleBuilder setRightIco(int drawableRes)
    {
        rightIco.setVisibility(drawableRes>0? View.VISIBLE: View.GONE);
        rightIco.setImageResource(drawableRes);
        return this;
    }


    public TitleBuilder setLeftIcoListening(View.OnClickListener listener)
    {
        // Checked at call time: if setLeftIco has not made the icon VISIBLE yet, the listener is
        // dropped and not stored for later.
        if (leftIco.getVisibility()==View.VISIBLE)
        {
            leftIco.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBuilder setRightIcoListening(View.OnClickListener listener)
    {
        // Same rule as the left icon: call setRightIco with a positive id first, or no listener is
        // attached.
        if (rightIco.getVisibility()==View.VISIBLE)
        {
            rightIco.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBuilder setTitleTextColor(int color)
    {
        text.setTextColor(color);
        return this;
    }
}
