/*
 * Shows one of two self-employed registration products, fetches its price, and takes payment
 * through WeChat Pay or Alipay once the user agrees to the terms. The "operate" extra picks the
 * title, image, note and terms link. The "cid" extra is sent with both the price request and the
 * payment request. Control runs from the Next button to DialogShowPay, then getPayParameter, then
 * startPayWx or startPayAli, then showMakeSure, which opens RegisterAddressActivity. The price
 * TextView is shared state: getPriceFail writes "0" there, and the Next button refuses to pay
 * while it reads "0".
 */
package cn.welbera.lsg.housework.tax;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivitySelfEmployedRegisterBinding;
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

public class SelfEmployedRegisterActivity extends BaseWorkActivity {
    private ActivitySelfEmployedRegisterBinding binding;
    /**
     * Starts as "none", but initView replaces it with "" when extras exist without an "operate"
     * key, and then neither layout branch below matches.
     */
    private String operate = "none";
    private String cid = "";//1委托代办2个体户登记注册及税务托管服务3个体户登记注册

    @Override
    protected void setLayout() {
        binding = ActivitySelfEmployedRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activitySelfEmployedRegisterOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Read before setUpView runs, because setUpView branches on operate and
            // getProductPrice sends cid.
            operate = getIntent().getExtras().getString("operate", "");
            cid = getIntent().getExtras().getString("cid", "");
        }
    }

    @Override
    protected void setUpView() {
        binding.activitySelfEmployedRegisterTitle.setOnClickLeftListener(this);
        // Opens the terms page in CommonWebViewActivity, chosen by the same two operate values as
        // the layout switch below; any other value makes the click do nothing.
        binding.activitySelfEmployedRegisterCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operate.equals("none")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "个体户登记注册服务条款");
                    bundle.putString("url", "https://agreements.example/xieyi/web/#/pages/getihu/weituodaiban");
                    startActivity(new Intent(SelfEmployedRegisterActivity.this, CommonWebViewActivity.class).putExtras(bundle));
                } else if (operate.equals("both")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "个体户登记注册及税务托管服务条款");
                    bundle.putString("url", "https://agreements.example/xieyi/web/#/pages/getihu/weituodaibanshuiwutuoguan");
                    startActivity(new Intent(SelfEmployedRegisterActivity.this, CommonWebViewActivity.class).putExtras(bundle));
                }
            }
        });
        // Checks run in order: the agreement box first, then the displayed price, which is "0"
        // after any failed price fetch, so payment is blocked until a price loads.
        binding.activitySelfEmployedRegisterNext.setOnClickListener(view -> {
            if (!binding.activitySelfEmployedRegisterAgree.isChecked()) {
                ToastUtils.showShort("请勾选同意服务条款");
                return;
            }
            String price = binding.activitySelfEmployedRegisterNewPrice.getText().toString().trim();
            if (price.equals("0")) {
                ToastUtils.showShort("数据异常，请重试");
                return;
            }
            DialogShowPay pay = new DialogShowPay(this);
            // The pay dialog is dismissed before the request; the int payType becomes "1" or "2",
            // which getPayParameter compares as strings.
            pay.setonSelecyPayListener(payType -> {
                pay.dismiss();
                getPayParameter(String.valueOf(payType));
            });
            pay.setPayMoney(price);
            new XPopup.Builder(this)
                    .asCustom(pay)
                    .show();
        });

        // "none" pairs with cid "3" and "both" with cid "2", as TaxServiceChooseActivity sends
        // them; only these two values set up the page and fetch a price.
        if (operate.equals("none")) {
            binding.activitySelfEmployedRegisterTitle.setImageTitle("新注册个体户");
            binding.activitySelfEmployedRegisterNote.setVisibility(View.GONE);
            binding.activitySelfEmployedRegisterImage.setImageResource(R.mipmap.img_self_employed_none);
            binding.activitySelfEmployedRegisterCommission.setText("《个体户登记注册服务条款》");
            getProductPrice();
        } else if (operate.equals("both")) {
            binding.activitySelfEmployedRegisterTitle.setImageTitle("新注册个体户及税务托管");
            binding.activitySelfEmployedRegisterNote.setVisibility(View.VISIBLE);
            binding.activitySelfEmployedRegisterImage.setImageResource(R.mipmap.img_self_employed_both);
            binding.activitySelfEmployedRegisterCommission.setText("《个体户登记注册及税务托管服务条款》");
            getProductPrice();
        }
    }

    /**
     * 获取产品信息/价格
     */
    private void getProductPrice() {
        // Posts userId and cid. A missing parse result, a missing "data" object, a nonzero code or
        // a network failure each end in getPriceFail.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("cid", cid);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_PRICE), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject == null) {
                    ToastUtils.showShort("连接异常");
                    getPriceFail(cid);
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject jdata = jsonObject.optJSONObject("data");
                    if (jdata == null) {
                        ToastUtils.showShort("连接异常");
                        getPriceFail(cid);
                        return;
                    }
                    binding.activitySelfEmployedRegisterNewPrice.setText(jdata.optString("price"));
                    // cid "2" is priced per year and also shows the server's note; cid "3" is
                    // priced per use. Any other cid sets only the new price.
                    if (cid.equals("2")) {
                        binding.activitySelfEmployedRegisterNewPriceUnite.setText("元/年");
                        binding.activitySelfEmployedRegisterOldPrice.setText("原价:￥" + jdata.optString("originalPrice") + "元/年");
                        binding.activitySelfEmployedRegisterNote.setText(jdata.optString("note"));

                    } else if (cid.equals("3")) {
                        binding.activitySelfEmployedRegisterNewPriceUnite.setText("元/次");
                        binding.activitySelfEmployedRegisterOldPrice.setText("原价:￥" + jdata.optString("originalPrice") + "元/次");
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    getPriceFail(cid);
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("连接异常");
                getPriceFail(cid);
            }
        });
    }

    /**
     * 获取支付参数
     */
    private void getPayParameter(String payType) {
        // Posts userId, cid, payType and flag "1". Success with code 0 hands the payment info to
        // the SDK that matches payType.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("cid", cid);
        map.put("payType", payType);
        map.put("flag", "1");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_PAY), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject == null) {
                    ToastUtils.showShort("连接异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // WeChat info is read from data.payInfo, while the Alipay order string is the
                    // whole "data" field. A payType other than "1" or "2" does nothing after a
                    // successful reply.
                    if (payType.equals("1")) {
                        JSONObject jdata = jsonObject.optJSONObject("data");
                        if (jdata == null) {
                            ToastUtils.showShort("支付参数返回错误");
                            return;
                        }
                        startPayWx(jdata.optString("payInfo"));
                    } else if (payType.equals("2")) {
                        startPayAli(jsonObject.optString("data"));
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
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
     * 微信支付
     */
    private void startPayWx(String payInfo) {
        // The SDK is initialised with the app id on every call, right before doPay, so it is ready
        // whatever screen was used before.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Only a success callback moves the flow on; errors and cancels only show a toast
                // and leave the user on this page.
                showMakeSure();
            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showShort("errorCode:" + error_code);
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("userCancel");
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void startPayAli(String payInfo) {
        // The Alipay wrapper is built with the order string and callbacks, and the payment starts
        // only when doPay is called below.
        Alipay alipay = new Alipay(this, payInfo, new Alipay.AlipayResultCallBack() {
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
     * 支付成功后，提示页面跳转
     */
    private void showMakeSure() {
        // Used by both payment paths after success.
        ConfirmDialog dialog = new ConfirmDialog(this, "提示", "支付成功,请前往完善资料!\n若办理不成功，款项将全额原路退回");
        dialog.setOnDialogConfirmListener(dialog::dismiss);
        // The navigation is tied to dismissal, not to confirm, so any way the dialog closes leads
        // on to RegisterAddressActivity.
        dialog.setonDismissListener(() -> {
            startActivity(new Intent(this, RegisterAddressActivity.class));
            // Closes the product list as well, so going back from the address page skips the paid
            // product pages.
            ActivityUtils.finishActivity(TaxServiceChooseActivity.class);
            finish();
        });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    /**
     * 获取价格失败
     */
    private void getPriceFail(String cid) {
        // Writes "0" as the price, which the Next button treats as a blocked state; the units and
        // old price follow the same cid "2"/"3" split as a successful load.
        binding.activitySelfEmployedRegisterNewPrice.setText("0");
        if (cid.equals("2")) {
            binding.activitySelfEmployedRegisterNewPriceUnite.setText("元/年");
            binding.activitySelfEmployedRegisterOldPrice.setText("原价:￥0元/年");
        } else if (cid.equals("3")) {
            binding.activitySelfEmployedRegisterNewPriceUnite.setText("元/次");
            binding.activitySelfEmployedRegisterOldPrice.setText("原价:￥0元/次");
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
