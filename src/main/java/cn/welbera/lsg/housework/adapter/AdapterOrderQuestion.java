/*
 * Binds order question comments into a list where each comment is text (type 12) or voice (type
 * 13) and carries its own nested list of replies. convert sets the avatar and nickname, fills the
 * type-specific content, then builds the reply list through setAdapter. Voice taps go to the
 * listener registered with setOnClickVoiceListener, which must be registered before a voice row is
 * tapped.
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

//处理订单问题中存在的列表 Adapter
public class AdapterOrderQuestion extends BaseMultiItemQuickAdapter<CommentList, BaseViewHolder>   {



    public AdapterOrderQuestion(List<CommentList> data) {
        super(data);
        // 12: 文字, 13: 语音
        addItemType(12, R.layout.adapter_work_question_text);
        addItemType(13, R.layout.adapter_work_question_voice);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommentList orderQuestionList) {


            //头像
            GlideUtils.glideNetHeard(orderQuestionList.getPhoto(), (ImageView) holder.getView(R.id.item_question_img));

            //昵称
            holder.setText(R.id.item_question_nick, orderQuestionList.getNickName());
            switch (holder.getItemViewType()) {
                case 12:
                    holder.setText(R.id.item_question_content, orderQuestionList.getComment());
                    break;
                case 13:
                    holder.addOnClickListener(R.id.item_question_content_voice_line);
                    ImageView voice_img = (ImageView) holder.getView(R.id.item_voice_img);
                    // The tap passes the row's voice icon and its comment, which for voice rows
                    // holds the audio path, to the listener. The caller therefore gets both the
                    // view and the path.
                    holder.getView(R.id.item_question_content_voice_line).setOnClickListener(view -> {
                        String path = orderQuestionList.getComment();
                        listener.clickView(voice_img,path);
                    });
                    break;
            }

            //RecyclerView
            setAdapter((RecyclerView) holder.getView(R.id.item_question_recyc), orderQuestionList.getChildrenList());

    }

    /**
     * Each bind creates a fresh AdapterReviewChildWork and LinearLayoutManager for the nested
     * RecyclerView, so a recycled row shows only the current comment's replies.
     */
    private void setAdapter(RecyclerView questions, List<ChildrenList> childrenList) {

        AdapterReviewChildWork adapterReviewChildWork = new AdapterReviewChildWork(childrenList);
        questions.setLayoutManager(new LinearLayoutManager(mContext));
        questions.setAdapter(adapterReviewChildWork);
        adapterReviewChildWork.setNewData(childrenList);


    }

    /**
     * Shared by all rows, and null until setOnClickVoiceListener is called.
     */
    private OnClickVoiceListener listener;

    public void setOnClickVoiceListener(OnClickVoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the tapped row's voice icon and its audio path.
     */
    public interface OnClickVoiceListener {
        void clickView(ImageView voices,String url);
    }
}
