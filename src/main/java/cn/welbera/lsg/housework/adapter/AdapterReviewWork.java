/*
 * Binds order review comments into a list of text (type 12) or voice (type 13) rows, each with a
 * nested reply list. Taps on the avatar and on the voice line are only registered as child clicks,
 * unlike in AdapterOrderQuestion. The host therefore receives them through the adapter's
 * item-child click listener.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.ChildrenList;
import cn.welbera.lsg.housework.model.CommentList;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//订单评价列表 Adapter
public class AdapterReviewWork extends BaseMultiItemQuickAdapter<CommentList, BaseViewHolder> {


    public AdapterReviewWork(List<CommentList> data) {
        super(data);
        // 12: 文字, 13: 语音
        addItemType(12, R.layout.adapter_work_question_text);
        addItemType(13, R.layout.adapter_work_question_voice);
    }
    @Override
    protected void convert(BaseViewHolder holder, CommentList orderQuestionList) {


        //头像
        GlideUtils.glideNetHeard(orderQuestionList.getPhoto(),(ImageView) holder.getView(R.id.item_question_img));
        //昵称
        holder.setText(R.id.item_question_nick, orderQuestionList.getNickName());
        // The avatar is registered as clickable for both row types.
        holder.addOnClickListener(R.id.item_question_img);
        switch (holder.getItemViewType()) {
            case 12:
                holder.setText(R.id.item_question_content,orderQuestionList.getComment());
                break;
            case 13:
                //播放语音
                holder.addOnClickListener(R.id.item_question_content_voice_line);

                break;
        }

        //RecyclerView
        setChildAdapter((RecyclerView) holder.getView(R.id.item_question_recyc), orderQuestionList.getChildrenList());
    }

    /**
     * Each bind attaches a new AdapterReviewChildWork built from the comment's replies, with a
     * fresh LinearLayoutManager, so a recycled row shows only the current comment's replies.
     */
    private void setChildAdapter(RecyclerView recyclerView, List<ChildrenList> childrenLists) {

        AdapterReviewChildWork childAdapter = new AdapterReviewChildWork(childrenLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(childAdapter);

    }


}
