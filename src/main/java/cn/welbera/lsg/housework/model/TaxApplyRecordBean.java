/*
 * A Serializable holder of three strings with plain accessors that store and return each value
 * unchanged; all three start as null.
 */
package cn.welbera.lsg.housework.model;

import java.io.Serializable;

public class TaxApplyRecordBean implements Serializable {

    /**
     * Only this one numbered field is declared; the class has no siblings of it with other
     * numbers.
     */
    private String shenBaoJieTu1;
    private String shenBaoJinE;
    private String shenBaoTime;

    public String getShenBaoJinE() {
        return shenBaoJinE;
    }

    public void setShenBaoJinE(String shenBaoJinE) {
        this.shenBaoJinE = shenBaoJinE;
    }

    public String getShenBaoTime() {
        return shenBaoTime;
    }

    public void setShenBaoTime(String shenBaoTime) {
        this.shenBaoTime = shenBaoTime;
    }

    public String getShenBaoJieTu1() {
        return shenBaoJieTu1;
    }

    public void setShenBaoJieTu1(String shenBaoJieTu1) {
        this.shenBaoJieTu1 = shenBaoJieTu1;
    }
}
