/*
 * Shows media paths as thumbnails through GlideUtils.glideVideoThum, each with a close icon that
 * reports its path to an OnDeleteListener. The adapter does not remove the item itself; the
 * listener has to update the data.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MediaEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnDeleteListener onDeleteListener;

    public MediaEditAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_pic);
        ImageView delete = helper.getView(R.id.item_close);
        GlideUtils.glideVideoThum(item, imageView);
        // The path is passed rather than a position, so the owner finds the entry by its value.
        delete.setOnClickListener(v -> onDeleteListener.Delete(item));
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void Delete(String path);
    }
}
