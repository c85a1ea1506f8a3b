/*
 * Uploads local media files to the server's upload URL and reports the resulting remote URLs, or
 * saves a network image. Both upload entry points turn their input into a list of paths and feed
 * it to upload(), which starts every request at once and gathers the answers in shared arrays.
 * createAndSave loads a bitmap with Glide and passes it to GlideUtils.saveBitmap, showing a toast
 * if loading fails.
 */
package cn.welbera.lsg.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.welbera.lsg.base.App;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.view.ChooseView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Uploads of picked media and recordings, and saving a network image to the gallery.
 */
public class FileUtils {

    /**
     * Called on the main thread: callback with the uploaded URLs joined by ",", or failCallBack
     * once if any upload fails.
     */
    public interface CallBackInterface {
        void callback(String result);

        void failCallBack();
    }

    public static void uploadPicAndVideo(ChooseView view, String fileType, CallBackInterface cb) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : view.getData()) {
            // The real path is preferred when the picker filled it in; otherwise the media's path
            // is used.
            paths.add(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
        }
        upload(paths, fileType, cb);
    }

    public static void sendPostUpload(String desc, String filePath, String fileType, ArrayList<LocalMedia> selectList, CallBackInterface cb) {
        AppLog.d("上传" + desc + ": " + filePath);
        // Only filePath is uploaded; desc is just logged.
        upload(Arrays.asList(filePath), fileType, cb);
    }

    /**
     * All files upload at once; the URLs keep the order of paths.
     */
    private static void upload(List<String> paths, String fileType, CallBackInterface cb) {
        // One-element arrays let the anonymous listeners change shared counters; each listener
        // writes only its own index, so the order of server replies does not matter.
        String[] urls = new String[paths.size()];
        int[] done = {0};
        boolean[] failed = {false};
        // With no paths no request is sent, and the callback at once gets what
        // ImagePathListToString makes of an empty list.
        if (paths.isEmpty()) {
            cb.callback(CommonUtils.ImagePathListToString(Arrays.asList(urls)));
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            int index = i;
            OkHttp3Utils.upLoadFile(paths.get(i), fileType, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                @Override
                public void onSuccess(Call call, String response) {
                    JSONObject json = JsonUtils.pareJsonObject(response);
                    // An unparsable body or a nonzero code counts as a failed upload.
                    if (json == null || json.optInt("code") != 0) {
                        onFailure(call);
                        return;
                    }
                    urls[index] = json.optString("url");
                    // Only the last upload to store its URL fires the callback: with three paths,
                    // the third success triggers it.
                    if (++done[0] == urls.length) {
                        cb.callback(CommonUtils.ImagePathListToString(Arrays.asList(urls)));
                    }
                }

                @Override
                public void onFailure(Call call) {
                    // The flag makes failCallBack run once even when several uploads fail; after
                    // any failure done can never reach the total.
                    if (!failed[0]) {
                        failed[0] = true;
                        cb.failCallBack();
                    }
                }
            });
        }
    }

    public static void createAndSave(String url) {
        Glide.with(App.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                GlideUtils.saveBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ToastUtils.showShort("保存失败");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
