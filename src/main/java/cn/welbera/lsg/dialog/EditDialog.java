/*
 * A centered popup with a description, a text input and cancel and confirm buttons, running in one
 * of two modes chosen by mIsNormal when onCreate runs. In normal mode it shows mDes and reports
 * taps with empty text; in edit mode it reports the trimmed input. Cancel reports flag 1 and
 * confirm reports flag 2. Neither mode dismisses the popup, so the onItemClick handler must do
 * that, and taps do nothing while no handler is set.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 普通或修改弹窗
 */
public class EditDialog extends CenterPopupView {
    //表明当前是否是普通弹窗
    private boolean mIsNormal = false;
    TextView tvDes;
    EditText tvFu;
    TextView tvCancel;
    TextView tvCommit;
    private String mDes = "";
    /**
     * May stay null; every button handler checks it before calling.
     */
    onItemClick click;

    public void setClick(onItemClick click) {
        this.click = click;
    }

    public interface onItemClick {
        /**
         * @param flags 1 左边 2 右边
         * @param text  输入的内容
         */
        void onItem(int flags, String text);
    }

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvFu = findViewById(R.id.et_changenickename);
        tvDes = findViewById(R.id.tv_nomaldialog_des);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCommit = findViewById(R.id.tv_confirm);
        // The mode is read only once, here, so it must be set before the popup is created.
        if (mIsNormal) {
            //普通弹窗
            tvDes.setText(mDes);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        // Normal mode sends an empty string, not null, even though the input view
                        // exists.
                        click.onItem(1, "");
                    }
                }
            });
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        click.onItem(2, "");
                    }
                }
            });
        } else {
            //修改弹窗
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        // Stays null only if the layout has no et_changenickename view.
                        String trim = null;
                        if (tvFu != null) {
                            // Surrounding spaces are trimmed, so input "  Tom " is reported as
                            // "Tom".
                            trim = tvFu.getText().toString().trim();
                        }
                        click.onItem(1, trim);
                    }
                }
            });
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        String trim = null;
                        if (tvFu != null) {
                            trim = tvFu.getText().toString().trim();
                        }
                        click.onItem(2, trim);
                    }
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit;
    }
}
