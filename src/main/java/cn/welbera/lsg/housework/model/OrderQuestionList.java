/*
 * Holds one question entry for a multi-type list, with avatar, nickname, text and voice strings
 * plus an int item type that getItemType returns for MultiItemEntity.
 */
package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderQuestionList implements MultiItemEntity {
    /**
     * The codes 12 and 13 are not used inside the class; setItemType takes any int, and itemType
     * is 0 until it is set.
     */
    public static int ITEM_TEXT = 12;
    public static int ITEM_VOICE = 13;
    private int itemType;
    private String queAvatar;
    private String queNick;
    private String queText;
    private String queVoice;

    public String getQueAvatar() {
        return queAvatar;
    }

    public void setQueAvatar(String queAvatar) {
        this.queAvatar = queAvatar;
    }

    public String getQueNick() {
        return queNick;
    }

    public void setQueNick(String queNick) {
        this.queNick = queNick;
    }

    public String getQueText() {
        return queText;
    }

    public void setQueText(String queText) {
        this.queText = queText;
    }

    public String getQueVoice() {
        return queVoice;
    }

    public void setQueVoice(String queVoice) {
        this.queVoice = queVoice;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
