/*
 * Form row with a left label and a middle text value, inflated from
 * layout_itemchooseview_textview. Setters skip silently if a view is missing, and the getters
 * return trimmed text, with an option to fall back to the hint.
 */
package cn.welbera.lsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.StringUtil;

public class ItemChooseView extends RelativeLayout {
    private Context context;
    private TextView tvLeft, tvMidChoosed;

    public ItemChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout mainll = (RelativeLayout) View.inflate(context, R.layout.layout_itemchooseview_textview, this);
        this.tvLeft = (TextView) mainll.findViewById(R.id.tv_itemview_choose_left);
        this.tvMidChoosed = (TextView) mainll.findViewById(R.id.tv_itemview_choose_midinput);

    }

    /**
     * The null guard covers a layout without this id, in which case the call has no effect.
     */
    public void setTvLeft(String str) {
        if (this.tvLeft != null) {
            this.tvLeft.setText(str);
        }
    }

    public void settvMidChoosed(String str) {
        if (this.tvMidChoosed != null) {
            this.tvMidChoosed.setText(str);
        }
    }

    public void settvMidChoosedHint(String str) {
        if (this.tvMidChoosed != null) {
            this.tvMidChoosed.setHint(str);
        }
    }

    public String getvMindChooseText() {
        // Unlike the setters, this getter has no null guard and expects the middle view to exist.
        return this.tvMidChoosed.getText().toString().trim();
    }

    public String getvMindChooseText(boolean isChange) {
        String str = this.tvMidChoosed.getText().toString().trim();
        // The hint is used only when isChange is true and StringUtil.isNullOrEmpty accepts the
        // trimmed text, so a hint must be set for that case.
        if (isChange && StringUtil.isNullOrEmpty(str)) {
            str = this.tvMidChoosed.getHint().toString().trim();
        }
        return str;
    }
}
