/*
 * Binds the reply items nested under a comment, using a text layout (type 12) or a voice layout
 * (type 13). The constructor is package-private, and AdapterOrderQuestion and AdapterReviewWork
 * each create one per comment row.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.ChildrenList;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//订单回复列表中的子列表 Adapter
public class AdapterReviewChildWork extends BaseMultiItemQuickAdapter<ChildrenList, BaseViewHolder> {

    AdapterReviewChildWork(List<ChildrenList> data) {
        super(data);
        // 12: 文字, 13: 语音
        addItemType(12, R.layout.adapter_work_child_item_text);
        addItemType(13, R.layout.adapter_work_child_item_voice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenList item) {
        if (item != null) {
            switch (helper.getItemViewType()) {
                case 12:
                    //1.内容
                    helper.setText(R.id.child_content, item.getComment());
                    //2.头像
                    GlideUtils.glideNetHeard(item.getPhoto(),(ImageView) helper.getView(R.id.child_avatar));
                    //3.昵称
                    String nick = item.getNickName();
                    // Text replies mask the nickname. split("") yields its single characters, and
                    // every occurrence of the last one is replaced with " * ", so "Tom" becomes
                    // "To * ". When StringUtils.isEmpty reports the nickname empty, the nick view
                    // is not written.
                    if(!StringUtils.isEmpty(nick)){
                        String[] nicks = nick.split("");
                        nick = nick.replace(nicks[nicks.length-1]," * ");
                        helper.setText(R.id.child_nick,nick);
                    }

                    break;
                // Voice replies show the full, unmasked nickname and the avatar; no content text
                // is set.
                case 13:

                    //3.昵称
                    helper.setText(R.id.child_nick,item.getNickName());

                    //2.头像
                    GlideUtils.glideNetHeard(item.getPhoto(),(ImageView) helper.getView(R.id.child_avatar));

                    break;
            }
        }
    }



}
