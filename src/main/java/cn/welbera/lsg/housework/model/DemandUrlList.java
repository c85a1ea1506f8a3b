package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One media URL of an order, shown as a picture or a video item.
 */
public class DemandUrlList implements MultiItemEntity {
    public static final int ITEM_PIC = 21;
    public static final int ITEM_VIDEO = 22;

    private int itemType;
    private String content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
