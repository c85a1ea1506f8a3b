/*
 * Binds order rows into a list: each row shows a combined address, kind, title, order amount and
 * an invoice status label. BaseQuickAdapter calls convert once for each row it shows, and a null
 * row leaves that row's views untouched.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：列表
 */
public class PiaoListAdapter extends BaseQuickAdapter<OrderBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    private boolean isAudio;

    public PiaoListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean rowsBean) {

        if (rowsBean != null) {
            // The address line is the plain concatenation of address and detail address, with no
            // separator between them.
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.address), (rowsBean.getAddress() + rowsBean.getDetailAddress()));
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.kind), rowsBean.getKind());
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.title), rowsBean.getTitle());
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.tvorderstatus), getOrderStatus(rowsBean.getInvoiceFlag()));
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.money), rowsBean.getOrderMoney());
        }
    }

    /**
     * Maps invoiceFlag 0, 1 and 2 to three fixed status labels. Any other value, such as 3 or -1,
     * matches no case and yields an empty string.
     */
    private String getOrderStatus(int invoiceFlag) {
        String status = "";
        switch (invoiceFlag) {
            case 0:
                status = "未开票";
                break;
            case 1:
                status = "申请中";
                break;
            case 2:
                status = "已完成";
                break;
        }
        return status;
    }
}
