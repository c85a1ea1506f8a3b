/*
 * Binds each order bid into a row of an order-status list: title, category, demand, status label,
 * address, distance, service type, invoice badge and price. convert drives the whole bind. It
 * calls getOrderStatus to turn the numeric status into a label and getDistance to turn the
 * distance string into a metre or kilometre label. The address row, invoice badge and price views
 * get their visibility set on every path through convert, so a recycled row does not keep the
 * previous order's state for them.
 */
package cn.welbera.lsg.housework.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.OrderBidBean;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterFragmentStatus extends BaseQuickAdapter<OrderBidBean, BaseViewHolder> {

    public AdapterFragmentStatus(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBidBean bean) {


        if (bean != null) {

            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_title), bean.getTitle());
            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_category), bean.getClassifyName());
            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_explain), bean.getDemand());
            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_status), getOrderStatus(bean.getStatus()));
            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_address), bean.getAddress());
            StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_distance), getDistance(bean.getDistance()));

            //是否为上门服务
            if (bean.getServiceTypes() != null && !bean.getServiceTypes().equals("")) {
                StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_serviceType), CommonUtils.getServiceTypes(bean.getServiceTypes()));

                // The row counts as on-site service only when the text built by
                // CommonUtils.getServiceTypes contains 上门服务 (on-site service). Only then is the
                // address row shown and the address written again; otherwise the row is hidden.
                if (CommonUtils.getServiceTypes(bean.getServiceTypes()).contains("上门服务")) {
                    holder.getView(R.id.item_worker_order_serviceType).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_worker_order_ll_address).setVisibility(View.VISIBLE);
                    StringUtils.setText((TextView) holder.getView(R.id.item_worker_order_address), bean.getAddress());
                }else {
                    holder.getView(R.id.item_worker_order_ll_address).setVisibility(View.GONE);
                }
            }else {
                // A null or empty service types value also hides the address row.
                holder.getView(R.id.item_worker_order_ll_address).setVisibility(View.GONE);
            }

            //是否为开发票
            if (bean.getNeedInvoice() != null && bean.getNeedInvoice().equals("1")) {
                holder.getView(R.id.item_worker_order_needInvoice).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_worker_order_needInvoice).setVisibility(View.GONE);
            }

            TextView orderType = holder.getView(R.id.item_worker_order_type);
            TextView symbol = holder.getView(R.id.item_worker_order_money_symbol);
            TextView orderMoney = holder.getView(R.id.item_worker_order_money);
            // Type 1 is a fixed-price order (定价), drawn in green with its amount always shown. Any
            // other type is treated as bidding (竞价) and drawn in amber.
            if (bean.getType() == 1) {
                orderType.setText("定价");
                orderType.setTextColor(Color.parseColor("#57C7AF"));
                symbol.setVisibility(View.VISIBLE);
                orderMoney.setVisibility(View.VISIBLE);
                symbol.setTextColor(Color.parseColor("#57C7AF"));
                // null2Length0 turns a null amount into an empty string, so the money view shows
                // empty text.
                orderMoney.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getTotalMoney()));
                orderMoney.setTextColor(Color.parseColor("#57C7AF"));

            } else {
                orderType.setText("竞价");
                orderType.setTextColor(Color.parseColor("#FBC554"));
                // A bid with no amount yet hides the currency symbol and the amount with
                // INVISIBLE. That keeps their space, so the row layout does not shift between bids
                // with and without an amount.
                if (bean.getTotalMoney() != null && !bean.getTotalMoney().equals("")) {
                    symbol.setVisibility(View.VISIBLE);
                    orderMoney.setVisibility(View.VISIBLE);
                    symbol.setTextColor(Color.parseColor("#FBC554"));
                    orderMoney.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getTotalMoney()));
                    orderMoney.setTextColor(Color.parseColor("#FBC554"));
                } else {

                    symbol.setVisibility(View.INVISIBLE);
                    orderMoney.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Parses the distance in metres and labels it. Above 999 it is divided by 1000 and truncated
     * to whole kilometres, so "1500" gives 1km; otherwise whole metres are shown, so "350.7" gives
     * 350m.
     */
    private String getDistance(String distance) {


        // 1000 is the fallback when parsing fails. This includes a null distance, which
        // Double.parseDouble rejects with an exception caught below, so such rows read 1km.
        double dis = 1000;
        try {
            dis = Double.parseDouble(distance);

        } catch (Exception e) {

            e.printStackTrace();
        }

        if (dis > 999) {
            return (int) (dis / 1000) + "km";
        }
        return (int) dis + "m";
    }

    /**
     * Maps status codes to labels, with several codes sharing one label: 0 and 1 read 已报价
     * (quoted), 2 and 11 read 待完成 (to be completed), and 3 reads 待评价 (awaiting review). Codes 4,
     * 6, 7 and 8 read 退款与售后 (refund and after-sales).
     */
    private String getOrderStatus(int status) {


        switch (status) {
            case 0:
            case 1:
                return "已报价";
            case 2:
            case 11:
                return "待完成";
            case 3:
                return "待评价";

            case 4:
            case 6:
            case 7:
            case 8:
                return "退款与售后";

        }

        // Any other code, such as 5 or 9, yields an empty label.
        return "";
    }
}
