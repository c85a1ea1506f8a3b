/*
 * Shows refund and after-sales attachments as pictures or video thumbnails, with the layout chosen
 * by the item's type as mapped in the constructor.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.DemandUrlList;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//退款与售后Recycler Adapter
public class AdapterRefundAfter extends BaseMultiItemQuickAdapter<DemandUrlList, BaseViewHolder> {



    public AdapterRefundAfter(List<DemandUrlList> data) {
        super(data);
        addItemType(DemandUrlList.ITEM_PIC, R.layout.adapter_work_item_pic);
        addItemType(DemandUrlList.ITEM_VIDEO, R.layout.adapter_work_item_video);
    }
    @Override
    protected void convert(BaseViewHolder helper, DemandUrlList item) {
        if (item != null) {

            // Anything that is not ITEM_PIC is loaded as a video thumbnail. Unlike the order
            // attachment list, neither branch registers child clicks, so these items report no
            // taps through the adapter.
            if (helper.getItemViewType() == DemandUrlList.ITEM_PIC) {


                GlideUtils.glideNetWorkPic(item.getContent(),(ImageView) helper.getView(R.id.item_pic));


            } else {



                GlideUtils.glideVideoThum(item.getContent(),helper.getView(R.id.item_video));

            }
        }

    }


}
