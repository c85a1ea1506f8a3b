/*
 * Displays the agent's commission balance and trade figures, fetched from the server again on
 * every resume. From here the user can withdraw, view commission records, read the rules page or
 * share. Withdrawing first requires the on-screen balance to be at least 10, then fetches user
 * info: without a WeChat openid the user is sent to bind WeChat, otherwise to the withdrawal
 * screen. Sharing opens a bottom sheet offering either a WeChat mini-program card built on the
 * device or a QR code returned by the server as Base64 and decoded into qrBitmap. Every reply is
 * JSON where code 0 means success and msg carries the error text, or the image data for the QR
 * request.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityAgentCommissionBinding;
import cn.welbera.lsg.dialog.DialogQrCode;
import cn.welbera.lsg.dialog.ShareBottomDialog;
import cn.welbera.lsg.housework.ActivityWorkBandWxPager;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.WeChatApiUtil;
import cn.welbera.lsg.housework.WithdrawCommissionActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 代理商佣金页面
 */
public class AgentCommissionActivity extends BaseWorkActivity {

    private ActivityAgentCommissionBinding binding;
    /**
     * Holds the most recently decoded QR image. It is set on each successful QR request and
     * recycled in onDestroy.
     */
    private Bitmap qrBitmap;
    private Bitmap taxQrBitmap;

