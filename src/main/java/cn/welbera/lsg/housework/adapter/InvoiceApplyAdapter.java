/*
 * Lists invoice applications, filling title, tax number, amount, content and creation time from
 * each InvoiceApplyBean through StringUtils.setText. Each row's agree and refuse buttons go to one
 * shared listener. The owner sets that listener once through setOnOperateClickListener. Each click
 * passes back the item bound to that row, so the owner acts on the right application without
 * tracking positions.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.InvoiceApplyBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvoiceApplyAdapter extends BaseQuickAdapter<InvoiceApplyBean, BaseViewHolder> {
    /**
     * Shared by every row and must be set before any button is tapped, since both handlers call it
     * directly.
     */
    private OnOperateClickListener onOperateClickListener;

    public InvoiceApplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceApplyBean item) {
        TextView title = helper.getView(R.id.item_invoice_apply_title);
        TextView number = helper.getView(R.id.item_invoice_apply_number);
        TextView money = helper.getView(R.id.item_invoice_apply_money);
        TextView content = helper.getView(R.id.item_invoice_apply_content);
        TextView time = helper.getView(R.id.item_invoice_apply_time);
        TextView agree = helper.getView(R.id.item_invoice_apply_operate_agree);
        TextView refuse = helper.getView(R.id.item_invoice_apply_operate_refuse);
        StringUtils.setText(title, item.getFuKuanFangMingChen());
        StringUtils.setText(number, item.getNaShuiRenShiBieHao());
        StringUtils.setText(money, item.getFaPiaoJinE());
        StringUtils.setText(content, item.getKaiPiaoNeiRong());
        StringUtils.setText(time, item.getCreateTime());

        // Handlers are reattached on every bind, so a recycled row reports its current item rather
        // than the one it showed before.
        agree.setOnClickListener(v -> onOperateClickListener.agree(item));
        refuse.setOnClickListener(v -> onOperateClickListener.refuse(item));
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Holds callbacks for the two row actions, and each one receives the item that the tapped row
     * was bound to.
     */
    public interface OnOperateClickListener {
        void agree(InvoiceApplyBean item);

        void refuse(InvoiceApplyBean item);
    }
}
