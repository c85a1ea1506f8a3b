/*
 * Loads images into ImageViews with Glide, saves a downloaded or supplied bitmap into a fixed
 * picture folder, copies files, and pulls still frames from videos. All static Glide loaders share
 * the one context in mContex rather than the caller's own. The two instance methods chain Glide to
 * saveBitmap and do a byte-by-byte file copy. Failures mostly end in a log line or a toast, or
 * they turn into a null result, so callers get no exception.
 */
package cn.welbera.lsg.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.App;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GlideUtils {
    /**
     * Read once, when the class initializes, so whatever App.getApp() returns at that moment is
     * the context every static request here binds to.
     */
    private static Context mContex = App.getApp();

    /**
     * 加载本地图片
     *
     * @param url       url
     * @param iglevtest igleview
     */
    public static void glideLocal(int url, ImageView iglevtest) {
        // Loads an int resource id, so only drawables or mipmaps fit; asBitmap forces a single
        // decoded frame.
        Glide.with(mContex)
                .asBitmap()
                .load(url)
                .into((iglevtest));
    }

    public static void glideLocalPic(Object url, ImageView iglevtest) {
        // Any model Glide accepts can be passed; centerCrop scales the image to fill the view and
        // trims the overflow.
        Glide.with(mContex)
                .load(url)
                .apply(RequestOptions.centerCropTransform())
                .into((iglevtest));
    }

    public static void glideLocalBitMap(Bitmap bitmap, ImageView iglevtest) {

        if (bitmap != null) {

            ByteArrayOutputStream baostream = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value 60 has no effect; the bitmap is encoded in
            // full into the byte stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, baostream);

            // The pixels are already copied into baostream, so Glide decodes its own copy; after
            // this the caller must not draw or reuse the bitmap passed in.
            bitmap.recycle();

            byte[] bytes = baostream.toByteArray();
            Glide.with(mContex)
                    .load(bytes)
                    .into((iglevtest));

        }

    }


    /**
     * Same as glideLocalBitMap, but leaves the caller's bitmap usable afterwards.
     */
    public static void glideLocalBitMapNoRecycle(Bitmap bitmap, ImageView iglevtest) {

        if (bitmap != null) {

            ByteArrayOutputStream baostream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.PNG, 60, baostream);
            byte[] bytes = baostream.toByteArray();
            Glide.with(mContex)
                    .load(bytes)
                    .into((iglevtest));

        }

    }

    /**
     * 保存图片
     *
     * @param bm
     */
    public static void saveBitmap(Bitmap bm) {
        // Every call writes the same folder and file name, so each save replaces the previous
        // picture.
        AppLog.d("Save Bitmap " + "Ready to save picture");
        //指定我们想要存储文件的地址
        String TargetPath = Environment.getExternalStorageDirectory() + "/Pictures/" + "jiazheng";
        AppLog.d("Save Bitmap " + "Save Path=" + TargetPath);
        //判断指定文件夹的路径是否存在
        File targetFile = new File(TargetPath);
        if (!targetFile.exists()) {
            // The result of mkdirs is not checked; if the folder can't be made, opening the stream
            // throws IOException and the failure toast is shown.
            targetFile.mkdirs();
        }
        try {
            File saveFile = new File(TargetPath, "mao" + ".jpg");
            // The try-with-resources closes the stream before the toast and the scan broadcast, so
            // the scanner sees a complete file.
            try (FileOutputStream saveImgOut = new FileOutputStream(saveFile)) {
                bm.compress(Bitmap.CompressFormat.PNG, 70, saveImgOut);

                saveImgOut.flush();
            }
            ToastUtils.showShort("保存在Pictures/jiazheng");
            //通知媒体库扫描新保存的图片
            App.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
            AppLog.d("Save Bitmap " + "The picture is save to your phone!");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }

    }


    /**
     * 加载网络图片
     *
     * @param url       url
     * @param iglevtest iglevtest
     */

    public static void glideNetWorkPic(String url, ImageView iglevtest) {
        // A null or empty url skips the network request and shows the default image straight away.
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContex).load(R.drawable.default_load).into(iglevtest);
        } else {

            Glide.with(mContex)
                    .load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.default_load))
                    .into((iglevtest));

        }
    }

    /**
     * 加载网络图片
     *
     * @param url
     * @param iglevtest
     */

    public static void glideNetHeard(String url, ImageView iglevtest) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContex).load(R.mipmap.icon_default_head).into(iglevtest);
        } else {
            // Asks for a 300x300 decode with the default head as placeholder, and skips the memory
            // cache, so each call loads again instead of reusing a cached copy.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.override(300, 300);
            requestOptions.placeholder(R.mipmap.icon_default_head);
            requestOptions.skipMemoryCache(true);
            Glide.with(mContex)
                    .load(url)
                    .apply(requestOptions)
                    .into((iglevtest));

        }
    }

    /**
     * 加载网络圆角
     *
     * @param url       url
     * @param iglevtest iglevtest
     * @param radius    radius
     */
    public static void glideRadius(String url, ImageView iglevtest, int radius) {
        // Shows ico_empty if the load fails; a null url is still handed to Glide here.
        RequestOptions options = new RequestOptions().error(R.drawable.ico_empty).transform(new GlideRoundTransform(mContex, radius));

        Glide.with(mContex)
                .load(url)
                .apply(options)
                .into((iglevtest));

    }

    /**
     * Downloads url as a bitmap, then passes it to saveBitmap, so the result overwrites the same
     * fixed file as any other save.
     */
    public void glidBmPic(Context context, String url) {

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveBitmap(resource);
                    }
                });

    }


    public static void getHead(String url, ImageView imgeView) {
        // Returns early on null, so the view keeps whatever it showed before; it gets no default
        // head.
        if (url == null) return;
        Glide.with(mContex)
                .load(url)
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .into(imgeView);
    }


    /**
     * Does nothing if oldfile is missing, and any exception is printed and swallowed, so the
     * caller can't tell whether the copy happened.
     */
    public void copyFile(File oldfile, File newf) {
        try {
            if (oldfile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldfile); //读入原文件
                     FileOutputStream outStream = new FileOutputStream(newf)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    int byteread = 0; //读取的字节数
                    while ((length = inStream.read(buffer)) != -1) {
                        byteread += length;
                        // Prints the running total of bytes copied after each chunk of up to 1024
                        // bytes.
                        System.out.println(byteread);
                        outStream.write(buffer, 0, length);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static Bitmap getVideoBitmap(String videoPath) {
        if (videoPath == null) {
            return null;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            mmr.setDataSource(videoPath);
            //获得第一帧图片
            bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            AppLog.e(" 获取 " + bitmap);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            // Release runs on both paths; an IOException from it is ignored.
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }

        return bitmap;
    }


    /**
     * thumbImageView must really be an ImageView, or the cast at into throws ClassCastException.
     */
    public static void glideVideoThum(String url, View thumbImageView) {
        Glide.with(App.getApp())
                .load(url)
                .placeholder(R.drawable.default_load)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false lets Glide carry on with its default handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into((ImageView) thumbImageView);
    }

    /**
     * 从一个视频文件路径得到一个视频缩略图的bitmap对象。
     *
     * @param videoPath  String 视频文件的路径
     *                   Bitmap 返回获取的Bitmap
     */
    public static Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        // Returns null instead of throwing when the source can't be read or a frame can't be
        // taken.
        Bitmap bitmap;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // On SDK 14 and later, an empty header map is passed along with the path.
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // With no time given, the retriever picks the frame itself.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            Log.e("222", "");
            return null;
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            Log.e("222", "");

            // Any other RuntimeException also yields null, so callers must check the result.
            return null;
        } finally {
            try {
                // Errors from release are logged and ignored, so a frame already taken is still
                // returned.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.

                Log.e("222", "");
            }
        }


        return bitmap;
    }


}
