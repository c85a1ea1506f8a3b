/*
 * A centered popup that shows a QR image, taken from a Bitmap when setBitmap was called and from a
 * URL otherwise. Long-pressing the image saves the bitmap if it is still usable, and shows a toast
 * if not. The close view dismisses the popup directly. Both setters must be called before
 * onCreate, which is the only place their values are read.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.ToastUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogQrCode extends CenterPopupView {
    private OnClickQrListener clickQrListener;


    private String url="";

    public DialogQrCode(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_qr_close).setOnClickListener(v->{
            dismiss();
        });
        ImageView qrImg = findViewById(R.id.qr_img);
        qrImg.setOnLongClickListener(v->{
            // Only a bitmap passed through setBitmap can be saved; an image shown from the URL
            // alone leaves bitmap null, so the failure toast appears.
            if(bitmap!=null&&!bitmap.isRecycled()){
                GlideUtils.saveBitmap(bitmap);

            }else {
                ToastUtils.showShort("获取图片失败!");
            }

            return true;
        });
        // The bitmap takes priority over the URL; with neither set, the URL is still its empty
        // default and that is what gets loaded.
        if(bitmap!=null) {
            GlideUtils.glideLocalBitMapNoRecycle(bitmap, qrImg);
        }else {
            GlideUtils.glideNetWorkPic(url, qrImg);
        }
    }

    private Bitmap bitmap;

    public void setBitmap(Bitmap mBitmap) {
        this.bitmap = mBitmap;
    }

    public void setBitMapUrl(String bitMapUrl) {
        this.url=bitMapUrl;
    }

    public void setOnClickQrListener(OnClickQrListener clickQrListener) {
        this.clickQrListener = clickQrListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qr_code;
    }

    public interface OnClickQrListener {
        void closeDismiss();
    }
}
