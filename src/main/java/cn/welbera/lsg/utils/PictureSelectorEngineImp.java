/*
 * Gives PictureSelector the shared Glide engine and a fallback result listener, used when the
 * selector is rebuilt after the screen that opened it is gone. The listener only logs the number
 * of picked items, or a cancel.
 */
package cn.welbera.lsg.utils;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Engines PictureSelector asks the Application for when it is restored without its caller.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // Each call returns a new listener; results it receives are passed nowhere else.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                AppLog.d("PictureSelector result: " + result.size());
            }

            @Override
            public void onCancel() {
                AppLog.d("PictureSelector cancel");
            }
        };
    }
}
