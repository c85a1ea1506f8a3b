/*
 * Lists tax filing records, each with a screenshot thumbnail, an amount and a time. A non-empty
 * getShenBaoJieTu1() is loaded from the network; otherwise a local icon is shown, so every row
 * gets an image.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.TaxApplyRecordBean;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaxApplyRecordAdapter extends BaseQuickAdapter<TaxApplyRecordBean, BaseViewHolder> {

    public TaxApplyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxApplyRecordBean item) {
        TextView money = helper.getView(R.id.item_tax_apply_info_money);
        TextView time = helper.getView(R.id.item_tax_apply_info_time);
        RelativeLayout operate = helper.getView(R.id.item_tax_apply_info_operate);
        ImageView imageView = helper.getView(R.id.item_tax_apply_info_image);

        // Null and an empty string both count as no screenshot and fall back to the local icon.
        if (item.getShenBaoJieTu1() != null && !item.getShenBaoJieTu1().equals("")) {
            GlideUtils.glideNetWorkPic(item.getShenBaoJieTu1(), imageView);
        } else {
            GlideUtils.glideLocal(R.mipmap.icon_tax_apply, imageView);
        }
        // A null value becomes empty text, so a recycled row does not show an earlier record's
        // amount or time.
        money.setText(item.getShenBaoJinE()==null? "": item.getShenBaoJinE());
        time.setText(item.getShenBaoTime()==null? "": item.getShenBaoTime());

    }
}
