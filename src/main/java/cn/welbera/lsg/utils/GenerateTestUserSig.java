/*
 * Builds a signed, compressed token for a user id from the app id and secret key held in Constant.
 * The user id, app id, current time and lifetime are signed as newline-separated text with
 * HMAC-SHA256. Those fields and the signature then go into JSON, which is deflated and
 * base64-encoded with a URL-friendly alphabet. Any exception yields an empty string.
 */
package cn.welbera.lsg.utils;

import android.util.Base64;

import cn.welbera.lsg.constant.Constant;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成腾讯云 TRTC / IM 的测试用 UserSig（仅供测试，正式环境应由服务端签发，密钥不能放在客户端）
 */
public class GenerateTestUserSig {
    private static final int SDKAPPID = Constant.VIDEOAPPID;
    private static final int EXPIRETIME = 604800; // 7 天
    private static final String SECRETKEY = Constant.VIDEOS;

    /**
     * HMAC-SHA256 签名 identifier、sdkappid、time、expire，连同签名写成 JSON，压缩后做 base64url
     */
    public static String genTestUserSig(String userId) {
        try {
            // Time is in whole seconds, the same unit as EXPIRETIME.
            long currTime = System.currentTimeMillis() / 1000;
            // The signed text and the JSON fields must carry the same values, so currTime is read
            // once and used in both.
            String content = "TLS.identifier:" + userId + "\n"
                    + "TLS.sdkappid:" + SDKAPPID + "\n"
                    + "TLS.time:" + currTime + "\n"
                    + "TLS.expire:" + EXPIRETIME + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", SDKAPPID);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            // deflate returns how many bytes it wrote, so each pass copies only that part of the
            // buffer until all of the input is compressed.
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            // Swapping +, / and = for *, - and _ keeps the token free of characters that need
            // escaping in a URL.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            AppLog.e("genTestUserSig " + e);
            return "";
        }
    }
}
