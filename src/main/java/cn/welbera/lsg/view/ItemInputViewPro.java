/*
 * Form row with a left label, an editable field and an image that is made visible by setViewSee,
 * inflated from layout_iteminputview_inputviewpro. It offers the same API as ItemInputView, so
 * that layout must use the same view ids. Setters return this for chaining and skip silently when
 * a view is missing. Getters trim the text and can fall back to the hint, and setInputType
 * switches between a digits-only mode and an Android input type.
 */
package cn.welbera.lsg.view;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.StringUtil;

public class ItemInputViewPro extends RelativeLayout {
    private Context context;
    private TextView tvLeft;
    private EditText evMidChoosed;

    private ImageView iv;

    /**
     * Only makes the image visible; nothing in this class hides it again.
     */
    public void setViewSee() {
        this.iv.setVisibility(VISIBLE);
    }

    public ItemInputViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // The ids looked up below must exist in this layout; a missing id leaves its field null,
        // and the guarded methods then do nothing.
        RelativeLayout mainll = (RelativeLayout) View.inflate(context, R.layout.layout_iteminputview_inputviewpro, this);
        this.tvLeft = (TextView) mainll.findViewById(R.id.tv_itemview_input_left);
        this.evMidChoosed = (EditText) mainll.findViewById(R.id.et_itemview_input_midinput);
        this.iv = (ImageView) mainll.findViewById(R.id.iv);

    }

    public ItemInputViewPro setInputTvLeft(String str) {
        if (this.tvLeft != null) {
            this.tvLeft.setText(str);
        }
        return this;
    }

    /**
     * Returns this, so calls such as setInputTvLeft(...).setInputTvMidHint(...) can be chained.
     */
    public ItemInputViewPro setInputTvMid(String str) {
        if (this.evMidChoosed != null) {
            this.evMidChoosed.setText(str);
        }
        return this;
    }

    public ItemInputViewPro setInputTvMidHint(String str) {

        if (this.evMidChoosed != null) {
            this.evMidChoosed.setHint(str);
        }
        return this;
    }

    /**
     * Stores the string exactly as setInputTvMid does; whether only digits can be typed depends on
     * setInputType(-1).
     */
    public ItemInputViewPro setInputTvMidNum(String str) {
        if (this.evMidChoosed != null) {
            this.evMidChoosed.setText(str);
        }

        return this;
    }

    /**
     * Returns "" rather than null when the layout has no field with the expected id.
     */
    public String getInputTvMid() {

        if (this.evMidChoosed != null) {
            return this.evMidChoosed.getText().toString().trim();
        }
        return "";
    }

    /**
     * Returns null when the field is missing, so callers must check before attaching watchers or
     * listeners.
     */
    public EditText getInputTv() {
        if (this.evMidChoosed != null) {
            return this.evMidChoosed;
        }
        return null;
    }

    public String getInputTvMid(boolean isChange) {
        if (this.evMidChoosed != null) {
            String str = this.evMidChoosed.getText().toString().trim();
            // The hint replaces the value only when the trimmed text is empty and isChange is
            // true, so a hint must be set in that case.
            if (StringUtil.isNullOrEmpty(str) && isChange) {
                str = this.evMidChoosed.getHint().toString().trim();
            }
            return str;
        }
        return "";
    }

    /**
     * 提供一组输入内容管理
     * -1 仅数字，其他值作为输入类型
     */
    public ItemInputViewPro setInputType(int type) {
        if (this.evMidChoosed != null) {
            // -1 limits typing to the ten digits through a key listener. Any other value is handed
            // to setInputType unchanged, for example an InputType flag combination.
            if (type == -1) {
                // 仅仅是数字
                this.evMidChoosed.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
            } else {
                this.evMidChoosed.setInputType(type);
            }
        }
        return this;
    }
}
