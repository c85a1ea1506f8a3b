/*
 * A Serializable holder of six strings, each with a plain getter and setter that store and return
 * the value unchanged; nothing here checks, trims or converts them.
 */
package cn.welbera.lsg.housework.model;

import java.io.Serializable;

public class InvoiceApplyBean implements Serializable {

    private String myUuid;
    private String fuKuanFangMingChen;
    private String naShuiRenShiBieHao;
    /**
     * Kept as a string, so whatever format it uses is left to the caller; no parsing or range
     * check happens here.
     */
    private String faPiaoJinE;
    private String kaiPiaoNeiRong;
    /**
     * Also plain text: the class imposes no date format and does not fill it in, so it stays null
     * until set.
     */
    private String createTime;

    public String getMyUuid() {
        return myUuid;
    }

    public void setMyUuid(String myUuid) {
        this.myUuid = myUuid;
    }

    public String getFuKuanFangMingChen() {
        return fuKuanFangMingChen;
    }

    public void setFuKuanFangMingChen(String fuKuanFangMingChen) {
        this.fuKuanFangMingChen = fuKuanFangMingChen;
    }

    public String getNaShuiRenShiBieHao() {
        return naShuiRenShiBieHao;
    }

    public void setNaShuiRenShiBieHao(String naShuiRenShiBieHao) {
        this.naShuiRenShiBieHao = naShuiRenShiBieHao;
    }

    public String getFaPiaoJinE() {
        return faPiaoJinE;
    }

    public void setFaPiaoJinE(String faPiaoJinE) {
        this.faPiaoJinE = faPiaoJinE;
    }

    public String getKaiPiaoNeiRong() {
        return kaiPiaoNeiRong;
    }

    public void setKaiPiaoNeiRong(String kaiPiaoNeiRong) {
        this.kaiPiaoNeiRong = kaiPiaoNeiRong;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
