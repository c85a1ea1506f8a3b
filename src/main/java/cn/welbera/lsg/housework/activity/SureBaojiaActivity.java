/*
 * Confirmation screen where a provider reviews and submits a price quote for an order. The order
 * id, service type, prices and other quote fields arrive as intent extras in initPreData. The
 * order details request then fills the money fields through setView, and initView writes the
 * summary and tax notice texts from them. The confirm button sends the quote fields as received,
 * with the service type name turned into a code, and a successful reply closes this screen and the
 * order details and quotation pager screens. Two links in the tax notice dial a hotline or look up
 * the user's tax service status.
 */
package cn.welbera.lsg.housework.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivitySurebaojiaBinding;
import cn.welbera.lsg.housework.ActivityOrderDetails;
import cn.welbera.lsg.housework.ActivityQuotationPager;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.OrderDetailsBean;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.housework.tax.RegisterAddressActivity;
import cn.welbera.lsg.housework.tax.TaxServiceChooseActivity;
import cn.welbera.lsg.housework.tax.UploadCertificateActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.ArithUtil;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class SureBaojiaActivity extends BaseActivity {
    ActivitySurebaojiaBinding mBinding;
    /**
     * Total quote shown in the summary text; it holds "0" until setView replaces it after the
     * order details arrive.
     */
    private String money = "0";
    private String doorPrice;
    /**
     * Door fee for display; setView sets it to "0" when the order's type is 1 or the doorPrice
     * extra is empty.
     */
    private String shangmenMoney = "0";
    private String fwPrice;
    private String fuwuMoney = "0";
    private String fwType;
    private String orderId;
    /**
     * Quote type taken from the extras, separate from the order's own type read in setView; it is
     * sent unchanged with the quote.
     */
    private int type;
    private String local;
    private String pointMe;
    private String note;
    /**
     * Holds the "data" string from the extension reply; it stays empty if that request fails or
     * returns a nonzero code.
     */
    private String data = "";

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_querenbaojia;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivitySurebaojiaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initPreData must run first because getOrderDetails needs the orderId it reads. initView
        // is called from the details callback, not here, so the texts appear only after the
        // amounts are computed.
        initPreData();
        getOrderDetails(orderId);
        initClick();

        doExtention();
    }

    /**
     * Posts the current user id to the extension endpoint and keeps the reply's "data" string. A
     * nonzero code shows the server message, and an unparseable reply is ignored.
     */
    private void doExtention() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EXTENSION),
                UrlParams.buildId(Constant.getUserId()), new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        dismissLoading();
                        JSONObject json = JsonUtils.pareJsonObject(object);
                        if (json == null) {
                            return;
                        }
                        if (json.optInt("code") == 0) {
                            data = json.optString("data");
                        } else {
                            ToastUtils.showShort(json.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });

    }

    //获取订单详情
    private void getOrderDetails(String orderId) {
        // Loads the order for the current user. Only a reply with code 0 and both "data" and
        // "data.order" present leads to setView and then initView, in that order, because initView
        // reads the amounts setView computes.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDER_INFO), UrlParams.builGetOrderDetalis(orderId, Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject json = JsonUtils.pareJsonObject(object);
                AppLog.e("服务商订单详情 "+object);
                if (json == null) {
                    dismissLoading();
                    return;
                }
                if (json.optInt("code") == 0) {
                    JSONObject dataJson = json.optJSONObject("data");
                    if (dataJson == null) {
                        ToastUtils.showShort("数据有误");
                        dismissLoading();
                        return;
                    }

                    JSONObject orderJson = dataJson.optJSONObject("order");
                    if (orderJson == null) {
                        ToastUtils.showShort("获取订单信息失败!");
                        return;
                    }
                    OrderDetailsBean parse = JsonUtils.parse(orderJson.toString(), OrderDetailsBean.class);
                    setView(parse);
                    initView();
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * For an order of type 1 the order's own price is the total and both parts are "0". Otherwise
     * the total is fwPrice plus doorPrice, with an empty doorPrice counted as "0": fwPrice "100"
     * with doorPrice "20" gives 120. If fwPrice is empty, the total keeps its current value before
     * the door fee is added.
     */
    private void setView(OrderDetailsBean parse) {
        if (parse.getType() == 1) {
            money = parse.getPrice();
            shangmenMoney = "0";
            fuwuMoney = "0";
        } else {
            fuwuMoney = fwPrice;
            shangmenMoney = doorPrice.equals("") ? "0" : doorPrice;

            if (!StringUtil.isNullOrEmpty(fuwuMoney)) {
                money = fuwuMoney;
            }
            if (!StringUtil.isNullOrEmpty(shangmenMoney)) {
                money = ArithUtil.add(Double.valueOf(money), Double.valueOf(shangmenMoney)).toString();
            }
        }
    }

    /**
     * Empty strings are the defaults for missing extras; without an intent or extras these fields
     * stay null and type stays 0.
     */
    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                orderId = extras.getString("orderId", "");//订单Id
                fwType = extras.getString("fwType", "");//服务类型
                fwPrice = extras.getString("fwPrice", "");//服务类型报价
                doorPrice = extras.getString("doorPrice", "");//上门费
                local = extras.getString("local", "");
                type = extras.getInt("type");
                pointMe = extras.getString("pointMe", "");
                note = extras.getString("note", "");
            }
        }
    }


    private void initClick() {
        // Sends fwPrice and doorPrice exactly as received, not the total computed for display.
        mBinding.queren.setOnClickListener(v -> {
            sendPostAddBiding(orderId, getServiceTypeByName(fwType), fwPrice, doorPrice, local, type, pointMe, note);

        });
    }

    /**
     * Parses the cached worker profile JSON stored under "work_user_info".
     */
    public WorkUserInfoBean getWorkUserInfo() {
        String json = SPUtils.getInstance().getString("work_user_info");
        return (WorkUserInfoBean) JsonUtils.parse(json, WorkUserInfoBean.class);
    }

    private void initView() {
        // The fee breakdown is shown only for quote type 2 with the "上门服务" service type; every
        // other case states the total alone.
        if ((type == 2) && fwType.equals("上门服务")) {
            String onetxt = "您对本订单的报价为" + money + "元（其中包含服务费" + fuwuMoney + "元及上门费" + shangmenMoney + "元）。";
            mBinding.onetxt.setText(onetxt);
        } else {
            String onetxt = "您对本订单的报价为" + money + "元。";
            mBinding.onetxt.setText(onetxt);
        }

        // The span offsets below are fixed character indices into this text, with each line break
        // counting as one character, so changing earlier wording shifts what they cover. Counted
        // from zero, 57 to 67 is "国家税务局12366", 62 to 67 is "12366", and 135 to 139 is "财税服务".
        SpannableStringBuilder span = new SpannableStringBuilder("根据法律规定，本次订单完成后，" +
                "您所获得的收入可能会产生相关税费，请您及时关注并处理相应税务事项，" +
                "相关税务问题请咨询国家税务局12366官方纳税服务热线。" + "\n" +
                "国家对小微个体经营者给予了大量税收优惠减免政策，建议您及时办理个体登记，" +
                "享受对应的税收优惠减免。" + "\n" + "您可通过平台官方的财税服务办理个体登记并享受相应的税收优惠减免政策");
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 57, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 57, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 点击热线号码拨号
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PhoneUtils.dial("12366");
            }
        };
        span.setSpan(clickableSpan, 62, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 62, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new UnderlineSpan(), 62, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 点击“财税服务”查询税务办理状态
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getTaxStatus();

            }
        };
        span.setSpan(clickableSpan2, 135, 139, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.twotxt.setText(span);
        // LinkMovementMethod is what passes taps on the TextView to the two ClickableSpans.
        mBinding.twotxt.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.threetxt.setText("请您仔细核对订单需求，准确报价，如对订单需求不明确，可通过追问向客户深入了解。");

        mBinding.fourtxt.setText("为保障客户权益，严禁服务过程中私下加价，如若服务超出本订单的需求范围，您可要求顾客重新对您下单。");
    }

    /**
     * 按金额分段计算个人所得税
     */
    private Double getSuiMoney(String money) {

        Double sumpi = 0.00;
        money = StringUtil.isNullOrEmpty(money) ? "0" : money;
        Double aDouble = Double.valueOf(money);

        // Input below 800, or empty input, gives 0. From 800 to 4000 the result is 20% of the part
        // above 800, so 3000 gives 440. From 4001 to 20000 it is 20% of 80% of the amount, so
        // 10000 gives 1600. From 20001 to 50000 it is 30% of 80% less 2000, and from 50001 up it
        // is 40% of 80% less 7000.
        if (aDouble >= 800.0 && aDouble <= 4000.0) {
            sumpi = ArithUtil.mul(ArithUtil.sub(aDouble, 800.0), 0.2);
        }
        if (aDouble >= 4001.0 && aDouble <= 20000.0) {
            sumpi = ArithUtil.mul(ArithUtil.mul(aDouble, 0.8), 0.2);
        }
        if (aDouble >= 20001.0 && aDouble <= 50000.0) {
            sumpi = ArithUtil.sub(ArithUtil.mul(ArithUtil.mul(aDouble, 0.8), 0.3), 2000.0);
        }
        if (aDouble >= 50001.0) {
            sumpi = ArithUtil.sub(ArithUtil.mul(ArithUtil.mul(aDouble, 0.8), 0.4), 7000.0);
        }
        return sumpi;
    }

    /**
     * 请求上门报价接口
     *
     * @param orderId    订单Id
     * @param fwType     服务类型
     * @param fwPrice    服务报价
     * @param doorPrice  上门费
     * @param local      本地
     * @param type       上门服务
     * @param pointMe    pointMe
     * @param note       描述
     */
    private void sendPostAddBiding(String orderId, String fwType, String fwPrice, String doorPrice, String local, int type,
                                   String pointMe, String note) {
        // showLoading here is matched by dismissLoading in both callbacks.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKADDBIDDINGPRICE),
                UrlParams.buildAddBidding(orderId, fwType, fwPrice, doorPrice, local, type, pointMe, note), new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        dismissLoading();
                        JSONObject josn = JsonUtils.pareJsonObject(object);
                        if (josn == null) {
                            ToastUtils.showShort("数据异常");
                            return;
                        }
                        if (josn.optInt("code") == 0) {
                            ToastUtils.showShort("报价已提交");
                            // Closing these two screens as well means back navigation does not
                            // return to the order that was just quoted.
                            ActivityUtils.finishActivity(ActivityOrderDetails.class);
                            ActivityUtils.finishActivity(ActivityQuotationPager.class);
                            finish();
                        } else {
                            ToastUtils.showShort(josn.optString("msg"));
                        }

                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Turns the service type name into the code sent with the quote: "在线服务" gives "1", "到店服务"
     * gives "2", and any other name, including "上门服务" or an empty string, gives "3".
     */
    private String getServiceTypeByName(String fwType) {
        if (fwType.equals("在线服务")) {
            return "1";
        } else if (fwType.equals("到店服务")) {
            return "2";
        }
        return "3";
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }


    /**
     * No request is sent when the user id is empty. For "isHandle", codes 0 and 3 open the service
     * choice and tax service screens. Codes 1, 2 and 6 show a message. Codes 4 and 5 show a dialog
     * whose confirm button opens the certificate upload or register address screen. Any other
     * value does nothing.
     */
    private void getTaxStatus() {
        if (Constant.getUserId().equals("")) {
            return;
        }
        Map<String, String> parmars = new HashMap<>();
        parmars.put("userId", Constant.getUserId());


        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS), parmars, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject json = JsonUtils.pareJsonObject(object);
                if (json == null) {
                    return;
                }
                if (json.optInt("code") == 0) {
                    JSONObject dataJson = json.optJSONObject("data");
                    if (dataJson == null) {
                        return;
                    }
                    int isHandled = dataJson.optInt("isHandle");
                    if (isHandled == 0) {
                        ActivityUtils.startActivity(SureBaojiaActivity.this.getActivity(), TaxServiceChooseActivity.class);
                    } else if (isHandled == 1) {
                        ToastUtils.showShort("个体户办理中");
                    } else if (isHandled == 2) {
                        ToastUtils.showShort("托管服务办理中");
                    } else if (isHandled == 3) {
                        ActivityUtils.startActivity(SureBaojiaActivity.this.getActivity(), TaxServiceActivity.class);
                    } else if (isHandled == 4) {
                        WarningDialog dialog = new WarningDialog(SureBaojiaActivity.this.getActivity(), "提示", "您已购买税务托管服务，但是尚未提交相关资料", "立即前往", "稍后前往");

                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            ActivityUtils.startActivity(SureBaojiaActivity.this.getActivity(), UploadCertificateActivity.class);
                        });

                        XPopup.Builder builder = new XPopup.Builder(SureBaojiaActivity.this.getActivity());
                        builder.asCustom(dialog).show();
                    } else if (isHandled == 5) {
                        WarningDialog dialog = new WarningDialog(SureBaojiaActivity.this.getActivity(), "提示", "您已购买新注册个体户，但是尚未提交相关资料", "立即前往", "稍后前往");
                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            ActivityUtils.startActivity(SureBaojiaActivity.this.getActivity(), RegisterAddressActivity.class);
                        });
                        XPopup.Builder builder = new XPopup.Builder(SureBaojiaActivity.this.getActivity());
                        builder.asCustom(dialog).show();
                    } else if (isHandled == 6) {
                        ToastUtils.showShort("系统繁忙");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                // This is the only request in the screen that reports a network failure to the
                // user; the others only end the loading state.
                ToastUtils.showShort("网络连接异常");
            }
        });
    }
}
