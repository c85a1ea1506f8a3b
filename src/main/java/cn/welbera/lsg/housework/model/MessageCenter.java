package cn.welbera.lsg.housework.model;

import cn.welbera.lsg.bean.MessageBean;

/**
 * A worker-side message; the same record as the user side's message rows.
 */
public class MessageCenter extends MessageBean.RowsBean {
}
