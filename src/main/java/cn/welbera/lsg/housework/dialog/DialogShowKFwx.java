/*
 * Shows a centered popup that loads an image from `url` into a rounded image view and saves that
 * same URL's file on long press. The URL must be set with `setImageUrl` before the popup is built,
 * because `onCreate` reads it once for both the load and the long-press handler. Close simply
 * dismisses.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.GlideUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogShowKFwx extends CenterPopupView {

    /**
     * Read in `onCreate` and again on each long press, so changing it later affects only the saved
     * file, not the shown image.
     */
    private String url;

    @Override
    protected int getImplLayoutId() {
        return R.layout.work_dialog_show_kf;
    }

    public DialogShowKFwx(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        RoundedImageView view = findViewById(R.id.dialog_wx);
        GlideUtils.glideNetWorkPic(url, view);

        findViewById(R.id.close_dialog).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.dialog_wx).setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                FileUtils.createAndSave(url);
                return true;
            }
        });

    }

    public void setImageUrl(String imageUrl) {
        url = imageUrl;
    }
}
