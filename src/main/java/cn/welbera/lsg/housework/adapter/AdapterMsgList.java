/*
 * Binds message-center entries into list rows: an unread marker, the title, the content and the
 * creation time.
 */
package cn.welbera.lsg.housework.adapter;

import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.MessageCenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/*
 * 消息列表Adapter
 * */
public class AdapterMsgList extends BaseQuickAdapter<MessageCenter, BaseViewHolder> {


    public AdapterMsgList( int layoutResId) {
        super(layoutResId);
    }






    @Override
    protected void convert(BaseViewHolder helper, MessageCenter item) {



            //是否已读
            if (item != null) {

                // Only a read flag of 0 counts as unread. Any other value hides the marker with
                // INVISIBLE, which keeps its space so the titles stay aligned.
                if (item.getReadFlag() == 0) {
                    //未读消息标记
                    helper.getView(R.id.msg_un_red).setVisibility(View.VISIBLE);
                }else {

                    helper.getView(R.id.msg_un_red).setVisibility(View.INVISIBLE);
                }

                // 消息标题
                helper.setText(R.id.msg_title,item.getTitle());
                helper.setText(R.id.msg_content,item.getContent());
                // 消息时间
                helper.setText(R.id.msg_time,item.getCreateTime()+"");

            }



    }



}
