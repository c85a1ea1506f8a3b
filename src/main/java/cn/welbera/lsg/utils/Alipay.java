package cn.welbera.lsg.utils;

import android.content.Context;

/**
 * 支付宝支付,交给 PayAndroid 的 Alipay 完成
 */
public class Alipay {

    private final com.tsy.sdk.pay.alipay.Alipay alipay;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        alipay = new com.tsy.sdk.pay.alipay.Alipay(context, params, new com.tsy.sdk.pay.alipay.Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onDealing() {
                callback.onDealing();
            }

            @Override
            public void onError(int error_code) {
                callback.onError(error_code);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public void doPay() {
        alipay.doPay();
    }
}
