/*
 * Binds OrderBean.RowsBean orders into list rows that show address, service kind, title and a
 * status label. The isAudio flag, set only by the three-argument constructor, adds a publish-mode
 * label, the nickname and the price, and hides the price views for bid orders; the two-argument
 * constructor leaves it false. getOrderStatus turns the integer status into its label.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Desc:进行订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderBean.RowsBean,BaseViewHolder>{


    private Context mContext;
    /**
     * Fixed at construction; false unless the three-argument constructor passes true.
     */
    private boolean isAudio;


    public OrderListAdapter(Context context, int layoutResId,boolean isAudio) {
        super(layoutResId);
        mContext = context;
        this.isAudio = isAudio;
    }

    public OrderListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean item) {


        // A null bean leaves the row untouched. The address is getAddress() and getDetailAddress()
        // joined with no separator.
        if(item != null){
            //详细地址
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.address),item.getAddress()+item.getDetailAddress());

            //所属服务项目
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.kind),item.getKind());

            //任务标题
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.title),item.getTitle());

            //订单状态
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.orderstatus),getOrderStatus(item.getOrderStatus()));

            /**音频才设置该值**/
            if(isAudio){
                // Type "1" is labeled 定价发布 and any other type 竞价发布; only type "2" hides the money,
                // money_tag and baojia views, so any other type keeps them visible.
                StringUtils.setText((TextView)baseViewHolder.getView(R.id.ddxstxt),(item.getType().equals("1")?"定价发布":"竞价发布"));
                if(item.getType().equals("2")){
                    baseViewHolder.getView(R.id.money).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.money_tag).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.baojia).setVisibility(View.GONE);
                }else{
                    baseViewHolder.getView(R.id.money).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.money_tag).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.baojia).setVisibility(View.VISIBLE);
                }
                StringUtils.setText((TextView)baseViewHolder.getView(R.id.yhnctxt),item.getNickName());
                StringUtils.setText((TextView)baseViewHolder.getView(R.id.money),item.getPrice());
            }



        }

    }

    /**
     * 界面列表：0、待审核，1、待接单，2、审核不通过，3、待付款，4、待完成，5、待评价，6、退款与售后，7、取消，8、待确认
     * @param orderStatus
     * @return
     */
    private String getOrderStatus(int orderStatus) {

        String resultOrderStatus = "";
        // Codes 0 to 8 each map to one label, so 4 gives 待完成; any other code matches no case and
        // returns the initial empty string, which leaves the status text blank.
        switch(orderStatus){
            case 0:
                resultOrderStatus = "待审核";
                break;
            case 1:
                resultOrderStatus = "待接单";
                break;
            case 2:
                resultOrderStatus = "审核不通过";
                break;
            case 3:
                resultOrderStatus = "待付款";
                break;
            case 4:
                resultOrderStatus = "待完成";
                break;
            case 5:
                resultOrderStatus = "待评价";
                break;
            case 6:
                resultOrderStatus = "退款与售后";
                break;
            case 7:
                resultOrderStatus = "取消";
                break;
            case 8:
                resultOrderStatus = "待确认";
                break;
        }

        return resultOrderStatus;

    }
}
