/*
 * Starts an Alipay payment by passing the order params and result callback straight to the
 * PayAndroid library's Alipay class.
 */
package cn.welbera.lsg.utils;

import android.content.Context;

/**
 * 支付宝支付,交给 PayAndroid 的 Alipay 完成
 */
public class Alipay extends com.tsy.sdk.pay.alipay.Alipay {

    public interface AlipayResultCallBack extends com.tsy.sdk.pay.alipay.Alipay.AlipayResultCallBack {
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        super(context, params, callback);
    }
}
