package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import cn.welbera.lsg.bean.FollowUpSimpleBean;

/**
 * A reply to a comment; item type 13 for voice (commentType 2), else 12 for text.
 */
public class ChildrenList extends FollowUpSimpleBean.Rows.ChildrenList implements MultiItemEntity {
    @Override
    public int getItemType() {
        return getCommentType() == 2 ? 13 : 12;
    }
}
