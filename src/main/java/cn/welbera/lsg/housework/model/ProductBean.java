/*
 * Holds one product tile: its icon, name, slogan and cid. cid is kept as a string, not a number.
 */
package cn.welbera.lsg.housework.model;

/**
 * A tax service product; cid picks the flow.
 */
public class ProductBean {
    private String icon;
    private String classifyName;
    private String slogan;
    private String cid;

    public String getIcon() {
        return icon;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getCid() {
        return cid;
    }
}
