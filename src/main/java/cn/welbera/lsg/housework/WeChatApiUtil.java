/*
 * Wraps the WeChat open SDK for the app. A single API handle is created on first use from the
 * application context and registered under APP_ID, then reused by every request method. Login
 * sends an authorization request, payment forwards caller-supplied order fields as a PayReq, and
 * sharing sends a fixed webpage message with the app logo as thumbnail. Login and payment first
 * check that the WeChat client is installed; sharing does not.
 */
package cn.welbera.lsg.housework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.App;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatApiUtil {

    /**
     * 用户登录的微信分享账户
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";


    /**
     * Shared handle guarded by SYNC; this class creates it once and never resets it.
     */
    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();
    private static Context context = App.getApp();


    public static IWXAPI getWxApi() {
        // The null check is repeated inside the lock so two threads arriving together create and
        // register only one handle.
        if (mWxapi == null) {
            synchronized (SYNC) {
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(context, APP_ID, false);
                    mWxapi.registerApp(APP_ID);
                }
            }
        }
        return mWxapi;
    }

    /**
     * 请求微信登录
     */
    public static void requestWeChatLogin() {
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort("您未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.openId = APP_ID;
        // snsapi_userinfo asks WeChat for profile access, not only the openid. The state value
        // comes back with the response for the receiving side to match.
        req.scope = "snsapi_userinfo";
        req.state = "work";
        getWxApi().sendReq(req);
    }


    public static void payWechat(String appid, String nonStr, String prtnerid, String prepaid, String sign, String time) {
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort("您未安装微信客户端");
            return;
        }
        AppLog.e("开始支付--------" + mWxapi);
        PayReq request = new PayReq();
        request.appId = appid;
        request.nonceStr = nonStr;
        // "Sign=WXPay" is the fixed package value the SDK expects for app payments; the other
        // fields are passed through unchanged.
        request.packageValue = "Sign=WXPay";
        request.partnerId = prtnerid;
        request.prepayId = prepaid;
        request.sign = sign;
        request.timeStamp = time;
        getWxApi().sendReq(request);
    }


    /**
     * 微信分享图文
     */
    public static void shareWxUrl(String url, String title, String imgUrl, boolean isShare) {
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "好帮手";
        msg.description = "由家政服务领域资深专家及业务精英组成的专业团队，专业从事家政服务，力量雄厚、服务透明，平台本着诚信、严谨、高效、快捷的宗旨，努力为客户提供家政一站式全程服务";
        webpage.webpageUrl = "http://www.homeservice.example";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        // true sends to a chat session, false to the timeline.
        if (isShare) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        // The thumbnail is capped at 32768 bytes (32 KB), the SDK's thumbnail size limit.
        byte[] temp = getBytesFromCompressBitmap(bitmap, 32768);
        msg.thumbData = temp;
        req.message = msg;
        AppLog.e("---分享缩略图--" + imgUrl);
        getWxApi().sendReq(req);
    }

    /**
     * First encodes as PNG. While the result exceeds maxSize, it re-encodes as JPEG at quality 25,
     * 20, 15, 10, 5 and 0. The loop stops once quality reaches 0, so the last bytes are returned
     * even if still larger than maxSize.
     */
    public static byte[] getBytesFromCompressBitmap(Bitmap map, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 30;
        map.compress(Bitmap.CompressFormat.PNG, quality, output);
        byte[] bytes = output.toByteArray();
        while (bytes.length > maxSize && quality >= 5) {
            quality -= 5;
            if (quality < 0) {
                quality = 0;
            }
            output.reset();
            map.compress(Bitmap.CompressFormat.JPEG, quality, output);
            bytes = output.toByteArray();
        }
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.e("bute---" + bytes.length);
        return bytes;
    }

}
