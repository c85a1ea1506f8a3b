/*
 * Title bar that inflates widget_img_titlebar into itself and applies XML attributes for the title
 * text, text color, icon tint and left-icon visibility. Clicking the left image forwards to an
 * OnClickLeftReturnListener by default. setOnClickLeftListener replaces that handler with one that
 * finishes the given Activity, after which the return listener is no longer called.
 */
package cn.welbera.lsg.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;

public class ImageTitleBar extends LinearLayout {

    TextView title;
    ImageView imgLeft;

    private OnClickLeftReturnListener onClickLeftReturnListener;

    public ImageTitleBar(Context context) {
        super(context);
        // Passing a null AttributeSet still works: obtainStyledAttributes then returns the default
        // values used in init.
        init(context, null);
    }

    public ImageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        //将布局文件转化为View对象，并且绑定在ViewGroup上,即将本类作为Layout文件的父布局
        View titlebar = LayoutInflater.from(context).inflate(R.layout.widget_img_titlebar, this);

        title = (TextView) titlebar.findViewById(R.id.title_center_tv);
        imgLeft = (ImageView) titlebar.findViewById(R.id.title_left_img);
        // The listener is looked up when the click happens, so it may be set after construction;
        // while none is set, clicks do nothing.
        imgLeft.setOnClickListener(view -> {
            if (onClickLeftReturnListener != null) {
                onClickLeftReturnListener.onClickLeftReturn(view);
            }
        });

        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTitleBar);
        if (typeArray != null) {
            int i;
            //设置标题
            String titleText = typeArray.getString(R.styleable.ImageTitleBar_imgTitleText);
            // An absent or empty title attribute leaves the layout's own text in place.
            if (!TextUtils.isEmpty(titleText))
                title.setText(titleText);

            //设置文字颜色
            i = typeArray.getColor(R.styleable.ImageTitleBar_imgTitleTextColor, Color.parseColor("#111111"));
            title.setTextColor(i);

            //设置图标颜色
            i = typeArray.getColor(R.styleable.ImageTitleBar_imgLeftImageColor, Color.parseColor("#111111"));
            imgLeft.setColorFilter(i);

            //左侧返回按钮是否显示
            boolean leftVisible = typeArray.getBoolean(R.styleable.ImageTitleBar_imgShowLeftIcon, true);
            // The icon is shown unless the attribute is false; hiding it uses GONE, so it takes no
            // space.
            imgLeft.setVisibility(leftVisible ? VISIBLE : GONE);

            // The TypedArray is recycled only after every attribute has been read.
            typeArray.recycle();
        }
    }

    //设置标题栏
    public void setImageTitle(String msg) {
        title.setText(msg);
    }

    public String getImageTitle() {
        // The returned title is trimmed, so surrounding spaces set with setImageTitle are not
        // returned.
        return title.getText().toString().trim();
    }


    /****************************左侧按钮监听******************************/
    public void setOnClickLeftListener(Activity activity) {
        // Replaces the click listener set in init, so OnClickLeftReturnListener stops firing after
        // this call.
        imgLeft.setOnClickListener(view -> activity.finish());
    }

    public void setOnClickLeftReturnListener(OnClickLeftReturnListener onClickLeftReturnListener) {
        this.onClickLeftReturnListener = onClickLeftReturnListener;
    }

    public interface OnClickLeftReturnListener {
        public void onClickLeftReturn(View v);
    }
}
