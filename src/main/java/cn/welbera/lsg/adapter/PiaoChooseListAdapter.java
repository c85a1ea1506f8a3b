/*
 * Binds selectable OrderBean.RowsBean orders into rows that show address, service kind, title and
 * order money, with an indicator image reflecting each bean's isChoosed() flag.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Desc:可选订单列表
 */
public class PiaoChooseListAdapter extends BaseQuickAdapter<OrderBean.RowsBean,BaseViewHolder>{


    private Context mContext;
    private boolean isAudio;


    public PiaoChooseListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.RowsBean item) {


        // A null bean leaves the row untouched; otherwise the address is getAddress() and
        // getDetailAddress() joined with no separator.
        if(item != null){
            //详细地址
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.address),item.getAddress()+item.getDetailAddress());

            //所属服务项目
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.kind),item.getKind());

            //任务标题
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.title),item.getTitle());

            ImageView ivOrderStatus = (ImageView) baseViewHolder.getView(R.id.ivorderstatus);

            //订单金额
            StringUtils.setText((TextView)baseViewHolder.getView(R.id.money),item.getOrderMoney());

            //选中状态
            if(item.isChoosed()){
                // The indicator is set as the view's background, chosen between two images by
                // isChoosed(); changing the flag shows up only when the row is bound again.
                ivOrderStatus.setBackgroundResource(R.mipmap.erqi_07_02);
            }else{
                ivOrderStatus.setBackgroundResource(R.mipmap.erqi_07_01);
            }
        }

    }


}
