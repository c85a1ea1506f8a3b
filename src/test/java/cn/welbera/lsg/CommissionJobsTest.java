/*
 * Drives the provider's commission screens end to end against the backend held by the
 * ProviderMineCase base class. earnCommission builds paid and completed orders through direct API
 * posts. Each test then opens a screen from the 我的 page through openCommission and checks what the
 * screen shows or does. Backend state is read and seeded through backend.store, each time under
 * its lock. The helpers act out the phone side: installWeChat registers a WeChat package,
 * authResponse builds WeChat's reply intent, and pickDate turns the date-picker wheels with
 * synthetic touches.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;

import javax.imageio.ImageIO;

import cn.welbera.lsg.databinding.ActivityAgentCommissionBinding;
import cn.welbera.lsg.databinding.ActivityCommissionRecordBinding;
import cn.welbera.lsg.databinding.ActivityMyCommissionBinding;
import cn.welbera.lsg.databinding.ActivityWithdrawCommissionBinding;
import cn.welbera.lsg.houseuser.activity.AgentCommissionActivity;
import cn.welbera.lsg.houseuser.activity.CommissionRecordActivity;
import cn.welbera.lsg.houseuser.activity.MyCommissionActivity;
import cn.welbera.lsg.housework.ActivityWorkBandWxPager;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WithdrawCommissionActivity;
import cn.welbera.lsg.utils.UrlUtils;
import cn.welbera.lsg.wxapi.WXEntryActivity;

/**
 * Commission jobs (J17-J21): customers who came through the provider's invitation order, the provider earns
 * commission (5% of what they pay), views it, shares the invitation, reads the records and withdraws it.
 */
public class CommissionJobsTest extends ProviderMineCase {
    /**
     * Package that outgoing share and auth intents must target, and the one installWeChat
     * registers.
     */
    private static final String WECHAT = "com.tencent.mm";

    @Test
    public void j17_viewMyCommission() {
        MainWorkActivity main = mine();
        ActivityMyCommissionBinding my = ActivityMyCommissionBinding.bind(
                content(openCommission(main, MyCommissionActivity.class)));
        // With nothing earned yet the balance reads 0.00, and withdraw is refused below 10 with a
        // toast and no screen started.
        assertEquals("0.00", my.activityMyCommissionBalance.getText().toString());
        click(my.activityMyCommissionWithdraw);
        assertEquals("10元以上才能提现！", lastToast());
        assertNull(nextStarted());

        // Two invited customers pay 240 and 100; at 5% that is 12.00 + 5.00 = 17.00, the figure
        // the agent screen shows as balance, day total and overall sale, from 2 people.
        earnCommission("13800000041", "240");
        earnCommission("13800000043", "100");
        // Marking the provider an agent makes openCommission land on AgentCommissionActivity
        // instead of MyCommissionActivity.
        synchronized (backend.store) {
            backend.store.users.get(workerId).put("isAgent", 1);
        }
        ActivityAgentCommissionBinding agent = ActivityAgentCommissionBinding.bind(
                content(openCommission(main, AgentCommissionActivity.class)));
        assertEquals("17.00", agent.activityAgentCommissionBalance.getText().toString());
        assertEquals("17.00", agent.activityAgentCommissionTradeDay.getText().toString());
        assertEquals("2", agent.activityAgentCommissionTradePeopleNumber.getText().toString());
        assertEquals("5%", agent.activityAgentCommissionTradeRate.getText().toString());
        assertEquals("17.00", agent.activityAgentCommissionSaleAll.getText().toString());
    }

