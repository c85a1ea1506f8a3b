/*
 * Shows the user's commission figures and offers withdrawal, a commission record, a share of an
 * invitation and a rules page. Every onResume posts the user id to fetch the figures and writes
 * them as text into the views, and the withdraw button later reads the balance back from that
 * text. Withdrawal first requires a balance of at least 10, then fetches the user info to choose
 * between the WeChat binding screen and the withdraw screen. Sharing either sends a WeChat
 * mini-program card built from the user id or fetches a Base64 QR image from the server and shows
 * it in a dialog.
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
import cn.welbera.lsg.databinding.ActivityMyCommissionBinding;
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

public class MyCommissionActivity extends BaseWorkActivity {

    private ActivityMyCommissionBinding binding;
    /**
     * Last QR image decoded by getQRCode; replaced on each successful request and recycled in
     * onDestroy.
     */
    private Bitmap qrBitmap;
    private Bitmap taxQrBitmap;

    @Override
    protected void setLayout() {
        binding = ActivityMyCommissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityMyCommissionTitle.setOnClickLeftListener(this);

        binding.activityMyCommissionWithdraw.setOnClickListener(v -> {
            // The balance is read from the text that getMyCommissionInfo wrote. Before that
            // response arrives, or when the text is not a number, parsing fails and b stays 0, so
            // the button is blocked. Example: "9.99" is refused, "10" or "12.50" go on to
            // getUserInfo.
            String balance = binding.activityMyCommissionBalance.getText().toString();
            double b = 0;
            try {
                b = Double.parseDouble(balance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (b < 10) {
                ToastUtils.showShort("10元以上才能提现！");
                return;
            }
            // The next screen depends on the user info response, not on this handler.
            getUserInfo();

        });

        binding.activityMyCommissionRlCommissionRecord.setOnClickListener((v)->{
            startActivity(new Intent(this, CommissionRecordActivity.class));
        });
        binding.activityMyCommissionRlCommissionShare.setOnClickListener((v)->{
            // 分享
            showShare();
        });
        binding.activityMyCommissionRlCommissionRule.setOnClickListener((v)->{
            // The rules page is a web view that receives its title and address as bundle extras.
            Bundle bundle = new Bundle();
            bundle.putString("title", "佣金规则");
            bundle.putString("url", "https://www.app.example/xieyi/web/#/pages/other/erjifenxiaoyongjinbili");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means figures changed on another screen, such as after a
        // withdrawal, show on return.
        getMyCommissionInfo();
    }

    private void getMyCommissionInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MY_COMMISSION_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                // A null result means the body was not parseable JSON; the views keep their
                // previous text.
                if (json == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (json.optInt("code") == 0) {
                    // Each figure goes through optString, so a missing key shows as empty text
                    // instead of failing; for the balance view that empty text then blocks
                    // withdrawal.
                    JSONObject data = json.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("佣金数据异常");
                        return;
                    }

                    binding.activityMyCommissionBalance.setText(data.optString("yue"));
                    binding.activityMyCommissionTradeDay.setText("当日佣金：" + data.optString("thisDay"));
                    binding.activityMyCommissionTradeMonth.setText("本月佣金：" + data.optString("thisMonth"));
                    binding.activityMyCommissionTradeYear.setText("本年佣金：" + data.optString("thisYear"));
                    binding.activityMyCommissionPeopleNumber.setText(data.optString("count"));
                    binding.activityMyCommissionRate.setText(data.optString("ratio"));
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("连接异常");
            }
        });
    }


    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                if (json == null) {
                    ToastUtils.showShort("获取用户信息失败");
                    return;
                }
                if (json.optInt("code") == 0) {
                    // The data object is parsed into a UserInfoBean; a null bean means that parse
                    // failed.
                    UserInfoBean userInfoBean = JsonUtils.parse(json.optString("data"), UserInfoBean.class);
                    if (userInfoBean == null) {
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    }

                    // Only a null openid counts as not bound; any non-null value, even empty, goes
                    // straight to the withdraw screen.
                    if (userInfoBean.getOpenid() == null) {
                        WarningDialog warningDialog = new WarningDialog(MyCommissionActivity.this, "提示", "提现需要绑定微信");
                        warningDialog.setonDialogComitListener(() -> {
                            // The preference is written before leaving so it is already stored
                            // when the binding screen starts.
                            SPUtils.getInstance().put("withdraw_from", "1");
                            warningDialog.dismiss();
                            MyActivityUtil.jumpActivity(MyCommissionActivity.this, ActivityWorkBandWxPager.class);
                        });
                        new XPopup.Builder(MyCommissionActivity.this)
                                .asCustom(warningDialog).show();
                    } else {
                        MyActivityUtil.jumpActivity(MyCommissionActivity.this, WithdrawCommissionActivity.class);
                    }

                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only qrBitmap is released here.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
    }

    private void showShare() {
        // The user id is embedded as s in both the fallback web address and the mini-program path,
        // with p fixed at 1, e.g. s=42&p=1.
        String id = Constant.getUserId();
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setonItemClickListener(new ShareBottomDialog.onItemClickListener() {
            @Override
            public void onWeChatClick() {
                WXMiniProgramObject miniObj = new WXMiniProgramObject();
                miniObj.webpageUrl = "https://www.app.example/JZ/pages/login/logins?s=" + id + "&p=" + 1;//低版本微信打开的网页
                miniObj.userName = "YOUR_MINIPROGRAM_ID";
                miniObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniObj.path = "pages/login/login?s=" + id + "&p=" + 1;
                WXMediaMessage msg = new WXMediaMessage(miniObj);
                msg.title = "邻时工";
                msg.description = "";
                // The logo is scaled to 200 by 200, the full-size bitmap is recycled once the
                // scaled copy exists, and the thumbnail is compressed under a cap of 32 * 1024 =
                // 32768 bytes.
                Bitmap bmp = BitmapFactory.decodeResource(MyCommissionActivity.this.getResources(), R.mipmap.icon_logo);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                bmp.recycle();
                msg.thumbData = WeChatApiUtil.getBytesFromCompressBitmap(thumbBmp, 32 * 1024);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                // WXSceneSession sends the card to a chat conversation.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                WeChatApiUtil.getWxApi().sendReq(req);
            }

            @Override
            public void onQrCodeClick() {
                getQRCode();
            }
        });
        new XPopup.Builder(this).asCustom(shareBottomDialog).show();
    }


    private void getQRCode() {
        showLoading();
        String id = Constant.getUserId();
        // 参数
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        // The scene carries the same p=1 and s pair as the share link, comma-separated, e.g.
        // "p=1,s=42" for user 42.
        params.put("scene", "p=" + 1 + "," + "s=" + id);
        params.put("page", "pages/login/login");
        params.put("checkPath", "true");
        params.put("envVersion", "release");

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMISSION_GET_QRCODE), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // Loading is dismissed first in both callbacks, so the spinner ends on every path,
                // including the early return for unparseable JSON.
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject == null) {
                    return;
                }
                Log.d("=====qrcode=====", jsonObject.toString());
                if (jsonObject.optInt("code") == 0) {
                    // The Base64 image arrives in the msg field; line breaks are stripped before
                    // decoding.
                    String data = jsonObject.optString("msg").replaceAll("\n", "").replace("\r", "");
                    // BitmapFactory.decodeByteArray returns null when the bytes are not an image,
                    // and that null is then handed to the dialog.
                    qrBitmap = base64ToPicture(data);
                    DialogQrCode dialogQrCode = new DialogQrCode(MyCommissionActivity.this);
                    dialogQrCode.setBitmap(qrBitmap);
                    new XPopup.Builder(MyCommissionActivity.this).asCustom(dialogQrCode).show();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    public Bitmap base64ToPicture(String imgBase64) {
        // android.util.Base64.decode throws IllegalArgumentException on malformed input, which
        // nothing here catches.
        byte[] decode = Base64.decode(imgBase64, Base64.DEFAULT);
        // 将字节数组转为Bitmap格式数据
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }


}
