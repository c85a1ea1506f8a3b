/*
 * Binds one order row from OrderBean into a user-side list item whose layout id is given at
 * construction; BaseQuickAdapter calls convert for each visible position and reuses the holder's
 * views. Text fields go through StringUtils.setText, service types are formatted by CommonUtils,
 * and the price area switches between a fixed amount and a bidding label according to the row's
 * type. A private helper maps numeric order status codes to Chinese labels.
 */
package cn.welbera.lsg.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 用户端-订单列表-适配器
 */

public class UserOrderAdapter extends BaseQuickAdapter<OrderBean.RowsBean, BaseViewHolder> {


    public UserOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean rowsBean) {
        // A null row leaves every view in the reused item exactly as it was.
        if (rowsBean != null) {
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_title),rowsBean.getTitle());
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_category),rowsBean.getClassifyName());
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_explain),rowsBean.getDemand());
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_release_time),rowsBean.getCreateTime());

            TextView tvLabel = (TextView)baseViewHolder.getView(R.id.item_user_order_money_label);
            TextView tvMoney = (TextView)baseViewHolder.getView(R.id.item_user_order_price);
            // A null service-type value shows an empty string and is never passed to CommonUtils.
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_serviceType),
                    (rowsBean.getServiceTypes() == null ? "" : CommonUtils.getServiceTypes(rowsBean.getServiceTypes())));
            // Only the exact string "1" reads as needing an invoice; null, empty or any other
            // value shows 不需要. Comparing from the literal avoids dereferencing a null value.
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_user_order_needInvoice),
                    ("1".equals(rowsBean.getNeedInvoice()) ? "需要" : "不需要"));
            // Type "1" is a fixed price, so the amount is shown with the label visible. Any other
            // non-empty type is bidding: the price view reads 竞价 in a second color and the label
            // is removed from layout. An empty or null type leaves the whole price area untouched.
            if (!StringUtils.isEmpty(rowsBean.getType())){
                if (rowsBean.getType().equals("1")) {
                    StringUtils.setText((TextView) baseViewHolder.getView(R.id.item_user_order_price), rowsBean.getPrice());
                    tvMoney.setTextColor(Color.parseColor("#57C7AF"));
                    tvLabel.setVisibility(View.VISIBLE);
                } else {
                    StringUtils.setText((TextView) baseViewHolder.getView(R.id.item_user_order_price), ("竞价"));
                    tvMoney.setTextColor(Color.parseColor("#FBC554"));
                    tvLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Codes 0 to 8 each map to one label; any other code, such as -1 or 9, returns an empty
     * string.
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
