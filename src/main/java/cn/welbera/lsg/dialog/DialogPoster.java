/*
 * A centered popup that shows a picture loaded from a URL and passes three user actions to
 * OnClickQrListener: tapping the dismiss view, long-pressing the line view to save, and tapping
 * the wexin view. The URL is read only in onCreate, so setQrImageView must be called before the
 * popup is created. The listener is called without a null check and must be set before any of
 * these views is used; closing is left to the listener.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogPoster extends CenterPopupView {
    private OnClickQrListener clickQrListener;
    private String picData;

    public DialogPoster(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQrListener.closeDismiss();
            }
        });
        ImageView qrImg = findViewById(R.id.iverweima);
        // With no URL set, nothing is loaded and the image view keeps whatever its layout gives
        // it.
        if (picData != null) {
            GlideUtils.glideNetWorkPic(picData, qrImg);
        }
        findViewById(R.id.line).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickQrListener.onClickSavePic();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        findViewById(R.id.wexin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickQrListener.onWechatClicked();
            }
        });
    }


    /**
     * Only stores the URL; it takes effect only if called before onCreate runs.
     */
    public void setQrImageView(String ivUrl) {
        this.picData = ivUrl;
    }

    public void setOnClickQrListener(OnClickQrListener clickQrListener) {
        this.clickQrListener = clickQrListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lianjie;
    }

    public interface OnClickQrListener {
        void closeDismiss();

        void onWechatClicked();

        void onClickSavePic();
    }
}
