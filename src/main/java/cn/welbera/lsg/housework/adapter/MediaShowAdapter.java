/*
 * Read-only list of media paths, each shown as a thumbnail loaded by GlideUtils.glideVideoThum
 * into the row's image view, with no click handlers or delete controls.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MediaShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MediaShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_media_show_pic);
        GlideUtils.glideVideoThum(item, imageView);
    }
}
