/*
 * Holds one year and the income for it, both as strings.
 */
package cn.welbera.lsg.housework.model;

/**
 * Income of one year.
 */
public class NianBean {
    private String incomeYear;
    private String money;

    public String getIncomeYear() {
        return incomeYear;
    }

    public String getMoney() {
        return money;
    }
}
