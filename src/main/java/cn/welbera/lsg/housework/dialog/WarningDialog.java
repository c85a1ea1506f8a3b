/*
 * Two-button centered popup that shows a title, a message and confirm and cancel labels, and
 * reports clicks through small callback interfaces. Constructors and setters only store values in
 * fields, and onCreate copies them into the views, so text or color set after the popup is created
 * does not reach the screen. Cancel runs its callback and then dismisses. Confirm only runs its
 * callback, so the confirm listener decides when to close. Every dismissal reaches onDismiss,
 * which forwards to the dismiss listener.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class WarningDialog extends CenterPopupView {

    private onDialogConfirmtListener listener;
    private onDialogCancelListener onDialogCancelListener;
    private onDismissListener onDismissListener;

    private String title;
    private String msg;
    private String confirmText = "确定";
    private String cancelText = "取消";
    /**
     * Gray used for the message unless setContentTextColor replaces it before onCreate.
     */
    private int contentTextColor = Color.parseColor("#999999");
    public WarningDialog(@NonNull Context context) {
        super(context);
    }

    public WarningDialog(@NonNull Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    /**
     * Both button labels are replaced, so passing null here also replaces the defaults with null.
     */
    public WarningDialog(@NonNull Context context, String title, String msg, String confirmText,String cancelText) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = (TextView) findViewById(R.id.content);
        content.setText(msg);
        content.setTextColor(contentTextColor);
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(title);
        TextView compitOrder = (TextView) findViewById(R.id.compit_order);
        compitOrder.setText(confirmText);
        TextView cancleOrder = (TextView) findViewById(R.id.cancle_order);
        cancleOrder.setText(cancelText);
        cancleOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener may be left unset; with no cancel listener the dialog still
                // closes.
                if (onDialogCancelListener != null)
                    onDialogCancelListener.cancel();
                dismiss();
            }
        });
        // There is no dismiss here: unless the confirm listener calls dismiss, tapping confirm
        // leaves the dialog on screen.
        compitOrder.setOnClickListener(v -> {
            if (listener != null)
                listener.confirm();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onDismissListener != null){
            onDismissListener.dismiss();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String con) {
        this.msg = con;
    }

    /**
     * The value goes straight to setTextColor, so it must be a color value, such as one from
     * Color.parseColor, not a resource id.
     */
    public void setContentTextColor(int colorRes) {
        this.contentTextColor = colorRes;
    }

    public void setonDialogComitListener(onDialogConfirmtListener comitListener) {
        this.listener = comitListener;
    }

    public void setonDialogCancelListener(onDialogCancelListener onDialogCancelListener) {
        this.onDialogCancelListener = onDialogCancelListener;
    }

    public void setonDismissListener(onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_cancle;
    }

    public interface onDialogConfirmtListener {
        void confirm();
    }

    public interface onDialogCancelListener {
        void cancel();
    }

    public interface onDismissListener {
        void dismiss();
    }

}
