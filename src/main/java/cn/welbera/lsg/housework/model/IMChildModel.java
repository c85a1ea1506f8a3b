/*
 * Holds one nested chat entry with the same text, voice, nickname, avatar and voice-length strings
 * as IMChatModel, but with no child list of its own, so nesting built from these two types stops
 * at one level. It also implements MultiItemEntity and returns the stored itemType unchanged.
 */
package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IMChildModel implements MultiItemEntity {
    /**
     * Same two values as IMChatModel's constants; the setter still accepts any int, and itemType
     * stays 0 until it is set.
     */
    public static final int IM_CHAT_TEXT = 112;
    public static final int IM_CHAT_VOICE = 113;
    private int itemType;
    private String chatNick;
    private String chatText;
    private String chatVoice;
    private String chatAvatar;
    private String chatVoiceLen;

    public String getChatText() {
        return chatText;
    }

    public void setChatText(String chatText) {
        this.chatText = chatText;
    }

    public String getChatVoice() {
        return chatVoice;
    }

    public void setChatVoice(String chatVoice) {
        this.chatVoice = chatVoice;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public String getChatNick() {
        return chatNick;
    }

    public void setChatNick(String chatNick) {
        this.chatNick = chatNick;
    }

    public String getChatVoiceLen() {
        return chatVoiceLen;
    }

    public void setChatVoiceLen(String chatVoiceLen) {
        this.chatVoiceLen = chatVoiceLen;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
