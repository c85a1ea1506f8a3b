/*
 * Tests account settings for both roles under Robolectric. customerMine and providerMine log in,
 * open the 我的 tab, and clear queued activity starts, so started() afterwards sees only what the
 * test's own tap opens. settings() and accountSafe() chain taps to reach deeper screens, while
 * user() reads the server-side user record. assertLoggedOut checks that logging out cleared the
 * session row in LitePal, Constant, and the SPUtils keys, and that LoginActivity opened.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.houseuser.activity.AccountSafeActivity;
import cn.welbera.lsg.houseuser.activity.ChangePhoneActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MySettingActivity;
import cn.welbera.lsg.houseuser.activity.PersonalCenterActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.activity.FeedbackActivity;
import cn.welbera.lsg.login.LoginActivity;

/** Account jobs J08-J13 and J42: settings, log out, change phone, delete account, feedback, customer service, profile. */
public class SettingsJobsTest extends AppTestCase {
    private static final String PHONE = "13800000018";
    private static final String NEW_PHONE = "13900000018";
    /**
     * Set by customerMine or providerMine; the user() helper and the store checks rely on it.
     */
    private String userId;

    /** The customer's 我的 tab (MineFragment), logged in. */
    private Activity customerMine() {
        userId = loginAs(PHONE, false);
        MainUserActivity main = launch(MainUserActivity.class);
        click(main.findViewById(R.id.main_bottom_radiobutton_mine));
        // settle lets the tab finish loading before its views are tapped.
        settle();
        // Clearing here drops the starts made while logging in and launching main.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** The provider's 我的 tab (FragmentPersonal), logged in. */
    private Activity providerMine() {
        userId = loginAs(PHONE, true);
        MainWorkActivity main = launch(MainWorkActivity.class);
        ((TabLayout) main.findViewById(R.id.work_tab)).getTabAt(2).select();
        settle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private JSONObject user() {
        synchronized (backend.store) {
            JSONObject u = backend.store.users.get(userId);
            // Returns a copy of the map's top-level entries, made under the store lock, so callers
            // can read it afterwards; it returns null once the user is deleted.
            return u == null ? null : new JSONObject(new java.util.LinkedHashMap<>(u));
        }
    }

    /**
     * The view is cast to TextView, so the id must point at a TextView or one of its subclasses.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Settings, as the customer's 我的 → 设置 opens it. */
    private MySettingActivity settings() {
        click(customerMine().findViewById(R.id.my_setting));
        return started(MySettingActivity.class);
    }

    private AccountSafeActivity accountSafe() {
        MySettingActivity settings = settings();
        click(settings.findViewById(R.id.activity_my_setting_rl_accountSafe));
        return started(AccountSafeActivity.class);
    }

    /** After the session ends: User row emptied, LoginActivity opened, every screen closed. */
    private void assertLoggedOut(Activity... screens) {
        // The session lives in the User row with id 1. Logging out empties its fields instead of
        // deleting the row.
        User session = LitePal.find(User.class, 1L);
        assertEquals("", session.getUserId());
        assertEquals("", session.getToken());
        assertEquals("", Constant.getUserId());
        assertFalse(SPUtils.getInstance().contains("phoneNum"));
        assertFalse(SPUtils.getInstance().contains("userFlag"));
        assertFalse(SPUtils.getInstance().contains("lastFlag"));
        // started fails unless LoginActivity is the next screen opened.
        started(LoginActivity.class);
        for (Activity a : screens) {
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void j08_settingsVoiceReminderAndUpgrade() {
        click(providerMine().findViewById(R.id.worker_my_setting));
        MySettingActivity settings = started(MySettingActivity.class);
        assertEquals("v1.0.7", text(settings, R.id.activity_my_setting_tv_versionName));

        // The first tap turns the voice notice off ("0") and the second turns it back on ("1").
        click(settings.findViewById(R.id.activity_my_setting_openVoice));
        assertEquals("0", SPUtils.getInstance().getString(Constant.OPEN_VOICE_NOTICE));
        click(settings.findViewById(R.id.activity_my_setting_openVoice));
        assertEquals("1", SPUtils.getInstance().getString(Constant.OPEN_VOICE_NOTICE));
        // Bugly's Beta looks for a newer build; nothing is published, so the screen stays as it is.
        click(settings.findViewById(R.id.activity_my_setting_rl_versionName));
        assertFalse(settings.isFinishing());

        click(settings.findViewById(R.id.activity_my_setting_rl_accountSafe));
        AccountSafeActivity safe = started(AccountSafeActivity.class);
        // The phone is masked to its first three and last four digits.
        assertEquals("138****0018", text(safe, R.id.activity_account_safe_phoneNumber));
    }

    @Test
    public void j09_logOut() {
        MySettingActivity settings = settings();
        // A JPush alias is set first so the test can see that logging out removes it.
        JPushInterface.setAlias(app, 0, PHONE);
        click(settings.findViewById(R.id.activity_my_setting_exit));
        View dialog = shownDialog("是否退出当前登录?");
        click(dialog.findViewById(R.id.compit_order));
        assertLoggedOut(settings);
        assertNull(app.getSharedPreferences("jpush", 0).getString("alias", null));
        synchronized (backend.store) {
            // Logging out ends only the local session; the account stays on the server.
            assertTrue(backend.store.users.containsKey(userId));
        }
    }

    /** Taps a code button and waits until the app has the answer. */
    private void requestCode(View button) {
        // Clearing toasts first stops an earlier 发送成功 from satisfying the wait.
        ShadowToast.reset();
        click(button);
        waitFor(() -> "发送成功".equals(lastToast()));
    }

    @Test
    public void j10_changeBoundPhone() {
        AccountSafeActivity safe = accountSafe();
        click(safe.findViewById(R.id.activity_account_safe_change));
        ChangePhoneActivity change = started(ChangePhoneActivity.class);
        assertEquals(PHONE, text(change, R.id.activity_change_phone_oldPhone));

        requestCode(change.findViewById(R.id.activity_change_phone_old_getCode));
        // After a code is sent, the button stays disabled during its countdown.
        assertFalse(change.findViewById(R.id.activity_change_phone_old_getCode).isEnabled());
        type(change.findViewById(R.id.activity_change_phone_oldCode), backend.lastSmsCode(PHONE));
        type(change.findViewById(R.id.activity_change_phone_newPhone), NEW_PHONE);
        requestCode(change.findViewById(R.id.activity_change_phone_new_getCode));
        type(change.findViewById(R.id.activity_change_phone_newCode), backend.lastSmsCode(NEW_PHONE));
        click(change.findViewById(R.id.activity_change_phone_submit));
        waitFor(change::isFinishing);

        assertEquals("处理成功，请重新登录", lastToast());
        assertEquals(NEW_PHONE, user().getString("phone"));
        synchronized (backend.store) {
            // The server drops every session token that maps to this user, so the old login no
            // longer works.
            assertFalse(backend.store.sessions.containsValue(userId));
        }
        assertLoggedOut(safe, change);
    }

    @Test
    public void j10_changePhoneInputChecks() {
        click(accountSafe().findViewById(R.id.activity_account_safe_change));
        ChangePhoneActivity change = started(ChangePhoneActivity.class);
        TextView oldPhone = change.findViewById(R.id.activity_change_phone_oldPhone);
        TextView oldCode = change.findViewById(R.id.activity_change_phone_oldCode);
        TextView newPhone = change.findViewById(R.id.activity_change_phone_newPhone);
        TextView newCode = change.findViewById(R.id.activity_change_phone_newCode);
        View submit = change.findViewById(R.id.activity_change_phone_submit);

        // Each submit fixes one more field, so every check is reached in order: old phone empty,
        // old phone wrong, old code, new phone empty, new phone malformed, new code.
        type(oldPhone, "");
        click(submit);
        assertEquals("请输入原手机号码", lastToast());
        // The code button has its own messages, worded apart from the submit checks.
        click(change.findViewById(R.id.activity_change_phone_old_getCode));
        assertEquals("请输入手机号码", lastToast());
        type(oldPhone, "12800000018");
        click(submit);
        assertEquals("请输入正确的原手机号码", lastToast());
        type(oldPhone, PHONE);
        click(submit);
        assertEquals("请输入原手机验证码", lastToast());
        type(oldCode, "111111");
        click(submit);
        assertEquals("请输入新手机号码", lastToast());
        type(newPhone, "1390000");
        click(submit);
        assertEquals("请输入正确的新手机号码", lastToast());
        click(change.findViewById(R.id.activity_change_phone_new_getCode));
        assertEquals("请输入正确的手机号码", lastToast());
        type(newPhone, NEW_PHONE);
        click(submit);
        assertEquals("请输入新手机验证码", lastToast());

        // Codes that were never sent: the server refuses and the phone stays.
        type(newCode, "222222");
        click(submit);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(change.isFinishing());
        assertEquals(PHONE, user().getString("phone"));
        assertEquals(userId, Constant.getUserId());
    }

    @Test
    public void j11_deleteAccount() {
        AccountSafeActivity safe = accountSafe();
        click(safe.findViewById(R.id.activity_account_safe_destroyAccount));
        // Confirming the dialog deletes the user on the server and ends the session the same way a
        // phone change does.
        click(shownDialog("确定要注销账号？").findViewById(R.id.compit_order));
        waitFor(safe::isFinishing);
        assertEquals("处理成功，请重新登录", lastToast());
        assertNull(user());
        assertLoggedOut(safe);
    }

    @Test
    public void j12_sendFeedback() {
        click(customerMine().findViewById(R.id.feedback));
        FeedbackActivity feedback = started(FeedbackActivity.class);
        TextView content = feedback.findViewById(R.id.activity_feedback_content);
        View submit = feedback.findViewById(R.id.activity_feedback_submit);
        click(submit);
        assertEquals("请输入反馈内容", lastToast());
        // Whitespace alone counts as empty, and nothing reaches the server.
        type(content, "   ");
        click(submit);
        assertEquals("请输入反馈内容", lastToast());
        synchronized (backend.store) {
            assertTrue(backend.store.feedbacks.isEmpty());
        }

        // The surrounding spaces are trimmed before the content is stored.
        type(content, " 希望增加夜间上门服务 ");
        click(submit);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        synchronized (backend.store) {
            assertEquals(1, backend.store.feedbacks.size());
            assertEquals(userId, backend.store.feedbacks.get(0).getString("userId"));
            assertEquals("希望增加夜间上门服务", backend.store.feedbacks.get(0).getString("content"));
        }
    }

    @Test
    public void j13_contactCustomerServiceInWeChat() {
        click(providerMine().findViewById(R.id.worker_my_line_service_center));
        View dialog = shownDialog("即将前往微信进行客服咨询");
        assertNotNull(dialog);
        // Confirming closes the dialog; the test then checks that no screen starts and no toast is
        // shown.
        click(dialog.findViewById(R.id.confirm));
        assertNull(shownDialog("即将前往微信进行客服咨询"));
        // WeChat is not installed, so the SDK reports no support level and the app sends it no chat request.
        assertNull(nextStarted());
        assertNull(lastToast());
    }

    @Test
    public void j42_editProfileWithPhoto() {
        click(customerMine().findViewById(R.id.personmsg));
        PersonalCenterActivity center = started(PersonalCenterActivity.class);
        // The profile loads asynchronously. The default nickname is 用户 followed by the phone's
        // last four digits.
        waitFor(() -> PHONE.equals(text(center, R.id.phone)));
        assertEquals("用户0018", text(center, R.id.nick_name));

        click(center.findViewById(R.id.avatar_line));
        pick(center, mediaFile("head.png"));
        click(center.findViewById(R.id.rl_changenickname));
        // The nickname dialog is found by its 确定 text; confirming it empty is refused.
        View dialog = shownDialog("确定");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入内容", lastToast());
        type(dialog.findViewById(R.id.et_changenickename), "王阿姨");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("王阿姨", text(center, R.id.nick_name));

        // Saving uploads the photo. The stored photo URL points under the backend's /files/, and
        // its last path segment is the key in store.files.
        click(center.findViewById(R.id.next_bt));
        waitFor(center::isFinishing);
        assertEquals("修改成功", lastToast());
        JSONObject u = user();
        assertEquals("王阿姨", u.getString("nickName"));
        String photo = u.getString("photo");
        assertTrue(photo, photo.startsWith(backend.url() + "/files/"));
        synchronized (backend.store) {
            assertNotNull(backend.store.files.get(photo.substring(photo.lastIndexOf('/') + 1)));
        }
    }
}
