/*
 * Custom RelativeLayout that shows a grid of picked media and uses the PictureSelector library to
 * add, preview and remove items. The host must call setBundle before anything else: it stores the
 * Activity, builds the GridImageAdapter that every other public method uses, restores a saved
 * selection and registers broadcastReceiver. Tapping the add cell opens the gallery, and
 * MyResultCallback replaces the adapter's list with what was picked. Tapping an item opens a
 * video, audio or image preview chosen by its MIME code, and the receiver removes items whose
 * index arrives in a delete broadcast. getNumStyle supplies the colors and icons those preview
 * screens use.
 */
package cn.welbera.lsg.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.GridImageAdapter;
import cn.welbera.lsg.utils.FullyGridLayoutManager;
import cn.welbera.lsg.utils.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseView extends RelativeLayout {
    private RecyclerView recyclerView;
    private GridImageAdapter mAdapter;
    private Boolean justShow;
    /**
     * Kept from the constructor and used by init and createNetData; unlike activity, it is set
     * before setBundle runs.
     */
    private Context context;
    private static final String TAG = ChooseView.class.getSimpleName();
    /**
     * Null until setBundle, yet the picker, the previews, the toast and getNumStyle all read it.
     */
    private Activity activity;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Only createNetData appends here, and each call hands the whole accumulated list to the
     * adapter. setData, clearData and picker results replace the adapter's data without touching
     * this list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Reacts only to the action string that initUi registers. The two strings must stay identical
     * or deletions never reach the grid.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored before any string comparison.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Bundle.getInt returns 0 when "position" is absent, so an intent without that
                    // extra removes the first item.
                    int position = extras.getInt("position");
                    ToastUtils.s(activity, "delete image index:" + position);
                    // The data is removed before notifying, so when the RecyclerView re-reads the
                    // item count it already sees the shorter list and animates only that row.
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    public ChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only the layout exists after construction; the adapter is created later in initUi.
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view, which is why the cast holds and findViewById searches inside it.
        RelativeLayout mainll = (RelativeLayout) View.inflate(context, R.layout.layout_chooseview, this);
        this.recyclerView = (RecyclerView) mainll.findViewById(R.id.recyclerView);
    }


    /**
     * This overload leaves justShow unchanged. Calling either overload again builds a fresh
     * adapter and registers the receiver once more.
     */
    public void setBundle(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.initUi(savedInstanceState);
    }

    public void setBundle(Activity activity, Bundle savedInstanceState, Boolean justShow) {
        this.activity = activity;
        this.justShow = justShow;
        this.initUi(savedInstanceState);
    }

    private void initUi(Bundle savedInstanceState) {
        // A span of 3 matches the picker's imageSpanCount(3), so the grid and the gallery show the
        // same number of columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(activity, onAddPicClickListener);
        // The saved selection is restored only when the host put a parcelable list under
        // "selectorList"; nothing in this class writes that key.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // The limit of 9 matches maxSelectNum(9) in the picker, so the grid never holds more than
        // the gallery lets the user choose.
        mAdapter.setSelectMax(9);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // position indexes the adapter's data, and the size check keeps an empty list from
            // being indexed.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Video uses androidQToPath when it is non-empty and falls back to getPath()
                    // otherwise; for example, an item with an empty androidQToPath plays from its
                    // path.
                    case 2:
                        // 预览视频
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).setPictureStyle(getNumStyle()).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(activity).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Every other code, images included, opens the external preview at the tapped
                    // position over the whole selection, so the user can swipe through it, with
                    // downloading turned off.
                    default:
                        // 预览图片
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).setPictureStyle(getNumStyle()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // The receiver is registered against the activity, so deletion broadcasts are handled only
        // after setBundle has run.
        BroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    private void getNetData() {
    }

    /**
     * Adds one JPEG entry for a fixed file path, turning the path into a MediaStore content URI
     * first. Requires setBundle to have run, because mAdapter is used.
     */
    public void createNetData() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setMimeType("image/jpeg");
        File f1=new File("/storage/emulated/0/Pictures/jiazheng/mao.jpg");
        Uri uri = getImageContentUri(context, f1);
        // A null URI means the file was neither indexed nor on disk, or the insert gave no URI; in
        // that case nothing is added.
        if (uri == null) {
            return;
        }
        localMedia.setPath(uri.toString());
        list.add(localMedia);
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up an image by absolute path in MediaStore and returns a URI for its row, inserting a
     * row when the file exists but is not indexed. Returns null when the file is missing.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Matches the DATA column exactly against the absolute path and asks only for _ID.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/file");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // The cursor is closed on both branches before anything is returned.
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                // The new row carries only the path. The result is whatever ContentResolver.insert
                // returns, which may be null.
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }


    /**
     * Reads chooseMode and the adapter's current data at click time, so a setChooseMode call takes
     * effect on the next tap.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The existing selection is passed in as selectionData, and the result is delivered to
            // MyResultCallback.
            PictureSelector.create(activity).openGallery(chooseMode).imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle()).setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()).isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .minSelectNum(0)// 最小选择数量 int
                    .maxVideoSelectNum(9) // 视频最大选择数量
                    .imageSpanCount(3)// 每行显示个数 int
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                    .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .selectionMode(2)// 多选
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(false)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isGif(false)// 是否显示gif图片
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .forResult(new MyResultCallback(mAdapter));
        }
    };


    /**
     * 返回结果回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference keeps a pending picker callback from holding the adapter alive. If the
         * adapter has been collected, the result is dropped.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Each returned item's paths, flags, size and dimensions are only logged under TAG.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            // The adapter's list is replaced with the result, not appended to, and then fully
            // refreshed.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the grid unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Field initializers run before the constructor body, so this default of
     * PictureMimeType.ofAll() is set even though the field is declared after its use.
     */
    private int chooseMode = PictureMimeType.ofAll();

    /**
     * Expects a PictureMimeType mode value, such as the ofAll() default, and only affects the next
     * gallery opening.
     */
    public void setChooseMode(int type) {
        this.chooseMode = type;
    }

    /**
     * Builds a new style object on every call, with two hard-coded hex colors for the status and
     * title bars and the other colors and icons taken from resources. Each call also rebuilds
     * mCropParameterStyle from the same colors.
     */
    private PictureParameterStyle getNumStyle() {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#7D7DFF");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#7D7DFF");
        // 预览按钮不可点击状态时文本颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);
        // 相册列表勾选圆点样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_num_selector;
        // 相册列表标题栏返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 相册列表标题栏📁箭头附近小圆点样式【非数字】
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册列表标题栏标题及取消按钮文本颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(activity, R.color.white);
        // 相册列表标题栏下拉三角图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册列表内容条目勾选圆点样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;

        // 预览界面底部勾选圆点样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval_blue;
        // 相册列表底部容器背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_fa);
        // 预览按钮文本颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_blue);
        // 相册列表标题栏完成按钮文本颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);
        // 预览界面底部容器背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_fa);

        // 原图背景样式 [选择框 + 文件大小]
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox;
        // 原图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(activity, R.color.c_35BB9A);

        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(activity, R.color.c_35BB9A),
                ContextCompat.getColor(activity, R.color.c_35BB9A),
                ContextCompat.getColor(activity, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
        return mPictureParameterStyle;
    }

    /**
     * Returns the adapter's own list; calling it before setBundle fails because mAdapter is still
     * null.
     */
    public List<LocalMedia> getData() {
        return mAdapter.getData();
    }

    /**
     * Empties the adapter and redraws the whole grid. The list that createNetData accumulates is
     * left as it is.
     */
    public void clearData() {
        mAdapter.removeAll();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the grid with a single item that carries only a fixed content URI as its path.
     */
    public void setData() {
        List<LocalMedia> lists = new ArrayList<LocalMedia>();
        LocalMedia tmp1 = new LocalMedia();
        tmp1.setPath("content://media/external/file/1937");
        lists.add(tmp1);
        mAdapter.setList(lists);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the same instance that initUi registered.
     */
    public BroadcastReceiver getBroadcastReceiver() {
        return this.broadcastReceiver;
    }
}
