/*
 * Sells the tax hosting service: it loads the price from the server, makes the user tick the terms
 * checkbox, and asks for a payment method in a popup. It then requests payment parameters for the
 * chosen method and hands them to WeChat Pay or Alipay. On a successful payment it shows a
 * confirmation and moves on to the certificate upload screen. The binding created in setLayout is
 * the only view state, and the new-price text doubles as the record of whether the price loaded,
 * since every failure writes "0" there.
 */
package cn.welbera.lsg.housework.tax;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityCommissionProtocolBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.housework.dialog.DialogShowPay;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.Alipay;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 税务托管协议界面
 */
public class CommissionProtocolActivity extends BaseWorkActivity {
    /**
     * Assigned in setLayout; every other method reaches its views through it, so it must exist
     * before initView or setUpView run.
     */
    private ActivityCommissionProtocolBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityCommissionProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This draws the original price struck through. The strike-through flag is added to the
        // paint's existing flags.
        binding.activityCommissionProtocolOldPrice.getPaint().setFlags(binding.activityCommissionProtocolOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void setUpView() {
        binding.activityCommissionProtocolTitle.setOnClickLeftListener(this);
        // Opens the service terms in the shared web view screen, passing the page title and
        // address as extras under the keys "title" and "url".
        binding.activityCommissionProtocolCommission.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "税务托管服务条款");
            bundle.putString("url", "https://www.legal-pages.example/xieyi/web/#/pages/getihu/shuiwutuoguan");
            startActivity(new Intent(CommissionProtocolActivity.this, CommonWebViewActivity.class).putExtras(bundle));
        });
        binding.activityCommissionProtocolBack.setOnClickListener(v -> finish());
        binding.activityCommissionProtocolNext.setOnClickListener(v -> {
            // Payment cannot start until the agreement checkbox is ticked.
            if (!binding.activityCommissionProtocolAgree.isChecked()) {
                ToastUtils.showShort("请仔细阅读条款并勾选同意税务托管服务条款");
                return;
            }
            String payMoney = binding.activityCommissionProtocolNewPrice.getText().toString().trim();
            // getProductPrice writes "0" on every failure path, so this check stops a payment when
            // the price never loaded.
            if (payMoney.equals("0")) {
                ToastUtils.showShort("数据异常，请重试");
                return;
            }
            DialogShowPay dialogShowPay = new DialogShowPay(CommissionProtocolActivity.this);
            // The popup is closed before the request is sent, and the int pay type goes to the
            // server as a string; getPayParameter only acts on "1" and "2".
            dialogShowPay.setonSelecyPayListener(payType -> {
                dialogShowPay.dismiss();
                getPayParameter(String.valueOf(payType));
            });
            dialogShowPay.setPayMoney(payMoney);
            new XPopup.Builder(CommissionProtocolActivity.this).asCustom(dialogShowPay).show();
        });
        // The price is fetched after all listeners are attached, so the page is interactive while
        // the request runs.
        getProductPrice();
    }

    /**
     * 获取服务价格
     */
    private void getProductPrice() {
        // Every branch of both callbacks calls dismissLoading, so the spinner never stays up after
        // a response or failure.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        // The same cid is sent with the payment request, so both calls refer to one product.
        params.put("cid", "1");//税务托管CID
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_PRICE), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                JSONObject resultJ = JsonUtils.pareJsonObject(result);
                // An unparsable body, a non-zero code, a missing data object and a transport
                // failure all reset the view to "0" and "原价:0元", which is the state the Next
                // button rejects.
                if (resultJ == null) {
                    ToastUtils.showShort("连接异常");
                    binding.activityCommissionProtocolNewPrice.setText("0");
                    binding.activityCommissionProtocolOldPrice.setText("原价:0元");
                    return;
                }
                if (resultJ.optInt("code") == 0) {
                    JSONObject data = resultJ.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("连接异常");
                        binding.activityCommissionProtocolNewPrice.setText("0");
                        binding.activityCommissionProtocolOldPrice.setText("原价:0元");
                        return;
                    }
                    binding.activityCommissionProtocolNewPrice.setText(data.optString("price"));
                    // For example, an originalPrice of "199" is shown as "原价:199元" and drawn
                    // struck through.
                    binding.activityCommissionProtocolOldPrice.setText("原价:" + data.optString("originalPrice") + "元");
                } else {
                    ToastUtils.showShort(resultJ.optString("msg"));
                    binding.activityCommissionProtocolNewPrice.setText("0");
                    binding.activityCommissionProtocolOldPrice.setText("原价:0元");
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("连接异常");
                binding.activityCommissionProtocolNewPrice.setText("0");
                binding.activityCommissionProtocolOldPrice.setText("原价:0元");
            }
        });
    }

    /**
     * 获取支付参数
     */
    private void getPayParameter(String payType) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("cid", "1");//税务托管CID
        params.put("payType", payType);
        // The same flag value is sent on every payment request.
        params.put("flag", "1");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_PAY), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                JSONObject resultJ = JsonUtils.pareJsonObject(result);
                if (resultJ == null) {
                    ToastUtils.showShort("连接异常");
                    return;
                }
                if (resultJ.optInt("code") == 0) {
                    // WeChat expects data as an object that carries payInfo, while Alipay takes
                    // data directly as a string; any other pay type does nothing after a success
                    // code.
                    if (payType.equals("1")) {//微信
                        JSONObject data = resultJ.optJSONObject("data");
                        if (data == null) {
                            ToastUtils.showShort("支付参数返回错误");
                            return;
                        }
                        startPayWx(data.optString("payInfo"));
                    } else if (payType.equals("2")) {//支付宝
                        // optString gives the order string as sent; if data were an object it
                        // would give that object's JSON text instead.
                        startPayAli(resultJ.optString("data"));
                    }
                } else {
                    ToastUtils.showShort(resultJ.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("连接异常");
            }
        });
    }

    /**
     * 发起微信支付
     */
    private void startPayWx(String data) {
        // The SDK wrapper is initialised with this activity on every payment, before its shared
        // instance is used.
        WXPay.init(CommissionProtocolActivity.this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Both payment paths meet in showMakeSure when they succeed.
                showMakeSure();
            }

            @Override
            public void onError(int error_code) {
                // The raw SDK error code is shown so the failure can be identified.
                ToastUtils.showShort("errorCode:" + error_code);
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("userCancel");
            }
        });
    }

    /**
     * 发起支付宝支付
     */
    private void startPayAli(String data) {
        // The wrapper is built around the server's order string, and nothing is charged until
        // doPay is called.
        Alipay alipay = new Alipay(CommissionProtocolActivity.this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                showMakeSure();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
        alipay.doPay();
    }

    /**
     * 支付成功提示弹窗
     */
    private void showMakeSure() {
        ConfirmDialog dialog = new ConfirmDialog(CommissionProtocolActivity.this, "提示", "支付成功,请前往完善资料!");
        // The confirm button only closes the dialog; navigation happens in the dismiss listener so
        // it runs when the dialog closes.
        dialog.setOnDialogConfirmListener(dialog::dismiss);
        dialog.setonDismissListener(() -> {
            // The upload screen starts first, and then the service chooser and this screen are
            // finished, so Back cannot return into the paid purchase flow.
            startActivity(new Intent(CommissionProtocolActivity.this, UploadCertificateActivity.class));//跳转到上传资料界面
            ActivityUtils.finishActivity(TaxServiceChooseActivity.class);
            finish();
        });
        new XPopup.Builder(CommissionProtocolActivity.this).asCustom(dialog).show();
    }
}
