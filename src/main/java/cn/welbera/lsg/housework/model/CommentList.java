/*
 * Holds a comment's author photo, nickname and text, plus its replies. getItemType picks the row
 * layout for the multi-type list adapter.
 */
package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A comment with its replies; item type 13 for voice (commentType 2), else 12 for text.
 */
public class CommentList implements MultiItemEntity {
    private String photo;
    private String nickName;
    private String comment;
    private int commentType;
    private List<ChildrenList> childrenList;

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getComment() {
        return comment;
    }

    public List<ChildrenList> getChildrenList() {
        return childrenList;
    }

    @Override
    public int getItemType() {
        // commentType 2 gives 13; any other value, including the default 0 when none was set,
        // gives 12.
        return commentType == 2 ? 13 : 12;
    }
}
