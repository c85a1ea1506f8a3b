/*
 * A centered popup from dialog_qr_suiwu whose only wired control is the close view. Tapping it
 * calls the listener's closeDismiss and does not dismiss the popup itself, so the listener must be
 * set before the tap and must do any closing.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogSuiwu extends CenterPopupView {

    private OnClickQrListener clickQrListener;


    public DialogSuiwu(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_qr_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so this fails if setOnClickQrListener was never called.
                clickQrListener.closeDismiss();
            }
        });

    }


    public void setOnClickQrListener(OnClickQrListener clickQrListener) {
        this.clickQrListener = clickQrListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qr_suiwu;
    }

    public interface OnClickQrListener {
        void closeDismiss();
    }
}
