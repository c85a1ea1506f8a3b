/*
 * Lists invoice records in two states chosen by getShiFouYiKai(). A value of 1 shows the issue
 * time in dark text with a preview icon and opens VoucherShowActivity on tap. Any other value
 * shows a pending label in red with a grey fill and ignores taps. Separately, a null
 * getDingDanBianHao() marks a record with no order: it gets a fixed label in both order fields and
 * its content row is hidden. Title, tax number and amount are filled the same way in every case.
 */
package cn.welbera.lsg.housework.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.houseuser.activity.VoucherShowActivity;
import cn.welbera.lsg.housework.model.InvoiceRecordBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class InvoiceRecordAdapter extends BaseQuickAdapter<InvoiceRecordBean, BaseViewHolder> {
    public InvoiceRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordBean item) {
        TextView orderNo = helper.getView(R.id.item_invoice_record_orderNo);
        TextView orderTitle = helper.getView(R.id.item_invoice_record_order_title);
        TextView title = helper.getView(R.id.item_invoice_record_title);
        TextView number = helper.getView(R.id.item_invoice_record_number);
        TextView money = helper.getView(R.id.item_invoice_record_money);
        RelativeLayout contentLayout = helper.getView(R.id.item_invoice_record_rl_content);
        TextView content = helper.getView(R.id.item_invoice_record_content);
        TextView time = helper.getView(R.id.item_invoice_record_time);
        RelativeLayout operateLayout = helper.getView(R.id.item_invoice_record_operate);
        RoundedImageView operateImage = helper.getView(R.id.item_invoice_record_operate_image);
        TextView operateText = helper.getView(R.id.item_invoice_record_operate_text);
        // Each branch sets visibility as well as text, so a recycled row never keeps the layout
        // from the other branch.
        if (item.getDingDanBianHao() == null) {
            orderNo.setText("非平台订单");
            orderTitle.setText("非平台订单");
            contentLayout.setVisibility(View.GONE);
        } else {
            orderNo.setText(item.getDingDanBianHao());
            orderTitle.setText(item.getDingDanBiaoTi());
            contentLayout.setVisibility(View.VISIBLE);
            // Content is filled only when its layout is visible. In the other branch it stays
            // hidden.
            StringUtils.setText(content, item.getKaiPiaoNeiRong());
        }
        StringUtils.setText(title, item.getTaiTou());
        StringUtils.setText(number, item.getNaShuiRenShiBieHao());
        StringUtils.setText(money, item.getFaPiaoJinE());
        if (item.getShiFouYiKai() == 1) {
            StringUtils.setText(time, item.getKaiPiaoTime());
            // Text colour is set in both branches because a TextView keeps its colour across
            // rebinds.
            time.setTextColor(Color.parseColor("#111111"));
            operateImage.setImageResource(R.mipmap.icon_invoice_small);
            operateText.setText("点击预览");
        } else {
            time.setText("发票开具中");
            time.setTextColor(Color.parseColor("#ff0000"));
            // A colour resource is set as the image, giving a plain grey fill instead of the
            // invoice icon.
            operateImage.setImageResource(R.color.color_gray_f4f4f4);
            operateText.setText("开具中");
        }

        operateLayout.setOnClickListener(v -> {
            // The same test as the display branch above runs when the click happens, so tapping a
            // pending record opens nothing. The extras match those in InvoiceInputAdapter.
            if (item.getShiFouYiKai() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "发票预览");
                bundle.putString("url", item.getFaPiaoWenJian() == null ? "" : item.getFaPiaoWenJian());
                mContext.startActivity(new Intent(mContext, VoucherShowActivity.class).putExtras(bundle));
            }
        });
    }
}
