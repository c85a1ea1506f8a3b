/*
 * Runs the sign-in and account flows end to end under Robolectric: each test launches real
 * activities, taps their views, and checks the result where the app keeps it, namely LitePal User
 * row 1 for the session, the SPUtils flags first, phoneNum, userFlag and lastFlag, and the
 * backend's store, read here only inside synchronized (backend.store). Before a tap that should
 * open a screen, the started-activity queue is cleared so the next started intent is the one that
 * tap caused. Server replies arrive off the main thread, so results are awaited with waitFor.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityBandphoneBinding;
import cn.welbera.lsg.databinding.ActivityLoginBinding;
import cn.welbera.lsg.houseuser.activity.AlphaActivity;
import cn.welbera.lsg.houseuser.activity.BandPhoneActivity;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.RuleActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.wxapi.WXEntryActivity;

/** Entry and account jobs J01-J07: first run, log in by SMS or WeChat, agreements, switching sides, becoming a provider. */
public class AccountJobsTest extends AppTestCase {
    /**
     * Eleven digits starting with 1, the form the login screens accept; shorter numbers and a
     * leading 2 are refused in the checks below.
     */
    private static final String PHONE = "13800000008";

    private AlphaActivity launchApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, AlphaActivity.class.getName());
        return launch(AlphaActivity.class, launcher);
    }

    /** Logged out, the customer home's 我的 tab opens LoginActivity. */
    private LoginActivity openLogin() {
        MainUserActivity main = launch(MainUserActivity.class);
        // Clears earlier start requests so started() takes the one this tap makes; started throws
        // if that intent names another class.
        shadowOf(app).clearNextStartedActivities();
        click(main.findViewById(R.id.main_bottom_radiobutton_mine));
        return started(LoginActivity.class);
    }

    private static ActivityLoginBinding loginBinding(Activity login) {
        // The content frame's first child is the inflated layout root, so binding it reaches the
        // activity's own views.
        return ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The intent WeChat sends back to WXEntryActivity after the user allows the login (SendAuth, state "work"). */
    private Intent weChatAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks the reply as a success; the tests expect the backend to map a code to
        // openid "openid-" plus that code, as the lookup of "openid-wxnew" in j04 shows.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "work";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the message checksum WeChat signs its messages with, computed as the SDK's channel does
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    private JSONObject user(String key, String value) {
        // Scans under the store's lock and returns a copy of the first matching user, so later
        // server changes don't alter it, or null if none match; a user without the key never
        // matches, because value.equals(null) is false.
        synchronized (backend.store) {
            for (JSONObject u : backend.store.users.values()) {
                if (value.equals(u.getString(key))) {
                    return new JSONObject(new java.util.LinkedHashMap<>(u));
                }
            }
        }
        return null;
    }

    private static String session() {
        // A missing row 1 yields "", which is what a logged-out device is compared against.
        User user = LitePal.find(User.class, 1L);
        return user == null ? "" : user.getUserId();
    }

    /**
     * j01: the consent dialog shows on first run and "first" stays false until agree is tapped;
     * after that, denied permissions still lead to the customer home once 3 s pass.
     */
    @Test
    public void j01_firstRunConsentPermissionsThenHome() {
        AlphaActivity alpha = launchApp();
        View consent = shownDialog("同意");
        assertNotNull(consent);
        assertFalse(SPUtils.getInstance().getBoolean("first"));

        click(consent.findViewById(R.id.dialog_protocol_agree));
        assertTrue(SPUtils.getInstance().getBoolean("first"));
        // The SDKs start: JPush registers this device (Bugly and RPVerify keep their state per process, not per test).
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());

        // The system asks for location and storage; the user denies, and the app goes on all the same.
        ShadowActivity.PermissionsRequest request = shadowOf(alpha).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).clearNextStartedActivities();
        alpha.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling without moving the clock shows nothing starts at once; only the 3 s of virtual
        // time in the next step starts the home.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainUserActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(alpha.isFinishing());
    }

    /**
     * j01: the dialog's service link opens the terms page, and exit closes the app without
     * recording consent; a later start with consent, both permissions and a provider session skips
     * the dialog and opens MainWorkActivity.
     */
    @Test
    public void j01_exitClosesAndStoredFlagsRoute() {
        AlphaActivity alpha = launchApp();
        View consent = shownDialog("不同意并退出");
        click(consent.findViewById(R.id.dialog_protocol_service));
        CommonWebViewActivity terms = started(CommonWebViewActivity.class);
        assertTrue(visibleTexts(terms.getWindow().getDecorView()).contains("服务协议"));
        click(consent.findViewById(R.id.dialog_protocol_exit));
        assertTrue(alpha.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("first"));

        // Next start after consent, a provider who last used the provider side: no dialog, straight to MainWorkActivity.
        SPUtils.getInstance().put("first", true);
        // With worker true, loginAs sets isWorker "1" on the server and userFlag and lastFlag to
        // "1" locally, which sends the next start to the provider side.
        loginAs(PHONE, true);
        // Granted beforehand so AlphaActivity has nothing to ask and moves on after its delay.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app).clearNextStartedActivities();
        AlphaActivity again = launchApp();
        assertNull(shownDialog("同意"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainWorkActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * j02: asking for a code starts a countdown that disables the button until 61 s of virtual
     * time have passed; then the code the backend issued logs the user in.
     */
    @Test
    public void j02_loginWithSmsCode() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = loginBinding(login);
        type(b.phoneEt, PHONE);
        b.loginCheckboxReadProtocol.setChecked(true);
        click(b.getCodeTv);
        waitFor(() -> "发送成功".equals(lastToast()));
        // Both 60s and 59s are accepted because the first tick may already have run while waitFor
        // idled the looper.
        assertTrue(b.getCodeTv.getText().toString().matches("(60|59)s"));
        assertFalse(b.getCodeTv.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", b.getCodeTv.getText().toString());
        assertTrue(b.getCodeTv.isEnabled());

        type(b.etYzc, backend.lastSmsCode(PHONE));
        click(b.nextBt);
        waitFor(login::isFinishing);
        MainUserActivity home = started(MainUserActivity.class);
        assertNotNull(home);
        String userId = user("phone", PHONE).getString("userId");
        assertEquals(userId, session());
        synchronized (backend.store) {
            // The backend maps session token to user id, so the token saved in row 1 must belong
            // to the same user.
            assertEquals(userId, backend.store.sessions.get(LitePal.find(User.class, 1L).getToken()));
        }
        assertEquals(PHONE, SPUtils.getInstance().getString("phoneNum"));
        // "0" in userFlag and lastFlag is the customer side; j06 and j07 use "1" for the provider
        // side.
        assertEquals("0", SPUtils.getInstance().getString("userFlag"));
        assertEquals("0", SPUtils.getInstance().getString("lastFlag"));
        assertEquals(PHONE, app.getSharedPreferences("jpush", 0).getString("alias", null));
    }

    /**
     * j02: the checks run in a fixed order (agreement box, empty phone, malformed phone, empty
     * code), each failing with its own toast, and no code is sent for a bad number.
     */
    @Test
    public void j02_loginInputChecks() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = loginBinding(login);
        type(b.phoneEt, PHONE);
        type(b.etYzc, "123456");
        click(b.nextBt);
        // With the box unchecked, both login and WeChat stop at the agreement toast even though
        // phone and code are filled in.
        assertEquals("请勾选我已阅读并同意《服务协议》和《隐私协议》", lastToast());
        click(b.ivWechat);
        assertEquals("请勾选我已阅读并同意《服务协议》和《隐私协议》", lastToast());

        b.loginCheckboxReadProtocol.setChecked(true);
        type(b.phoneEt, "");
        click(b.nextBt);
        assertEquals("请输入手机号码", lastToast());
        click(b.getCodeTv);
        assertEquals("请输入手机号码", lastToast());
        type(b.phoneEt, "1380000");
        click(b.nextBt);
        assertEquals("请输入正确的手机号码", lastToast());
        click(b.getCodeTv);
        assertEquals("请输入正确的手机号码", lastToast());
        // Neither invalid number produced a code, so the backend has none for PHONE yet.
        assertNull(backend.lastSmsCode(PHONE));
        type(b.phoneEt, PHONE);
        type(b.etYzc, " ");
        click(b.nextBt);
        assertEquals("请输入验证码", lastToast());

        // A code the server never sent is refused; the screen stays and nothing is stored.
        type(b.etYzc, "000000");
        click(b.nextBt);
        // waitFor keeps idling until the server's reply becomes the failure toast.
        waitFor(() -> lastToast().startsWith("登陆失败"));
        assertEquals("登陆失败，验证码错误", lastToast());
        assertFalse(login.isFinishing());
        assertEquals("", session());
        assertNull(user("phone", PHONE));
    }

    /**
     * j03: an account that already has a phone and WeChat bound logs in through the WeChat reply
     * alone and ends with the same session and flags as an SMS login.
     */
    @Test
    public void j03_loginWithWeChat() {
        // A returning WeChat user: the account has a phone and WeChat bound.
        String userId = signUp(PHONE, false);
        // Binding with code wx8 ties the account to the openid derived from that code, which the
        // later reply carrying wx8 resolves back to this user.
        post("/api/user/bondWechatInfo", "userId=" + userId + "&code=wx8");
        LoginActivity login = openLogin();
        ActivityLoginBinding b = loginBinding(login);
        b.loginCheckboxReadProtocol.setChecked(true);
        click(b.ivWechat);
        assertEquals("0", SPUtils.getInstance().getString("wechatlogin"));
        // WeChat is not on this device, so the app says so; the user logs in through WeChat on it all the same.
        assertEquals("您未安装微信客户端", lastToast());

        WXEntryActivity entry = launch(WXEntryActivity.class, weChatAuth("wx8"));
        waitFor(entry::isFinishing);
        // A successful WeChat login also finishes the LoginActivity that started it.
        assertTrue(login.isFinishing());
        started(MainUserActivity.class);
        assertEquals(userId, session());
        assertEquals(PHONE, SPUtils.getInstance().getString("phoneNum"));
        assertEquals("0", SPUtils.getInstance().getString("userFlag"));
        assertEquals(PHONE, app.getSharedPreferences("jpush", 0).getString("alias", null));
    }

    /**
     * j04: a WeChat reply whose openid has no account leads to BandPhoneActivity with no session;
     * after an SMS code, that openid's account gets the phone and becomes the session.
     */
    @Test
    public void j04_bindPhoneAfterFirstWeChatLogin() {
        LoginActivity login = openLogin();
        ActivityLoginBinding lb = loginBinding(login);
        lb.loginCheckboxReadProtocol.setChecked(true);
        click(lb.ivWechat);
        WXEntryActivity entry = launch(WXEntryActivity.class, weChatAuth("wxnew"));
        waitFor(entry::isFinishing);
        BandPhoneActivity band = started(BandPhoneActivity.class);
        assertEquals("", session());
        ActivityBandphoneBinding b = ActivityBandphoneBinding.bind(
                ((ViewGroup) band.findViewById(android.R.id.content)).getChildAt(0));

        type(b.phone, PHONE);
        click(b.sendCode);
        waitFor(() -> backend.lastSmsCode(PHONE) != null);
        // Once a code is sent, the same sendCode button reads "登录" and its next tap submits the
        // code.
        assertEquals("登录", b.sendCode.getText().toString());
        assertFalse(b.getcode.isEnabled());
        type(b.code, backend.lastSmsCode(PHONE));
        click(b.sendCode);
        waitFor(band::isFinishing);
        started(MainUserActivity.class);

        // Looking the user up by openid confirms the phone went onto the account the WeChat login
        // created.
        JSONObject u = user("openid", "openid-wxnew");
        assertEquals(PHONE, u.getString("phone"));
        assertEquals(u.getString("userId"), session());
        assertEquals(PHONE, SPUtils.getInstance().getString("phoneNum"));
        assertEquals("0", SPUtils.getInstance().getString("lastFlag"));
    }

    /**
     * j04: BandPhoneActivity is opened directly with its extras; the code area stays hidden until
     * a code is sent, bad input raises toasts, and back closes the screen and removes userFlag.
     */
    @Test
    public void j04_bindPhoneChecksAndClose() {
        Bundle extras = new Bundle();
        extras.putString("userId", "1");
        extras.putString("token", "");
        extras.putString("openId", "openid-x");
        BandPhoneActivity band = launch(BandPhoneActivity.class, new Intent(app, BandPhoneActivity.class).putExtras(extras));
        ActivityBandphoneBinding b = ActivityBandphoneBinding.bind(
                ((ViewGroup) band.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, b.show.getVisibility());
        click(b.sendCode);
        assertEquals("请输入手机号码", lastToast());
        type(b.phone, "2380000000");
        click(b.sendCode);
        assertEquals("请输入正确的手机号码", lastToast());
        type(b.phone, PHONE);
        click(b.sendCode);
        waitFor(() -> "发送成功".equals(lastToast()));
        assertEquals("登录", b.sendCode.getText().toString());
        // The show area appears only after a send succeeds, and from then on sendCode submits, so
        // an empty code gives the code toast.
        assertEquals(View.VISIBLE, b.show.getVisibility());
        click(b.sendCode);
        assertEquals("请输入验证码", lastToast());

        // userFlag is set first so the assertion after back shows that leaving removes it.
        SPUtils.getInstance().put("userFlag", "0");
        click(b.ivTitleBaseBack);
        assertTrue(band.isFinishing());
        assertFalse(SPUtils.getInstance().contains("userFlag"));
        assertEquals("", session());
    }

    /**
     * j05: from the 我的 tab, platform rules opens RuleActivity, whose three entries each open
     * CommonWebViewActivity under their own title.
     */
    @Test
    public void j05_readAgreementsAndRules() {
        loginAs(PHONE, false);
        MainUserActivity main = launch(MainUserActivity.class);
        click(main.findViewById(R.id.main_bottom_radiobutton_mine));
        shadowOf(app).clearNextStartedActivities();
        click(main.findViewById(R.id.platform_rules));
        RuleActivity rules = started(RuleActivity.class);
        assertTrue(visibleTexts(rules.getWindow().getDecorView()).contains("规则"));

        click(rules.findViewById(R.id.activity_rule_platform));
        CommonWebViewActivity web = started(CommonWebViewActivity.class);
        assertTrue(visibleTexts(web.getWindow().getDecorView()).contains("平台规则"));
        // The WebView is child 0 of a ViewGroup that is child 0 of common_web_content; its last
        // URL must end with the rules path.
        ViewGroup page = (ViewGroup) ((ViewGroup) web.findViewById(R.id.common_web_content)).getChildAt(0);
        assertTrue(shadowOf((android.webkit.WebView) page.getChildAt(0)).getLastLoadedUrl().endsWith("/pages/xieyi/jygz"));

        click(rules.findViewById(R.id.activity_rule_private));
        web = started(CommonWebViewActivity.class);
        assertTrue(visibleTexts(web.getWindow().getDecorView()).contains("隐私协议"));
        click(rules.findViewById(R.id.activity_rule_service));
        web = started(CommonWebViewActivity.class);
        assertTrue(visibleTexts(web.getWindow().getDecorView()).contains("服务协议"));
    }

    /**
     * j06: a provider switches to the customer side from tab 2 of MainWorkActivity and back
     * through qiehuan; each switch writes lastFlag and finishes the current home.
     */
    @Test
    public void j06_switchBetweenSides() {
        loginAs(PHONE, true);
        MainWorkActivity work = launch(MainWorkActivity.class);
        ((TabLayout) work.findViewById(R.id.work_tab)).getTabAt(2).select();
        settle();
        shadowOf(app).clearNextStartedActivities();
        click(work.findViewById(R.id.worker_my_exchange_to_user));
        assertEquals("0", SPUtils.getInstance().getString("lastFlag"));
        assertTrue(work.isFinishing());
        MainUserActivity main = started(MainUserActivity.class);

        click(main.findViewById(R.id.main_bottom_radiobutton_mine));
        View qiehuan = main.findViewById(R.id.qiehuan);
        assertEquals(View.VISIBLE, qiehuan.getVisibility());
        click(qiehuan);
        assertEquals("1", SPUtils.getInstance().getString("lastFlag"));
        assertTrue(main.isFinishing());
        started(MainWorkActivity.class);
    }

    /** The home's first banner, named "tax", once loaded; the camera permission is granted. */
    private View taxBanner() {
        // Consent was given at the first start (J01), so the app has RPVerify, Bugly and JPush running.
        SPUtils.getInstance().put("first", true);
        RPVerify.init(app);
        MainUserActivity main = launch(MainUserActivity.class);
        com.youth.banner.Banner banner = main.findViewById(R.id.banner);
        // The banner's first child holds its pages; once it has a child, the banner data has
        // arrived and been bound.
        waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        shadowOf(app).clearNextStartedActivities();
        // Camera is granted so face verification can begin without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void j07_becomeProviderWithFaceVerification() {
        String userId = loginAs(PHONE, false);
        View taxBanner = taxBanner();
        // The SDK's next result and the backend's next face check both pass, and the switch needs
        // both.
        RPVerify.setNextResultForTest(RPResult.AUDIT_PASS);
        backend.passNextFaceCheck(userId);
        click(taxBanner);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = nextStarted();
        assertEquals(MainWorkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isfirst", false));
        assertEquals("1", SPUtils.getInstance().getString("userFlag"));
        assertEquals("1", SPUtils.getInstance().getString("lastFlag"));
        synchronized (backend.store) {
            assertEquals("1", backend.store.users.get(userId).getString("isWorker"));
            assertEquals(1, backend.store.users.get(userId).getIntValue("smrz"));
        }
    }

    /**
     * j07: the first tap has no result queued and the second gets AUDIT_FAIL; each ends in a toast
     * with no screen started, and the local flag and server fields stay at 0.
     */
    @Test
    public void j07_faceVerificationCancelledOrFailed() {
        String userId = loginAs(PHONE, false);
        View taxBanner = taxBanner();
        click(taxBanner);
        waitFor(() -> "您已取消验证".equals(lastToast()));
        assertNull(nextStarted());
        // A failed face check is reported too, and the server refuses it.
        RPVerify.setNextResultForTest(RPResult.AUDIT_FAIL);
        click(taxBanner);
        waitFor(() -> "认证失败".equals(lastToast()));
        assertNull(nextStarted());
        assertEquals("0", SPUtils.getInstance().getString("userFlag"));
        synchronized (backend.store) {
            assertEquals("0", backend.store.users.get(userId).getString("isWorker"));
            assertEquals(0, backend.store.users.get(userId).getIntValue("smrz"));
        }
    }
}
