package cn.welbera.lsg.adapter;

import android.content.Context;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.MessageBean;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Desc:站内信adapter
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageBean.RowsBean,BaseViewHolder>{


    /**
     * This field is assigned but never read while binding.
     */
    private Context mContext;

    public MessageCenterAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean.RowsBean item) {

        // A null item is skipped, and no view in the row is touched.
        if (item != null){
            // 消息已读未读处理
            if(item.getReadFlag() == 0){
                // Only a readFlag of 0 shows the msgState marker; every other value hides it.
                baseViewHolder.setVisible(R.id.msgState,true);
            }else{
                // Passing false to setGone sets GONE, so the hidden marker also gives up its
                // layout space.
                baseViewHolder.setGone(R.id.msgState,false);
            }

            //站内信标题
            String title = item.getTitle();

            //创建时间
            String createTime = item.getCreateTime();

            //站内信内容
            String content = item.getContent();

            //避免空数据设置
            if(!StringUtil.isNullOrEmpty(title)){
                baseViewHolder.setText(R.id.title,title);
            }

            if(!StringUtil.isNullOrEmpty(createTime)){
                baseViewHolder.setText(R.id.createTime,createTime);
            }

            if(!StringUtil.isNullOrEmpty(content)){
                baseViewHolder.setText(R.id.content,content);
            }
        }

    }
}
