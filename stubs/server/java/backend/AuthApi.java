// Stand-in for the app's server: SMS codes, login (phone or WeChat), the user record, phone change, face verification.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static backend.Api.*;

final class AuthApi {

    private AuthApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/param/sendVerifyCode", r -> {
            String phone = r.need("phone", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
            // This stub sends no SMS, unlike the real server, whose code the user reads on the
            // phone. The code is only kept in smsCodes, where Backend.lastSmsCode and checkSms
            // read it.
            String code = r.s.code(6);
            r.s.smsCodes.put(phone, code);
            return ok("发送成功", null);
        });
        t.put("/api/user/appLogin", r -> {
            String phone = r.need("phone", "请输入手机号码");
            r.s.checkSms(phone, r.str("code"));
            JSONObject u = r.s.findUser("phone", phone);
            if (u == null) {
                u = r.s.newUser(phone);
                // Opened from a shared card or code (s=<inviter id>): the inviter earns commission on this user's orders.
                if (r.s.users.containsKey(r.str("s"))) u.put("referrerId", r.str("s"));
            }
            return login(r.s, u);
        });
        t.put("/api/user/wxLogin", r -> {
            // The platform trades the auth code for the WeChat user's openid; here the code names it.
            String openid = "openid-" + r.need("code", "微信授权失败");
            JSONObject u = r.s.findUser("openid", openid);
            if (u == null) {
                u = r.s.newUser("");
                u.put("openid", openid);
                u.put("bondNickName", "微信用户");
                u.put("bondWechatPhoto", "");
            }
            JSONObject reply = login(r.s, u);
            reply.getJSONObject("data").put("openId", openid);
            return reply;
        });
        t.put("/api/user/bondPhoneInfo", r -> {
            JSONObject u = r.user();
            String phone = r.need("phone", "请输入手机号码");
            r.s.checkSms(phone, r.str("code"));
            JSONObject owner = r.s.findUser("phone", phone);
            if (owner != null && owner != u) {
                // The phone already has an account: the WeChat login joins it.
                owner.put("openid", u.getString("openid"));
                owner.put("bondNickName", u.getString("bondNickName"));
                owner.put("bondWechatPhoto", u.getString("bondWechatPhoto"));
                r.s.users.remove(u.getString("userId"));
                r.s.sessions.values().removeIf(u.getString("userId")::equals);
                u = owner;
            }
            u.put("phone", phone);
            return login(r.s, u);
        });
        t.put("/api/user/bondWechatInfo", r -> {
            JSONObject u = r.user();
            String openid = r.has("openid") ? r.str("openid") : "openid-" + r.need("code", "微信授权失败");
            JSONObject other = r.s.findUser("openid", openid);
            if (other != null && other != u) throw new Fail("该微信已绑定其他账号");
            u.put("openid", openid);
            u.put("bondNickName", r.has("bondNickName") ? r.str("bondNickName") : "微信用户");
            u.put("bondWechatPhoto", r.str("bondWechatPhoto"));
            return ok("绑定成功", null);
        });
        t.put("/api/user/userInfo", r -> {
            JSONObject u = r.s.users.get(r.has("uId") ? r.str("uId") : r.uid());
            if (u == null) throw new Fail("用户不存在");
            return ok(r.s.userView(u));
        });
        t.put("/api/user/updateUserInfo", r -> {
            JSONObject u = r.s.users.get(r.has("userId") ? r.uid() : r.str("id"));
            if (u == null) throw new Fail("用户不存在");
            if (r.has("aliAccount")) r.s.checkSms(r.str("aliAccount"), r.str("code"));
            for (String k : new String[]{"nickName", "photo", "certificate", "soldierCard", "shopCard", "serviceVideo",
                    "invoiceFlag", "aliAccount", "aliName", "openid"}) {
                if (r.has(k)) u.put(k, r.str(k));
            }
            return ok("修改成功", null);
        });
        t.put("/api/user/editPhone", r -> {
            JSONObject u = r.user();
            if (!r.str("oldPhone").equals(u.getString("phone"))) throw new Fail("原手机号码不正确");
            r.s.checkSms(r.str("oldPhone"), r.str("oldCode"));
            String phone = r.need("phone", "请输入新手机号码");
            r.s.checkSms(phone, r.str("code"));
            if (r.s.findUser("phone", phone) != null) throw new Fail("该手机号码已注册");
            u.put("phone", phone);
            r.s.sessions.values().removeIf(u.getString("userId")::equals);
            return ok("处理成功，请重新登录", null);
        });
        t.put("/api/user/delUser", r -> {
            String uid = r.user().getString("userId");
            r.s.users.remove(uid);
            r.s.sessions.values().removeIf(uid::equals);
            r.s.orders.values().stream().filter(o -> uid.equals(o.getString("userId"))).forEach(o -> o.put("isShow", "0"));
            return ok("注销成功", null);
        });
        t.put("/api/user/changeWorker", r -> {
            JSONObject u = r.user();
            if (u.getIntValue("smrz") != 1) throw new Fail("请先完成实名认证");
            u.put("isWorker", "1");
            return ok("切换成功", null);
        });
        t.put("/api/user/faceToken", r -> {
            JSONObject u = r.user();
            String requestId = r.s.code(16);
            String uid = u.getString("userId");
            // No verification service decides the outcome here, unlike the real server. Whether
            // this request passes is fixed when the token is issued: it passes only if
            // Backend.passNextFaceCheck queued the user beforehand. remove() lets each such call
            // cover just one request.
            r.s.faceRequests.put(requestId, obj("userId", uid, "passed", r.s.faceChecksToPass.remove(uid)));
            return ok(obj("requestId", requestId, "verifyToken", Store.sha256(requestId)));
        });
        t.put("/api/user/faceTokenResult", r -> {
            JSONObject u = verified(r);
            u.put("isWorker", "1");
            return ok("认证成功", null);
        });
        t.put("/api/user/faceTokenResult2", r -> {
            verified(r);
            return ok("认证成功", null);
        });
    }

    private static JSONObject login(Store s, JSONObject u) {
        return ok("登录成功", obj("jzUser", s.userView(u), "lsgSession", s.session(u)));
    }

    /**
     * Ends a face verification the caller started with faceToken: only if the verification service passed that
     * request is the user verified (smrz 1).
     */
    private static JSONObject verified(Req r) {
        JSONObject u = r.user();
        JSONObject face = r.s.faceRequests.remove(r.str("BizId"));
        if (face == null || !u.getString("userId").equals(face.getString("userId")) || !face.getBooleanValue("passed")) {
            throw new Fail("认证失败");
        }
        u.put("smrz", 1);
        return u;
    }
}