    @Test
    public void j18_shareInvitation() throws Exception {
        MainWorkActivity main = mine();
        MyCommissionActivity activity = openCommission(main, MyCommissionActivity.class);
        ActivityMyCommissionBinding my = ActivityMyCommissionBinding.bind(content(activity));

        click(my.activityMyCommissionRlCommissionShare);
        // Choosing the QR option closes the share dialog and opens one holding qr_img; the first
        // wait covers both. The second wait lets the image finish loading into a bitmap before the
        // long press saves it.
        click(shownDialog("二维码").findViewById(R.id.dialog_share_bottom_qrcode));
        waitFor(() -> shownDialog("二维码") == null && qrImage() != null);
        ImageView qr = qrImage();
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        qr.performLongClick();
        assertEquals("保存在Pictures/jiazheng", lastToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/jiazheng/mao.jpg");
        assertTrue(saved.exists());
        // The saved picture is the code the platform makes for this provider's invitation (p=1, s=<id>).
        String code = post("/api/accounts/getMpShareCode", "userId=" + workerId + "&page=pages/login/login&scene="
                + URLEncoder.encode("p=1,s=" + workerId, StandardCharsets.UTF_8)).getString("msg");
        // The backend returns the code as Base64 in msg; decoding it gives the expected picture,
        // which is compared with the saved file on width and on every fourth pixel in each
        // direction.
        java.awt.image.BufferedImage expected = ImageIO.read(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(code)));
        java.awt.image.BufferedImage got = ImageIO.read(saved);
        assertEquals(expected.getWidth(), got.getWidth());
        for (int x = 0; x < got.getWidth(); x += 4) {
            for (int y = 0; y < got.getHeight(); y += 4) {
                assertEquals(expected.getRGB(x, y), got.getRGB(x, y));
            }
        }
        // Saving also broadcasts a media-scanner request for the new file.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));

        // With WeChat on the phone, 微信好友 hands WeChat a mini-program card that opens the invitation.
        installWeChat();
        click(my.activityMyCommissionRlCommissionShare);
        click(shownDialog("微信好友").findViewById(R.id.dialog_share_bottom_wechat_friends));
        Intent toWeChat = nextStarted();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        // The WeChat SDK packs its request into the intent extras; fromBundle reads it back so the
        // scene and the mini-program path can be checked.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The SDK hands WeChat the page path with ".html" added.
        assertEquals("pages/login/login.html?s=" + workerId + "&p=1", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    @Test
    public void j19_commissionRecordsByDate() {
        MainWorkActivity main = mine();
        earnCommission("13800000041", "240");
        earnCommission("13800000043", "100");
        // earlier is the 10th of the previous month as yyyy-MM-dd, so substring(0, 7) is that
        // month's label and substring(0, 8) plus two digits is another day of the same month.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 10);
        String earlier = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lastMonth.getTime());
        synchronized (backend.store) {
            // The first commission was earned last month.
            backend.store.awards.get(0).put("time", earlier + " 09:30:00");
        }
        ActivityMyCommissionBinding my = ActivityMyCommissionBinding.bind(
                content(openCommission(main, MyCommissionActivity.class)));
        click(my.activityMyCommissionRlCommissionRecord);
        CommissionRecordActivity activity = started(CommissionRecordActivity.class);
        ActivityCommissionRecordBinding b = ActivityCommissionRecordBinding.bind(content(activity));
        // Unfiltered, the list holds 3 items and shows both months: 5.00 from this month and 12.00
        // from last month (awards[0], the 240 order).
        waitFor(() -> b.activityCommissionDetailRecord.getAdapter().getItemCount() == 3);
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
        assertTrue(visibleTexts(shown(b.activityCommissionDetailRecord)).containsAll(java.util.List.of(
                thisMonth, "1笔", "收入佣金￥5.00", "5.00", earlier.substring(0, 7), "收入佣金￥12.00")));

        // Picking an end date first is refused. A start of day 05 with an end of day 01 is then
        // refused as out of order and leaves the list at 3 items.
        click(b.activityCommissionDetailEndTime);
        pickDate(earlier);
        assertEquals("请先输入开始时间", lastToast());
        click(b.activityCommissionDetailStartTime);
        pickDate(earlier.substring(0, 8) + "05");
        click(b.activityCommissionDetailEndTime);
        pickDate(earlier.substring(0, 8) + "01");
        assertEquals("结束时间必须大于开始时间", lastToast());
        assertEquals(3, b.activityCommissionDetailRecord.getAdapter().getItemCount());

        // An end of day 20 makes the range day 05 to day 20 of last month, which holds only the
        // record moved to day 10. The list drops to 2 items and this month's 5.00 disappears.
        click(b.activityCommissionDetailEndTime);
        pickDate(earlier.substring(0, 8) + "20");
        waitFor(() -> b.activityCommissionDetailRecord.getAdapter().getItemCount() == 2);
        java.util.List<String> shows = visibleTexts(shown(b.activityCommissionDetailRecord));
        assertTrue(shows.containsAll(java.util.List.of(earlier.substring(0, 7), "1笔", "收入佣金￥12.00", order(0),
                earlier + " 09:30:00", "12.00")));
        assertTrue(!shows.contains(thisMonth) && !shows.contains("5.00"));
    }

    @Test
    public void j20_bindWeChatForWithdrawal() {
        MainWorkActivity main = mine();
        // One 240 order gives 12.00, which clears the 10 minimum. Unlike j21, no openid is seeded
        // here, and withdraw asks to bind WeChat first.
        earnCommission("13800000041", "240");
        installWeChat();
        ActivityMyCommissionBinding my = ActivityMyCommissionBinding.bind(
                content(openCommission(main, MyCommissionActivity.class)));
        click(my.activityMyCommissionWithdraw);
        waitFor(() -> shownDialog("提现需要绑定微信") != null);
        click(shownDialog("提现需要绑定微信").findViewById(R.id.compit_order));
        ActivityWorkBandWxPager band = started(ActivityWorkBandWxPager.class);
        // The bind button sends the auth request to WeChat and closes the pager.
        click(band.findViewById(R.id.band_btn_wx));
        assertTrue(band.isFinishing());

        // WeChat asks the user, who agrees; it answers the app's WXEntryActivity with an auth code.
        Intent toWeChat = nextStarted();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        SendAuth.Req auth = new SendAuth.Req();
        auth.fromBundle(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", auth.scope);
        // Launching WXEntryActivity with the reply plays WeChat's answer. After it finishes, the
        // backend holds openid-wxcode7 for this provider and the withdraw screen is the next
        // start.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, authResponse(auth, "wxcode7")).setup().get();
        waitFor(entry::isFinishing);
        synchronized (backend.store) {
            assertEquals("openid-wxcode7", backend.store.users.get(workerId).getString("openid"));
        }
        assertEquals(WithdrawCommissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j21_withdrawCommission() {
        MainWorkActivity main = mine();
        earnCommission("13800000041", "240");
        synchronized (backend.store) {
            // With an openid already stored, withdraw skips the bind dialog and starts
            // WithdrawCommissionActivity directly.
            backend.store.users.get(workerId).put("openid", "openid-earlier");
        }
        ActivityMyCommissionBinding my = ActivityMyCommissionBinding.bind(
                content(openCommission(main, MyCommissionActivity.class)));
        click(my.activityMyCommissionWithdraw);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(WithdrawCommissionActivity.class.getName(), next.getComponent().getClassName());

        // The phone is offline when the screen opens: 提交 without a balance is refused. Back online, it loads.
        String server = UrlUtils.domain;
        // UrlUtils.domain is a static field the app's requests read, so pointing it at port 1 on
        // loopback makes the screen's first load fail with 连接异常. It is put back before the reload
        // below.
        UrlUtils.domain = "http://127.0.0.1:1";
        ActivityController<WithdrawCommissionActivity> screen = Robolectric.buildActivity(WithdrawCommissionActivity.class, next).setup();
        WithdrawCommissionActivity withdraw = screen.get();
        ActivityWithdrawCommissionBinding b = ActivityWithdrawCommissionBinding.bind(content(withdraw));
        waitFor(() -> "连接异常".equals(lastToast()));
        // With no balance loaded, submit is refused with 提现金额异常.
        click(b.activityWithdrawCommissionSubmit);
        assertEquals("提现金额异常", lastToast());
        UrlUtils.domain = server;
        // Pausing and resuming makes the screen load again, now against the restored domain, and
        // the balance arrives as 12.00.
        screen.pause().resume();
        waitFor(() -> b.activityWithdrawCommissionMoney.getText().toString().equals("12.00"));

        // Not yet verified: the face check runs first (consent was given at an earlier start, which inits RPVerify).
        RPVerify.init(app);
        // Before submit, the SDK is set to return AUDIT_PASS, the backend's passNextFaceCheck is
        // primed for this provider, and the camera permission is granted.
        RPVerify.setNextResultForTest(RPResult.AUDIT_PASS);
        backend.passNextFaceCheck(workerId);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(b.activityWithdrawCommissionSubmit);
        waitFor(() -> "提交成功".equals(lastToast()));
        assertTrue(withdraw.isFinishing());
        // Afterwards the provider has smrz 1, and exactly one withdrawal of 12.00 carries the
        // openid seeded earlier; myAward then reports a 0.00 balance.
        synchronized (backend.store) {
            JSONObject w = backend.store.users.get(workerId);
            assertEquals(1, w.getIntValue("smrz"));
            assertEquals(1, backend.store.withdrawals.size());
            assertEquals("12.00", backend.store.withdrawals.get(0).getString("money"));
            assertEquals("openid-earlier", backend.store.withdrawals.get(0).getString("openid"));
        }
        assertEquals("0.00", post("/api/wallet/myAward", "userId=" + workerId).getJSONObject("data").getString("yue"));
    }

    /**
     * A customer opens the provider's invitation (s=<provider id>) and signs up, posts a task at a fixed price,
     * another provider takes it, the customer pays by balance and confirms the work done.
     */
    private void earnCommission(String phone, String price) {
        // The first code logs the customer in; passing s=workerId ties the customer to this
        // provider's invitation.
        post("/api/param/sendVerifyCode", "phone=" + phone);
        String customer = post("/api/user/appLogin", "phone=" + phone + "&code=" + backend.lastSmsCode(phone) + "&s=" + workerId)
                .getJSONObject("data").getJSONObject("jzUser").getString("userId");
        String helper = signUp("13800000042", true);
        // addOrder carries its own verifyCode, which is read again after this second request for
        // the same phone.
        post("/api/param/sendVerifyCode", "phone=" + phone);
        post("/api/order/addOrder", "userId=" + customer + "&classifyId=11&type=1&price=" + price + "&serviceTypes=3"
                + "&title=打扫" + phone + "&demand=两室一厅&address=幸福小区&detailAddress=1栋&contacts=李女士&contactsPhone=" + phone
                + "&verifyCode=" + backend.lastSmsCode(phone));
        String orderId, bid;
        // Within each test here the customer phones differ, so the customer has a single order and
        // findFirst picks it; the bid is found the same way by orderId.
        synchronized (backend.store) {
            orderId = backend.store.orders.values().stream().filter(o -> o.getString("userId").equals(customer))
                    .findFirst().get().getString("orderId");
        }
        post("/api/order/addBidding", "userId=" + helper + "&orderId=" + orderId + "&serviceType=3&serviceMoney=" + price);
        synchronized (backend.store) {
            bid = backend.store.bids.values().stream().filter(x -> x.getString("orderId").equals(orderId))
                    .findFirst().get().getString("biddingId");
        }
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + bid);
        // The customer's balance is set to exactly the price before paying with payType=3.
        backend.setBalance(customer, price);
        post("/api/userPay/userPayBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + bid + "&payType=3");
        post("/api/order/finishBidding", "userId=" + helper + "&biddingId=" + bid);
        // Only this last step is checked for code 0. Completion by the customer is what yields the
        // commission, as j17 shows with 12.00 from 240.
        assertEquals(0, post("/api/order/completeBidding", "userId=" + customer + "&biddingId=" + bid).getIntValue("code"));
    }

    /** The orderNo of the i-th commission record. */
    private String order(int i) {
        // Index follows backend.store.awards, where 0 is the first commission earned in the test.
        synchronized (backend.store) {
            return backend.store.awards.get(i).getString("orderNo");
        }
    }

    /** 我的 → 佣金: the app asks whether the provider is an agent and opens that commission screen. */
    private <T extends Activity> T openCommission(MainWorkActivity main, Class<T> type) {
        // The click sets off the agent query, so the wait is for any activity start before
        // started(type) takes it.
        click(main.findViewById(R.id.worker_my_commission));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        T activity = started(type);
        // Waits for the expected screen's balance text to fill in, choosing the view id by type
        // because the two screens use different ids.
        waitFor(() -> !((android.widget.TextView) activity.findViewById(type == MyCommissionActivity.class
                ? R.id.activity_my_commission_balance : R.id.activity_agent_commission_balance)).getText().toString().isEmpty());
        return activity;
    }

    /** A current WeChat is installed on the phone. */
    private void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = WECHAT;
        wechat.applicationInfo.metaData = new Bundle();
        // Setting the metadata to the SDK's own Build.SDK_INT gives the WeChat SDK a supported
        // version when it checks the installed package.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** What WeChat sends back to the app's WXEntryActivity when the user agrees to the auth request. */
    private Intent authResponse(SendAuth.Req req, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // state and transaction are copied from the request so that the reply matches it.
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum is computed from the same content, version and package that are put in the
        // extras, so changing any of them needs a matching checksum.
        String content = "weixin://sendresp";
        int version = 0x28000000;
        return new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, WECHAT));
    }

    /** The QR code image of the showing code dialog, or null. */
    private ImageView qrImage() {
        // Only dialogs still showing are searched, since getShownDialogs may also list dialogs
        // shown earlier.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View img = d.isShowing() ? d.getWindow().getDecorView().findViewById(R.id.qr_img) : null;
            if (img != null) {
                return (ImageView) img;
            }
        }
        return null;
    }

    /** In the date picker showing, turns the year, month and day wheels to the date (yyyy-MM-dd) and taps 确定. */
    private void pickDate(String date) {
        View picker = shownDialog("确定");
        // Measuring and laying out at 1080 wide gives the wheels real heights, which the row size
        // and touch positions below depend on.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        picker.layout(picker.getLeft(), picker.getTop(), picker.getLeft() + 1080, picker.getTop() + picker.getMeasuredHeight());
        java.util.List<View> wheels = wheels(picker);
        String[] parts = date.split("-");
        for (int i = 0; i < 3; i++) {
            View wheel = wheels.get(i);
            // The middle item is stripped of non-digits so that a labelled item parses to its
            // number; an empty read makes parseInt throw.
            int current = Integer.parseInt(shownItem(wheel).replaceAll("\\D", ""));
            int steps = Integer.parseInt(parts[i]) - current;
            // row assumes five visible rows. The finger drags steps rows plus half a row from the
            // middle: from 3 to 5 it moves 2.5 rows up, and from 5 to 3 it moves 2.5 rows down.
            float row = wheel.getHeight() / 5f, y = wheel.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - (steps + Math.signum(steps) * 0.5f) * row, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - (steps + Math.signum(steps) * 0.5f) * row, 0));
        }
        click(textView(picker, "确定"));
    }

    /** The item the wheel draws in its middle row. */
    private static String shownItem(View wheel) {
        // Drawing into a Robolectric shadow canvas records each text call with its position. The
        // first text within a tenth of the wheel's height of its centre is taken as the middle
        // row, and "" is returned when none is drawn there.
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        wheel.draw(canvas);
        org.robolectric.shadows.ShadowCanvas drawn = shadowOf(canvas);
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            if (Math.abs(drawn.getDrawnTextEvent(i).y - wheel.getHeight() / 2f) < wheel.getHeight() / 10f) {
                return drawn.getDrawnTextEvent(i).text;
            }
        }
        return "";
    }

    /** The root of an activity's own layout, for its view binding. */
    private static View content(Activity activity) {
        // android.R.id.content holds the activity's layout root as its first child, which is the
        // view a binding's bind expects.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
