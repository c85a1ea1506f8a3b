/*
 * Lists invoice records with their amount and issue time, and opens VoucherShowActivity to preview
 * the invoice file when the row's operate area is tapped. The preview starts only for records
 * whose getShiFouQueRen() equals 1. Taps on any other record do nothing.
 */
package cn.welbera.lsg.housework.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.houseuser.activity.VoucherShowActivity;
import cn.welbera.lsg.housework.model.InvoiceRecordBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvoiceInputAdapter extends BaseQuickAdapter<InvoiceRecordBean, BaseViewHolder> {
    public InvoiceInputAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordBean item) {
        TextView money = helper.getView(R.id.item_invoice_input_money);
        TextView time = helper.getView(R.id.item_invoice_input_time);
        RelativeLayout operate = helper.getView(R.id.item_invoice_input_operate);
        StringUtils.setText(money, item.getFaPiaoJinE());
        StringUtils.setText(time, item.getKaiPiaoTime());

        operate.setOnClickListener(v -> {
            // The flag is read when the click happens, from the item bound to this row.
            if (item.getShiFouQueRen() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "发票预览");
                // The viewer gets the file under "url" together with a fixed title. A null file
                // gives an empty string rather than a missing extra.
                bundle.putString("url", item.getFaPiaoWenJian() == null ? "" : item.getFaPiaoWenJian());
                // mContext is the context field inherited from BaseQuickAdapter.
                mContext.startActivity(new Intent(mContext, VoucherShowActivity.class).putExtras(bundle));
            }
        });
    }
}
