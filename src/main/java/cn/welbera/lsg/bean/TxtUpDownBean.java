/*
 * Pairs two text values, upStr and downStr, with plain getters and setters and no checks; both
 * stay null until set.
 */
package cn.welbera.lsg.bean;

public class TxtUpDownBean {
    private String upStr;
    private String downStr;

    public String getUpStr() {
        return upStr;
    }

    public void setUpStr(String upStr) {
        this.upStr = upStr;
    }

    public String getDownStr() {
        return downStr;
    }

    public void setDownStr(String downStr) {
        this.downStr = downStr;
    }
}
