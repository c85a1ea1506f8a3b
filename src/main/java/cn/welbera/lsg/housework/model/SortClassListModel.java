/*
 * Holds one entered classify: its id, its name, the bond paid (money), the amount still owed
 * (differ) and its certificate, all as strings.
 */
package cn.welbera.lsg.housework.model;

/**
 * A settle (entered classify): bond paid, amount still owed, certificates.
 */
public class SortClassListModel {
    private String id;
    private String classifyName;
    private String money;
    private String differ;
    private String certificate;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getMoney() {
        return money;
    }

    public String getDiffer() {
        return differ;
    }

    public String getCertificate() {
        return certificate;
    }
}
