/*
 * Mutable holder for one classify entry, its category's id and name, and a select flag; toString
 * exposes only the classify name.
 */
package cn.welbera.lsg.bean;

/**
 * A classify with its category. categroyId keeps the server's spelling.
 */
public class SearchCategoryBean {
    private String id;
    private String classifyName;
    private String categroyId;
    private String categoryName;
    /**
     * Starts false; setSelect is the only way to change it, and nothing in this class ties it to
     * the other fields.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getCategroyId() {
        return categroyId;
    }

    public void setCategroyId(String categroyId) {
        this.categroyId = categroyId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Text shown by the picker wheel.
     */
    @Override
    public String toString() {
        // Returns the field as stored, so an entry whose classifyName was never set yields null.
        return classifyName;
    }
}
