/*
 * Binds order bids into rows of the order hall list: title, category, demand, service types,
 * invoice badge, a price or bidding label, and the distance. convert fills the row and calls
 * getDistance, which turns a distance string into a metre or kilometre label.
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

//订单大厅 Recycler Adapter
public class AdapterOrderHall extends BaseQuickAdapter<OrderBidBean, BaseViewHolder> {


    public AdapterOrderHall(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBidBean bean) {
        if (bean != null) {
            TextView priceLabel = baseViewHolder.getView(R.id.item_order_home_money_label);

            StringUtils.setText((TextView) baseViewHolder.getView(R.id.title), bean.getTitle());
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.kind), bean.getClassifyName());
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.xuqiushuoming), bean.getDemand());
            // A null service types value shows empty text instead of being passed to
            // CommonUtils.getServiceTypes.
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.serviceType), bean.getServiceTypes() == null ? "" : CommonUtils.getServiceTypes(bean.getServiceTypes()));

            // Only the exact string "1" shows the invoice badge.
            if(bean.getNeedInvoice().equals("1")){
                baseViewHolder.getView(R.id.needInvoice).setVisibility(View.VISIBLE);
            }else {
                baseViewHolder.getView(R.id.needInvoice).setVisibility(View.GONE);
            }
            // Type 1 is a fixed-price order: the price shows in green at 20sp (unit 2 is
            // TypedValue.COMPLEX_UNIT_SP) with its label visible. Any other type shows 竞价
            // (bidding) in amber at 14sp and removes the label with GONE.
            if (bean.getType() == 1) {

                StringUtils.setText((TextView) baseViewHolder.getView(R.id.item_order_home_price), bean.getPrice());
                ((TextView) baseViewHolder.getView(R.id.item_order_home_price)).setTextColor(Color.parseColor("#57C7AF"));
                ((TextView) baseViewHolder.getView(R.id.item_order_home_price)).setTextSize(2, 20);
                priceLabel.setVisibility(View.VISIBLE);
            } else {


                StringUtils.setText((TextView) baseViewHolder.getView(R.id.item_order_home_price), "竞价");
                ((TextView) baseViewHolder.getView(R.id.item_order_home_price)).setTextColor(Color.parseColor("#FBC554"));
                ((TextView) baseViewHolder.getView(R.id.item_order_home_price)).setTextSize(2, 14);
                priceLabel.setVisibility(View.GONE);
            }


            // A null distance is passed as "0", so it reads 0m. A distance that fails to parse
            // falls back to 1000 and reads 1km.
            StringUtils.setText((TextView) baseViewHolder.getView(R.id.item_order_home_distance), getDistance(bean.getDistance() == null ? "0" : bean.getDistance()));


        }
    }

    /**
     * Above 999 metres the value is divided by 1000 and truncated, so "2750" gives 2km. Otherwise
     * whole metres are shown, so "480.9" gives 480m.
     */
    private String getDistance(String distance) {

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
}
