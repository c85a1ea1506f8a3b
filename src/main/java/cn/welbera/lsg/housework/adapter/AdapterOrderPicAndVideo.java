/*
 * Shows an order's demand attachments as a list where each item is either a picture or a video
 * thumbnail. The layout for each item is chosen by the item's type, as registered in the
 * constructor.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.DemandUrlList;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//订单需求中的图片与视频 Adapter
public class AdapterOrderPicAndVideo extends BaseMultiItemQuickAdapter<DemandUrlList, BaseViewHolder> {



    public AdapterOrderPicAndVideo(List<DemandUrlList> data) {
        super(data);
        // Each item type is mapped to its own layout. BaseMultiItemQuickAdapter reads an item's
        // type to pick both the layout and the view type.
        addItemType(DemandUrlList.ITEM_PIC, R.layout.adapter_work_item_pic);
        addItemType(DemandUrlList.ITEM_VIDEO, R.layout.adapter_work_item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, DemandUrlList orderDemand) {

        if (orderDemand != null) {

            // Anything that is not ITEM_PIC is treated as a video. Both branches register the
            // media view for child clicks, which reach the adapter's item-child click listener.
            if (holder.getItemViewType() == DemandUrlList.ITEM_PIC) {

                holder.addOnClickListener(R.id.item_pic);
                GlideUtils.glideNetWorkPic(orderDemand.getContent(), (ImageView) holder.getView(R.id.item_pic));


            } else {
                //视频缩略图

                holder.addOnClickListener(R.id.item_video);
                // For a video, the content URL is handed to GlideUtils to load a thumbnail into
                // the view.
                GlideUtils.glideVideoThum(orderDemand.getContent(), holder.getView(R.id.item_video));



            }
        }


    }

}
