/*
 * Holds one chat entry for a multi-type list: nickname, text, voice, avatar and voice-length
 * strings, an int item type, and an optional list of IMChildModel entries nested under it.
 * getItemType, required by the library's MultiItemEntity, returns whatever setItemType last stored
 * and does not work anything out from the other fields.
 */
package cn.welbera.lsg.housework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IMChatModel implements MultiItemEntity {
    /**
     * Declared type codes; nothing in this class checks itemType against them, and an itemType
     * that was never set stays 0, which matches neither.
     */
    public static final int IM_CHAT_TEXT = 112;
    public static final int IM_CHAT_VOICE = 113;
    private int itemType;
    private String chatNick;
    private String chatText;
    private String chatVoice;
    private String chatAvatar;
    private String chatVoiceLen;

    /**
     * Stored exactly as given, so later changes to the caller's list show through this model.
     */
    private List<IMChildModel> childModels;

    public List<IMChildModel> getChildModels() {
        return childModels;
    }

    public void setChildModels(List<IMChildModel> childModels) {
        this.childModels = childModels;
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

    public String getChatNick() {
        return chatNick;
    }

    public void setChatNick(String chatNick) {
        this.chatNick = chatNick;
    }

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

    @Override
    public int getItemType() {
        return itemType;
    }
}