    @Override
    protected void setLayout() {
        this.binding = ActivityAgentCommissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityAgentCommissionTitle.setOnClickLeftListener(this);
        // 提现
        binding.activityAgentCommissionWithdraw.setOnClickListener(view -> {
            // The check reads the balance text last written by getAgentCommissionInfo, not a fresh
            // server value.
            double balance = 0.0;
            try {
                // If the text is empty or not numeric, the parse fails and balance stays 0, which
                // the check below rejects. For example, "9.50" is blocked, while "12.00" proceeds
                // to getUserInfo.
                balance = Double.parseDouble(binding.activityAgentCommissionBalance.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (balance < 10) {
                ToastUtils.showShort("10元以上才能提现！");
                return;
            }
            // Passing the threshold only starts the user-info lookup. Where the user is sent next
            // is decided in its callback.
            getUserInfo();
        });
        // 佣金记录
        binding.activityAgentCommissionRlCommissionRecord.setOnClickListener(view ->
                startActivity(new Intent(AgentCommissionActivity.this, CommissionRecordActivity.class)));
        // 佣金分享
        binding.activityAgentCommissionRlCommissionShare.setOnClickListener(view ->
                showShare());
        // 佣金规则
        binding.activityAgentCommissionRlCommissionRule.setOnClickListener(view -> {
            // CommonWebViewActivity receives the page title and URL as "title" and "url" extras.
            final Bundle bundle = new Bundle();
            bundle.putString("title","佣金规则");
            bundle.putString("url","https://app.example/xieyi/web/#/pages/other/erjifenxiaoyongjinbili2");
            startActivity(new Intent(AgentCommissionActivity.this, CommonWebViewActivity.class).putExtras(bundle));
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initView keeps the figures current after returning from
        // the withdrawal or binding screens.
        getAgentCommissionInfo();

    }

    private void getAgentCommissionInfo(){
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MY_COMMISSION_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                final JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    final JSONObject dataJ = jsonObject.optJSONObject("data");
                    if (dataJ == null) {
                        ToastUtils.showShort("佣金数据异常");
                        return;
                    }
                    // optString returns an empty string for a missing key, which shows as blank
                    // and also makes a later withdraw tap parse the balance as 0.
                    binding.activityAgentCommissionBalance.setText(dataJ.optString("yue"));
                    binding.activityAgentCommissionTradeDay.setText(dataJ.optString("thisDay"));
                    binding.activityAgentCommissionTradeMonth.setText(dataJ.optString("thisMonth"));
                    binding.activityAgentCommissionTradeYear.setText(dataJ.optString("thisYear"));
                    binding.activityAgentCommissionTradePeopleNumber.setText(dataJ.optString("count"));
                    binding.activityAgentCommissionTradeRate.setText(dataJ.optString("ratio"));

                    binding.activityAgentCommissionSale.setText(dataJ.optString("sellAward"));
                    binding.activityAgentCommissionSaleSubsidy.setText(dataJ.optString("sellSubsidy"));
                    binding.activityAgentCommissionSaleAll.setText(dataJ.optString("sellTotal"));
                    binding.activityAgentCommissionSalePeopleNumber.setText(dataJ.optString("totalCustomer"));

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));

                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("连接异常");
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {
            // The response decides whether withdrawal may proceed, based on whether the user has a
            // WeChat openid.
            @Override
            public void onSuccess(Call call, String response) {
                final JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("获取用户信息失败");
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    final UserInfoBean userInfoBean = JsonUtils.parse(jsonObject.optString("data"), UserInfoBean.class);
                    if (userInfoBean == null) {
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    }
                    // Only a null openid counts as unbound. Any non-null value goes straight to
                    // the withdrawal screen.
                    if (userInfoBean.getOpenid() == null) {
                        final WarningDialog warningDialog = new WarningDialog(AgentCommissionActivity.this,
                                "提示", "提现需要绑定微信");
                        warningDialog.setonDialogComitListener(() -> {
                            // 设置好标记跳转绑定微信页面
                            SPUtils.getInstance().put("withdraw_from", "1");
                            warningDialog.dismiss();
                            MyActivityUtil.jumpActivity(AgentCommissionActivity.this, ActivityWorkBandWxPager.class);
                        });
                        new XPopup.Builder(AgentCommissionActivity.this)
                                .asCustom(warningDialog)
                                .show();
                    }else {
                        MyActivityUtil.jumpActivity(AgentCommissionActivity.this, WithdrawCommissionActivity.class);
                    }
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });


    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks let this be skipped when no QR code was loaded, or when the bitmap was
        // already recycled.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
    }


    private void showShare() {
        // The user id is embedded as the s parameter, with p=3, in both the card's web URL and its
        // mini-program path. The QR request in getQRCode uses the same pair.
        final String id = Constant.getUserId();
        final ShareBottomDialog shareBottomDialog = new ShareBottomDialog(AgentCommissionActivity.this);
        shareBottomDialog.setonItemClickListener(new ShareBottomDialog.onItemClickListener() {
            @Override
            public void onWeChatClick() {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://app.example/JZ/pages/login/logins?s=" + id + "&p=3";
                // 小程序原始ID
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                // 小程序要打开的页面路径
                miniProgramObj.path = "pages/login/login?s=" + id + "&p=3";
                // 小程序版本：正式版
                miniProgramObj.miniprogramType = 0;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "家政服务";
                msg.description = "";
                // 缩略图缩放为 200x200 后压缩
                Bitmap thumb = BitmapFactory.decodeResource(AgentCommissionActivity.this.getResources(), R.mipmap.icon_logo);
                // Scales the app logo to 200x200 and frees the full-size decode at once. The
                // scaled copy is then compressed with a limit of 32 * 1024 = 32768 bytes for the
                // thumbnail.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
                thumb.recycle();
                msg.thumbData = WeChatApiUtil.getBytesFromCompressBitmap(thumbBmp, 32 * 1024);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                // WXSceneSession sends the card to a chat conversation chosen in WeChat rather
                // than to moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                WeChatApiUtil.getWxApi().sendReq(req);

            }

            @Override
            public void onQrCodeClick() {
                getQRCode();
            }
        });
        new XPopup.Builder(AgentCommissionActivity.this)
                .asCustom(shareBottomDialog)
                .show();
    }

    /**
     * Asks the server for a mini-program QR code for the login page, with scene "p=3,s=<userId>"
     * and the release environment. The result is shown in a popup dialog.
     */
    private void getQRCode() {
        showLoading();
        final String id = Constant.getUserId();
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("scene", "p=3,s=" + id);
        params.put("page", "pages/login/login");
        params.put("checkPath", "true");
        params.put("envVersion", "release");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMISSION_GET_QRCODE), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                // Loading is dismissed before any early return, so the spinner also closes when
                // the body cannot be parsed.
                dismissLoading();
                final JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    return;
                }
                Log.d("=====qrcode=====", jsonObject.toString());
                if (jsonObject.optInt("code") == 0) {
                    // On success msg holds the Base64 image text rather than a message. Carriage
                    // returns and newlines are stripped before decoding.
                    final String imgStr = jsonObject.optString("msg").replaceAll("\n", "").replace("\r", "");

                    qrBitmap = base64ToPicture(imgStr);
                    final DialogQrCode dialogQrCode = new DialogQrCode(AgentCommissionActivity.this);
                    dialogQrCode.setBitmap(qrBitmap);
                    new XPopup.Builder(AgentCommissionActivity.this)
                            .asCustom(dialogQrCode)
                            .show();

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A failed request only closes the loading indicator and shows no message.
                dismissLoading();
            }
        });
    }

    /**
     * Base64 字符串转 Bitmap
     */
    public Bitmap base64ToPicture(String imgBase64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null if the bytes are not a decodable image.
        byte[] imageAsBytes = Base64.decode(imgBase64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }
}
