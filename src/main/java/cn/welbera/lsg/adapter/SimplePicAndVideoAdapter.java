/*
 * Shows picture and video thumbnails and opens a viewer activity on tap. A MultiTypeDelegate picks
 * a layout per item from isPic. convert first wires the tap, then binds either a Glide image or a
 * video frame made off the main thread. The context passed in must be an Activity, because the
 * video path casts it to check whether the screen is still alive before drawing.
 */
package cn.welbera.lsg.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;
import cn.welbera.lsg.utils.GlideRoundTransform;
import cn.welbera.lsg.utils.GlideUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表
 */
public class SimplePicAndVideoAdapter extends BaseQuickAdapter<PicOrVideoBean, BaseViewHolder> {

    private Context mContext;

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_VIDEO = 1;

    public SimplePicAndVideoAdapter(Context context, ArrayList<PicOrVideoBean> mList) {
        super(mList);
        this.mContext = context;
        init();
    }

    /**
     * Both registered layouts must contain iv_simple_pic, because convert looks that id up for
     * every row before checking the type.
     */
    private void init() {
        //设置不同条目的布局文件
        setMultiTypeDelegate(new MultiTypeDelegate<PicOrVideoBean>() {
            @Override
            protected int getItemType(PicOrVideoBean rowsBean) {
                if (rowsBean.isPic()) {
                    return TYPE_PICTURE;
                }
                return TYPE_VIDEO;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_PICTURE, R.layout.item_sinplepic_noplay)
                .registerItemType(TYPE_VIDEO, R.layout.item_sinplepic_play);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PicOrVideoBean picOrVideoBean) {

        ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv_simple_pic);
        // On tap, every item's path is collected in list order, and the tapped item's index is
        // sent as pos so the viewer can open on it. indexOf compares by equals and gives -1 if the
        // item is no longer in the data.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<String>();
                List<PicOrVideoBean> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getPath());
                }

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urlList", list);
                bundle.putInt("pos", data.indexOf(picOrVideoBean));
                mContext.startActivity(new Intent(mContext, WorkShowImgAndVideoActivity.class).putExtras(bundle));
            }
        });

        switch (baseViewHolder.getItemViewType()) {
            case TYPE_PICTURE:
                if (picOrVideoBean != null) {
                    ImageView iv1 = (ImageView) baseViewHolder.getView(R.id.iv_simple_pic);
                    if (!StringUtils.isEmpty(picOrVideoBean.getPath())) {
                        // With a path, the placeholder shows until Glide finishes, and
                        // GlideRoundTransform is applied to the loaded image.
                        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ico_empty);
                        options = options.transform(new GlideRoundTransform(mContext, 3));
                        Glide.with(mContext)
                                .load(picOrVideoBean.getPath())
                                .apply(options)
                                .into(iv1);
                    }
                }
                break;
            case TYPE_VIDEO:
                if (picOrVideoBean != null) {
                    ImageView iv2 = (ImageView) baseViewHolder.getView(R.id.iv_simple_pic);
                    // The bean is stored as a tag on the view, so the background task can later
                    // tell whether this view has since been rebound to another item.
                    iv2.setTag(R.id.iv_simple_pic, picOrVideoBean);

                    // A new thread is started for every video bind. The frame is extracted off the
                    // main thread, and the result is handed back through
                    // ThreadUtils.runOnUiThread, since views may only be touched there.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = GlideUtils.createVideoThumbnail(picOrVideoBean.getPath(), iv2.getMaxWidth(), iv2.getMaxHeight());
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is drawn only if the activity is still alive and
                                    // the view's tag is still this bean. If the row was reused for
                                    // another item in the meantime, the stale frame is dropped
                                    // instead of showing on the wrong row.
                                    if (!isDestroy((Activity) mContext) && iv2.getTag(R.id.iv_simple_pic) == picOrVideoBean) {
                                        RequestOptions options1 = new RequestOptions().transform(new GlideRoundTransform(mContext, 3));
                                        Glide.with(mContext)
                                                .load(bitmap)
                                                .apply(options1)
                                                .into(iv2);
                                    }
                                }
                            });
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁 false:没有被销毁
     */
    public static boolean isDestroy(Activity mActivity) {
        // Returns true for a null activity or one that is finishing. On API 17 and above it also
        // returns true for a destroyed activity, since isDestroyed exists only from that level.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
