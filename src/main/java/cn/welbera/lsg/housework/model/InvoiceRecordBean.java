/*
 * A Serializable record of ten string fields and two int fields, each exposed through a getter and
 * setter that store and return values unchanged. The strings start as null, but the two int fields
 * start at 0 when never set, so a reader cannot tell an unset value from an explicit 0.
 */
package cn.welbera.lsg.housework.model;

import java.io.Serializable;

public class InvoiceRecordBean implements Serializable {

    private String kaiPiaoJiLuId;
    private String dingDanBianHao;
    private String dingDanBiaoTi;
    private String taiTou;
    private String naShuiRenShiBieHao;
    private String faPiaoJinE;
    private String kaiPiaoNeiRong;
    /**
     * Stored as a string like every other text field; the class does not open, fetch or check
     * anything it names.
     */
    private String faPiaoWenJian;
    /**
     * Two separate time strings are kept side by side with createTime; no code here compares them
     * or puts one before the other.
     */
    private String kaiPiaoTime;
    /**
     * Plain ints with no declared set of allowed values; any int passes the setter, and the class
     * gives 0 no special meaning.
     */
    private int shiFouYiKai;
    private int shiFouQueRen;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getKaiPiaoJiLuId() {
        return kaiPiaoJiLuId;
    }

    public void setKaiPiaoJiLuId(String kaiPiaoJiLuId) {
        this.kaiPiaoJiLuId = kaiPiaoJiLuId;
    }

    public String getDingDanBianHao() {
        return dingDanBianHao;
    }

    public void setDingDanBianHao(String dingDanBianHao) {
        this.dingDanBianHao = dingDanBianHao;
    }

    public String getDingDanBiaoTi() {
        return dingDanBiaoTi;
    }

    public void setDingDanBiaoTi(String dingDanBiaoTi) {
        this.dingDanBiaoTi = dingDanBiaoTi;
    }

    public String getTaiTou() {
        return taiTou;
    }

    public void setTaiTou(String taiTou) {
        this.taiTou = taiTou;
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

    public String getFaPiaoWenJian() {
        return faPiaoWenJian;
    }

    public void setFaPiaoWenJian(String faPiaoWenJian) {
        this.faPiaoWenJian = faPiaoWenJian;
    }

    public String getKaiPiaoTime() {
        return kaiPiaoTime;
    }

    public void setKaiPiaoTime(String kaiPiaoTime) {
        this.kaiPiaoTime = kaiPiaoTime;
    }

    public int getShiFouYiKai() {
        return shiFouYiKai;
    }

    public void setShiFouYiKai(int shiFouYiKai) {
        this.shiFouYiKai = shiFouYiKai;
    }

    public int getShiFouQueRen() {
        return shiFouQueRen;
    }

    public void setShiFouQueRen(int shiFouQueRen) {
        this.shiFouQueRen = shiFouQueRen;
    }
}
