package cn.welbera.lsg.housework.model;

/**
 * A bond record: the same shape as a wallet money record.
 */
public class WorkSerBandBean extends RecordListModel {
}
