/*
 * Holds one follow-up entry as two mirrored halves, up and down, plus an id and a type. Each half
 * has its own file, text, voice flag, picture string, name and voice time. The type int is stored
 * as given, and nothing in this class ties it to which half is filled. All accessors are plain
 * getters and setters, and the boolean getters use the isUpIsVoice/isDownIsVoice form.
 */
package cn.welbera.lsg.bean;

import java.io.File;

public class FollowUpBean {
    private int id;
    private int type;
    /**
     * A local File for each side that is null unless set. It is independent of the voice flag, and
     * the two are never checked against each other.
     */
    private File upFile;
    private String upInner;
    private boolean upIsVoice;
    private String upPicStr;
    private String upName;
    /**
     * Voice time is an int with no unit or range enforced here, and it reads 0 when never set.
     */
    private int upTimeVoice;
    private File downFile;
    private String downInner;
    private boolean downIsVoice;
    private String downPicStr;
    private String downName;
    private int downTimeVoice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public File getUpFile() {
        return upFile;
    }

    public void setUpFile(File upFile) {
        this.upFile = upFile;
    }

    public File getDownFile() {
        return downFile;
    }

    public void setDownFile(File downFile) {
        this.downFile = downFile;
    }

    public int getUpTimeVoice() {
        return upTimeVoice;
    }

    /**
     * The parameter name differs from the field, but it assigns upTimeVoice, matching
     * setDownTimeVoice for the other half.
     */
    public void setUpTimeVoice(int timeVoice) {
        this.upTimeVoice = timeVoice;
    }

    public int getDownTimeVoice() {
        return downTimeVoice;
    }

    public void setDownTimeVoice(int downTimeVoice) {
        this.downTimeVoice = downTimeVoice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpPicStr() {
        return upPicStr;
    }

    public void setUpPicStr(String upPicStr) {
        this.upPicStr = upPicStr;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public boolean isUpIsVoice() {
        return upIsVoice;
    }

    public void setUpIsVoice(boolean upIsVoice) {
        this.upIsVoice = upIsVoice;
    }

    public String getUpInner() {
        return upInner;
    }

    public void setUpInner(String upInner) {
        this.upInner = upInner;
    }

    public String getDownPicStr() {
        return downPicStr;
    }

    public void setDownPicStr(String downPicStr) {
        this.downPicStr = downPicStr;
    }

    public String getDownName() {
        return downName;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public boolean isDownIsVoice() {
        return downIsVoice;
    }

    public void setDownIsVoice(boolean downIsVoice) {
        this.downIsVoice = downIsVoice;
    }

    public String getDownInner() {
        return downInner;
    }

    public void setDownInner(String downInner) {
        this.downInner = downInner;
    }
}
