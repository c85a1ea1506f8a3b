/*
 * One selectable entry: a text value plus a boolean flag that starts false and changes only
 * through setSelect.
 */
package cn.welbera.lsg.housework.model;

public class LevelTwo {

    private String levelContent;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

}
