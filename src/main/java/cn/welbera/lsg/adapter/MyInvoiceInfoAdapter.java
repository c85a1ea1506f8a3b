/*
 * Binds each MyInvoiceInfoBean into one list row, showing its title and the value from
 * getStrDutyParagrah, and hands taps on the row's edit view to the listener registered through
 * setOnEditClickListener.
 */
package cn.welbera.lsg.adapter;

import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.MyInvoiceInfoBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的接单单张发票信息item
 */

public class MyInvoiceInfoAdapter extends BaseQuickAdapter<MyInvoiceInfoBean, BaseViewHolder> {
    /**
     * One callback shared by every row; it is read only when an edit view is clicked, so it has to
     * be set before the user can tap one.
     */
    private OnEditClickListener onEditClickListener;

    public interface OnEditClickListener {
        public void onEditClick(MyInvoiceInfoBean item);
    }

    public MyInvoiceInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceInfoBean item) {
        StringUtils.setText(((TextView)helper.getView(R.id.item_my_invoice_info_name)), item.getStrTitle());
        StringUtils.setText(((TextView)helper.getView(R.id.item_my_invoice_info_number)), item.getStrDutyParagrah());
        ((TextView)helper.getView(R.id.item_my_invoice_info_edit)).setOnClickListener(v -> onEditClickListener.onEditClick(item));
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }
}
