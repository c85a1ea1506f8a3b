/*
 * Binds OrderBean.RowsBean orders into home-list rows showing creation time, title, service kind,
 * demand text, service types, whether an invoice is needed, a price area that switches between
 * fixed-price and bidding display, and a distance string formatted by getDistance.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.TxtSetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Desc:进行订单列表
 */
public class OrderListHomeAdapter extends BaseQuickAdapter<OrderBean.RowsBean,BaseViewHolder>{


    private Context mContext;
    private boolean isAudio;


    public OrderListHomeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean item) {

        // A null bean leaves the row untouched. An invoice value of "1" shows 需要 and any other
        // value 不需要; a null service type shows an empty string instead of being passed to
        // CommonUtils.getServiceTypes.
        if(item != null){
            //价格Label
            TextView mPriceLabel = baseViewHolder.getView(R.id.item_order_home_money_label);

            TextView mPrice = baseViewHolder.getView(R.id.item_order_home_price);

            //创建时间
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.fabushijiandetail),TxtSetUtils.testTxt(item.getCreateTime()));

            //任务标题
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.title),item.getTitle());

            //所属服务项目
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.kind),item.getKind());

            //需求说明
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.xuqiushuoming),item.getDemand());

            //服务类型
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.serviceTypeDetail),item.getServiceTypes()==null?"":CommonUtils.getServiceTypes(item.getServiceTypes()));

            //是否需要发票
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.needInvoiceDetail),item.getNeedInvoice().equals("1")?"需要":"不需要");


            // A null or empty type skips this block, leaving the price text, color and label as
            // they were. Type "1" shows the order's price in one color with the price label
            // visible; any other type shows 竞价 in a second color with the label hidden. mPrice and
            // the text set here are the same view.
            if(!StringUtil.isNullOrEmpty(item.getType())){

                //1表示定价，其他表示竞价
                if(item.getType().equals("1")){

                    StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_order_home_price),item.getPrice());

                    mPrice.setTextColor(Color.parseColor("#57C7AF"));

                    mPriceLabel.setVisibility(View.VISIBLE);

                }else{

                    StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_order_home_price),"竞价");

                    mPrice.setTextColor(Color.parseColor("#FBC554"));

                    mPriceLabel.setVisibility(View.GONE);
                }
            }

            StringUtils.setText((TextView)baseViewHolder.getView(R.id.item_order_home_distance),getDistance(item.getDistance()));


        }

    }

    /**
     * Values above 999 become whole km by truncation, so "1800" gives 1km; smaller values become
     * whole meters, so "420.9" gives 420m. A null or unparsable string is caught and treated as
     * 1000, which shows 1km.
     */
    private String getDistance(String distance) {
        double dis;
        try {
            dis = Double.parseDouble(distance);
        } catch (Exception e) {
            e.printStackTrace();
            dis = 1000;
        }
        if (dis > 999) {
            return (int) (dis / 1000) + "km";
        } else {
            return (int) dis + "m";
        }
    }
}
