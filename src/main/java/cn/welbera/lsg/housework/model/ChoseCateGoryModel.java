/*
 * Pairs a title string with a list of LevelTwo entries, each carrying its own selected flag; the
 * list is stored and returned as the same reference, not copied.
 */
package cn.welbera.lsg.housework.model;

import java.util.List;

public class ChoseCateGoryModel {

    private String cateTitle;
    private List<LevelTwo> levelContent;

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

    public List<LevelTwo> getLevelContent() {
        return levelContent;
    }

    public void setLevelContent(List<LevelTwo> levelContent) {
        this.levelContent = levelContent;
    }

}
