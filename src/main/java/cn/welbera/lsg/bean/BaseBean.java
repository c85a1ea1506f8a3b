package cn.welbera.lsg.bean;

/**
 * Common parent of the record beans (ComplaintBean). It adds no fields.
 */
public class BaseBean {
}
