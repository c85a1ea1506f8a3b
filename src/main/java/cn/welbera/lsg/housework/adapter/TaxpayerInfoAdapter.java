/*
 * Shows one image URL per row, loaded from the network into the row's image view through
 * GlideUtils.glideNetWorkPic, with no text or click handling.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaxpayerInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaxpayerInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.glideNetWorkPic(item,(ImageView) helper.getView(R.id.item_taxpayer_info_image));
    }
}
