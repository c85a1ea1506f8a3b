package cn.welbera.lsg.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工人端-订单列表-适配器
 */

public class WorkerOrderAdapter extends BaseQuickAdapter<OrderBean.RowsBean, BaseViewHolder> {


    public WorkerOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean rowsBean) {
        if (rowsBean != null) {
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_title),rowsBean.getTitle());
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_category),rowsBean.getKind());
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_explain),rowsBean.getDemand());
            // The numeric status is turned into its label before display; an unknown code shows an
            // empty string.
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_status),getOrderStatus(rowsBean.getOrderStatus()));
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_address),rowsBean.getAddress());
            // This view is filled from the appointment time, whereas the user-side list shows the
            // creation time.
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_worker_order_release_time),rowsBean.getAppointTime());
            TextView tv_type = (TextView)baseViewHolder.getView(R.id.item_worker_order_type);
            TextView tv_money_symbol = (TextView) baseViewHolder.getView(R.id.item_worker_order_money_symbol);
            TextView tv_money = (TextView) baseViewHolder.getView(R.id.item_worker_order_money);
            // Type "1" means fixed price: symbol and amount are always visible, and a null price
            // becomes an empty string through null2Length0. Any other type is treated as bidding.
            if (rowsBean.getType().equals("1")) {
                tv_type.setText("定价");
                tv_type.setTextColor(Color.parseColor("#57C7AF"));
                tv_money_symbol.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.VISIBLE);
                tv_money_symbol.setTextColor(Color.parseColor("#57C7AF"));
                tv_money.setText(com.blankj.utilcode.util.StringUtils.null2Length0(rowsBean.getPrice()));
                tv_money.setTextColor(Color.parseColor("#57C7AF"));
            } else {
                tv_type.setText("竞价");
                tv_type.setTextColor(Color.parseColor("#FBC554"));
                // A bid without a price hides symbol and amount with INVISIBLE, so they keep their
                // space and the row layout does not shift; with a price both are shown in the
                // bidding color.
                if (rowsBean.getPrice() == null || rowsBean.getPrice().equals("")) {
                    tv_money_symbol.setVisibility(View.INVISIBLE);
                    tv_money.setVisibility(View.INVISIBLE);
                } else {
                    tv_money_symbol.setVisibility(View.VISIBLE);
                    tv_money.setVisibility(View.VISIBLE);
                    tv_money_symbol.setTextColor(Color.parseColor("#FBC554"));
                    tv_money.setText(com.blankj.utilcode.util.StringUtils.null2Length0(rowsBean.getPrice()));
                    tv_money.setTextColor(Color.parseColor("#FBC554"));
                }
            }
        }
    }

    /**
     * Same mapping as the user-side adapter: codes 0 to 8 each give one label, anything else an
     * empty string.
     */
    private String getOrderStatus(int orderStatus) {
        String status = "";
        switch (orderStatus) {
            case 0:
                status = "待审核";
                break;
            case 1:
                status = "待接单";
                break;
            case 2:
                status = "审核不通过";
                break;
            case 3:
                status = "待付款";
                break;
            case 4:
                status = "待完成";
                break;
            case 5:
                status = "待评价";
                break;
            case 6:
                status = "退款与售后";
                break;
            case 7:
                status = "取消";
                break;
            case 8:
                status = "待确认";
                break;
        }

        return status;
    }

}
