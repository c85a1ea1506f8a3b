/*
 * Shows a list that mixes pictures and videos from PicOrVideoBean items. The constructor installs
 * a MultiTypeDelegate that picks a view type from isPic and ties each type to its own layout.
 * convert then switches on that same view type to bind either an ImageView through Glide or a
 * JzvdStdRound player. The two type constants link both steps, so they must stay distinct and
 * match the registered layouts.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.view.JzvdStdRound;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：列表
 */
public class PicAndVideoAdapter extends BaseQuickAdapter<PicOrVideoBean, BaseViewHolder> {

    private Context mContext;

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_VIDEO = 1;

    public PicAndVideoAdapter(Context context, ArrayList<PicOrVideoBean> mList) {
        super(mList);
        this.mContext = context;

        //设置不同条目的布局文件
        setMultiTypeDelegate(new MultiTypeDelegate<PicOrVideoBean>() {
            @Override
            protected int getItemType(PicOrVideoBean rowsBean) {
                // The item type is decided per bean: isPic true gives TYPE_PICTURE, and every
                // other bean gives TYPE_VIDEO.
                if (rowsBean.isPic()) {
                    return TYPE_PICTURE;
                }
                return TYPE_VIDEO;
            }
        });
        // Each type constant is paired with its layout here. The ids looked up in convert must
        // exist in the matching layout: iv_simple_pic for pictures and videoview for videos.
        getMultiTypeDelegate()
                .registerItemType(TYPE_PICTURE, R.layout.item_sinplepic)
                .registerItemType(TYPE_VIDEO, R.layout.item_singlevideo);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PicOrVideoBean picOrVideoBean) {
        // Switching on the holder's view type, rather than re-reading the bean, keeps binding in
        // step with the layout that was actually inflated for this row.
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_PICTURE:
                if (picOrVideoBean != null) {
                    ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv_simple_pic);
                    // A null or empty path clears the ImageView, so a recycled view does not keep
                    // an earlier picture.
                    if (!StringUtils.isEmpty(picOrVideoBean.getPath())) {
                        Glide.with(mContext).load(picOrVideoBean.getPath()).into(iv);
                    } else {
                        Glide.with(mContext).load((String) null).into(iv);
                    }
                }
                break;
            case TYPE_VIDEO:
                if (picOrVideoBean != null) {
                    JzvdStdRound jzvdStd = (JzvdStdRound) baseViewHolder.getView(R.id.videoview);
                    // Only a non-empty path is passed to the player. With a null or empty path the
                    // player is left as it was.
                    if (!StringUtils.isEmpty(picOrVideoBean.getPath())) {
                        jzvdStd.setUp(picOrVideoBean.getPath(), "", 0);
                    }
                }
                break;
        }
    }


    /**
     * 创建视频预览图
     */
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(filePath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException ex) {
            Log.e("222", "");
        } catch (RuntimeException ex) {
            Log.e("222", "");
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                Log.e("222", "");
            }
        }

        return bitmap;
    }

}
