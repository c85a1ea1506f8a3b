/*
 * Lists product classifies, each with an icon, a name and a slogan. The icon is loaded from the
 * network through GlideUtils.glideNetWorkPic, or from a local default drawable when the item has
 * none. Both texts go through StringUtils.setText.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.ProductBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        AppCompatImageView image = helper.getView(R.id.item_product_image);
        TextView name = helper.getView(R.id.item_product_name);
        TextView tip = helper.getView(R.id.item_product_tip);

        // Only null selects the local default. An empty string is still passed to the network
        // loader.
        if (item.getIcon() == null) {
            GlideUtils.glideLocal(R.drawable.default_load, image);
        } else {
            GlideUtils.glideNetWorkPic(item.getIcon(), image);
        }

        StringUtils.setText(name, item.getClassifyName());

        StringUtils.setText(tip, item.getSlogan());

    }
}
