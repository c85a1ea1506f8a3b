package cn.welbera.lsg.housework.model;

import cn.welbera.lsg.bean.WorkerEnterBean;

/**
 * A classify row of the choose dialog and whether it is selected.
 */
public class ChooseClassifyBean {
    private boolean select;
    private WorkerEnterBean enterBean;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public WorkerEnterBean getEnterBean() {
        return enterBean;
    }

    public void setEnterBean(WorkerEnterBean enterBean) {
        this.enterBean = enterBean;
    }
}
