package cn.welbera.lsg.bean;

/**
 * 个人钱包余额
 */

public class WalletBean {
}
