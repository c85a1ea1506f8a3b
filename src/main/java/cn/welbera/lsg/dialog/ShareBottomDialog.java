/*
 * Bottom sheet offering sharing to WeChat friends or by QR code, plus a close button. Each share
 * option calls the listener and then dismisses the sheet, while close only dismisses.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.BottomPopupView;

public class ShareBottomDialog extends BottomPopupView {

    private onItemClickListener onItemClickListener;

    public ShareBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_share_bottom_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.dialog_share_bottom_wechat_friends).setOnClickListener(view -> {
            // The listener runs before dismiss and is called without a null check, so it must be
            // set before the sheet is shown.
            onItemClickListener.onWeChatClick();
            dismiss();
        });
        findViewById(R.id.dialog_share_bottom_qrcode).setOnClickListener(view -> {
            onItemClickListener.onQrCodeClick();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_bottom;
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onWeChatClick();

        void onQrCodeClick();
    }

}
