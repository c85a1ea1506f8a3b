/*
 * Collects invoice request details, checks them and posts them to TAX_INVOICE. It closes the
 * screen when the server replies with code 0 and keeps the form filled on any other outcome so it
 * can be sent again. Required fields are checked top to bottom, and the first failure shows one
 * toast and stops. Specification, unit, count, price, bank, bank number and address are sent as
 * typed, even when empty. A separate share button builds a WeChat mini program card whose page
 * path and fallback web link both carry the user id, and sends it through the API held by
 * WeChatApiUtil.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityInvoiceBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.WeChatApiUtil;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.PhoneUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class InvoiceActivity extends BaseWorkActivity {
    private ActivityInvoiceBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityInvoiceTitle.setOnClickLeftListener(this);

        binding.activityInvoiceShare.setOnClickListener(v -> {
            share();
        });

        binding.activityInvoiceSubmit.setOnClickListener(v -> {
            String receiveEmail = binding.activityInvoiceReceiveEmail.getText().toString().trim();
            // blankj's RegexUtils.isEmail decides the format, so an empty box fails here with the
            // email message.
            if (!RegexUtils.isEmail(receiveEmail)) {
                ToastUtils.showShort("请输入正确的接收邮箱");
                return;
            }
            String invoiceTitle = binding.activityInvoiceInvoiceTitle.getText().toString().trim();
            if (invoiceTitle.equals("")) {
                ToastUtils.showShort("请输入发票抬头");
                return;
            }
            String taxpayerNumber = binding.activityInvoiceTaxpayerNumber.getText().toString().trim();
            if (taxpayerNumber.equals("")) {
                ToastUtils.showShort("请输入纳税人识别号");
                return;
            }
            String invoiceMoney = binding.activityInvoiceInvoiceMoney.getText().toString().trim();
            if (invoiceMoney.equals("")) {
                ToastUtils.showShort("请输入开票金额");
                return;
            }
            // The pattern takes digits, then an optional dot with one or two digits: 12, 12.5 and
            // .5 pass, while 12. and 12.345 fail with this toast. Emptiness is caught just above
            // because this pattern alone would accept an empty string.
            if (!RegexUtils.isMatch("^[0-9]*(\\.[0-9]{1,2})?$", invoiceMoney)) {
                ToastUtils.showShort("最多只能两位小数点");
                return;
            }
            String invoiceContent = binding.activityInvoiceInvoiceContent.getText().toString().trim();
            if (invoiceContent.equals("")) {
                ToastUtils.showShort("请输入开票内容");
                return;
            }
            // None of these is checked for emptiness except the phone below; blank ones go into
            // the request as empty strings.
            String specific = binding.activityInvoiceSpecific.getText().toString().trim();
            String unit = binding.activityInvoiceUnit.getText().toString().trim();
            String count = binding.activityInvoiceCount.getText().toString().trim();
            String price = binding.activityInvoicePrice.getText().toString().trim();
            String phone = binding.activityInvoicePhone.getText().toString().trim();
            String bank = binding.activityInvoiceBankName.getText().toString().trim();
            String bankNumber = binding.activityInvoiceBankNumber.getText().toString().trim();
            String address = binding.activityInvoiceAddress.getText().toString().trim();


            // Phone is validated only after every other field has been read and passed, so a bad
            // phone is reported last.
            if (!PhoneUtils.isChinaPhoneLegal(phone)) {
                ToastUtils.showShort("请输入正确的电话号码");
                return;
            }

            // The amount goes out as the validated string rather than a parsed number, so a value
            // like 12.50 reaches the server unchanged.
            Map<String, String> map = new HashMap<>();
            map.put("userId", Constant.getUserId());
            map.put("jieShouYouXiang", receiveEmail);
            map.put("fuKuanFangMingChen", invoiceTitle);
            map.put("naShuiRenShiBieHao", taxpayerNumber);
            map.put("faPiaoJinE", invoiceMoney);
            map.put("kaiPiaoNeiRong", invoiceContent);
            map.put("guiGeXinHao", specific);
            map.put("danWei", unit);
            map.put("shuLiang", count);
            map.put("danJia", price);
            map.put("fuKuanFangDianHua", phone);
            map.put("fuKuanFangKaiHuYinHang", bank);
            map.put("fuKuanFangYinHangKaHao", bankNumber);
            map.put("fuKuanFangDiZhi", address);
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE), map, new ResultListener() {
                @Override
                public void onSuccess(Call call, String result) {
                    JSONObject obj = JsonUtils.pareJsonObject(result);
                    if (obj == null) {
                        ToastUtils.showShort("连接异常");
                        return;
                    }
                    // As optInt yields 0 for a missing code, any reply that parses to an object
                    // without a code also shows the success toast and finishes.
                    if (obj.optInt("code") == 0) {
                        ToastUtils.showShort("提交成功,请注意查收");
                        finish();
                    } else ToastUtils.showShort(obj.optString("msg"));
                }

                @Override
                public void onFailure(Call call) {
                    ToastUtils.showShort("连接异常");
                }
            });
        });
    }

    /**
     * Stops with a toast when the user id is empty, since the card's page path and web link are
     * both built from it.
     */
    private void share() {
        String useId = Constant.getUserId();
        if (useId.equals("")) {
            ToastUtils.showShort("用户信息错误");
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "https://www.service.example/JZ/pages/saomakaipiao/saomakaipiao?w=" + useId;//兼容低版本的网页链接
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObject.miniprogramType = 0;
        // Path and web link carry the same w value, so either route opens the page with the same
        // user id.
        miniProgramObject.path = "pages/saomakaipiao/saomakaipiao?w=" + useId;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "示例应用";                    // 小程序消息title
        msg.description = "";               // 小程序消息desc

        // R.mipmap.icon_logo is scaled to 200 by 200 for the card thumbnail; the decoded original
        // is recycled after scaling and not used again.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = WeChatApiUtil.getBytesFromCompressBitmap(thumbBmp, 32768);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // WXSceneSession sends the card to a chat conversation rather than the timeline or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        WeChatApiUtil.getWxApi().sendReq(req);
    }
}
