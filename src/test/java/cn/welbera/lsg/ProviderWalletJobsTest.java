/*
 * Exercises the provider's wallet screens under Robolectric against an in-process backend. Each
 * test first opens the provider's 我的 tab with mine() and keeps it in main. It then seeds income,
 * balances or bindings through backend posts or setBalance, taps views, and checks shown texts,
 * toasts and backend.store records. openWallet must run after main is set, and it saves the
 * start-for-result intent in walletIntent so a test can later hand the wallet's result back to
 * main. work() runs a whole order over HTTP, from post to payment, so the wallet has real income
 * to show.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.welbera.lsg.housework.ActivityMsgWorkCenter;
import cn.welbera.lsg.housework.ActivityMsgWorkDetails;
import cn.welbera.lsg.housework.ActivityWorkBandAliPager;
import cn.welbera.lsg.housework.ActivityWorkBandWxPager;
import cn.welbera.lsg.housework.ApplyInvoiceActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.MyWalletActivity;
import cn.welbera.lsg.housework.WithdrawActivity;
import cn.welbera.lsg.housework.activity.NianduActivity;

/** Provider jobs J59-J62: wallet and annual income, withdrawal, stored-value invoice, messages. */
public class ProviderWalletJobsTest extends ProviderMineCase {
    /**
     * Set at the start of every test; openWallet clicks on this screen and j59 checks its pager
     * after the wallet returns.
     */
    private MainWorkActivity main;
    /**
     * Kept from openWallet so receiveResult can be matched against the same intent that was
     * started for result.
     */
    private Intent walletIntent;

    @Test
    public void j59_walletBillsAndAnnualIncome() {
        // The first order is paid and confirmed, so its 150 counts as balance and this year's
        // income. The second is paid but not confirmed, so its 80 shows only as 待完成, and the
        // deposit stays 0.00.
        main = mine();
        work("13700000001", "150", true);
        work("13700000002", "80", false);
        MyWalletActivity wallet = openWallet();
        assertEquals("150.00", text(wallet, R.id.activity_my_wallet_workerShow_balance));
        assertEquals("80.00", text(wallet, R.id.activity_my_wallet_workerShow_afterwards));
        assertEquals("0.00", text(wallet, R.id.activity_my_wallet_workerShow_deposit));
        assertEquals("150.00", text(wallet, R.id.activity_my_wallet_workerShow_yearInput));
        List<String> bills = records(wallet);
        // The bill rows are flattened into one list of texts, so these checks only prove that the
        // three strings appear somewhere, not that they share a row.
        assertTrue(bills.toString(), bills.contains("收入￥150.00") && bills.contains("订单收入") && bills.contains("150.00"));

        // A range that ends before today's bills leaves the list empty; today to today shows them.
        click(wallet.findViewById(R.id.activity_my_wallet_start_time));
        // Both ends are picked with offset -1. The later end pick has no offset, so the range then
        // reaches today and the bill reappears.
        choose("确定", -1);
        click(wallet.findViewById(R.id.activity_my_wallet_end_time));
        choose("确定", -1);
        // The list reloads after each pick on its own schedule, so the test polls instead of
        // asserting right away.
        waitFor(() -> records(wallet).isEmpty());
        click(wallet.findViewById(R.id.activity_my_wallet_end_time));
        choose("确定");
        waitFor(() -> records(wallet).contains("订单收入"));

        click(wallet.findViewById(R.id.activity_my_wallet_workerShow_ll_yearInput));
        NianduActivity niandu = started(NianduActivity.class);
        waitFor(() -> text(niandu, R.id.input_thisYear).equals("150.00"));
        assertEquals("0.00", text(niandu, R.id.input_lastYear));
        assertEquals("0.00", text(niandu, R.id.input_beforeLastYear));
        // This sentence formats the figure with one decimal (150.0), unlike the two-decimal fields
        // on the same screen.
        assertTrue(text(niandu, R.id.tvdes).startsWith("您在本年度累计获得劳务报酬150.0元"));

        // 待完成 (afterwards) goes back to the main screen's orders tab.
        click(wallet.findViewById(R.id.activity_my_wallet_workerShow_ll_afterwards));
        assertTrue(wallet.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so the wallet's
        // code and intent are passed to main by hand. Main then switches its pager to index 1, the
        // orders tab.
        shadowOf(main).receiveResult(walletIntent, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.work_view_pager)).getCurrentItem());
    }

    @Test
    public void j59_dateRangeChecks() {
        main = mine();
        MyWalletActivity wallet = openWallet();
        // Picking an end date before any start date is refused with a toast.
        click(wallet.findViewById(R.id.activity_my_wallet_end_time));
        choose("确定");
        assertEquals("请先输入开始时间", lastToast());
        click(wallet.findViewById(R.id.activity_my_wallet_start_time));
        // Start is picked with offset 1 and end with none, so the end falls before the start; the
        // end field is cleared to an empty string.
        choose("确定", 1);
        click(wallet.findViewById(R.id.activity_my_wallet_end_time));
        choose("确定");
        assertEquals("结束时间必须大于开始时间", lastToast());
        assertEquals("", text(wallet, R.id.activity_my_wallet_end_time));
    }

    @Test
    public void j60_withdrawBalance() {
        main = mine();
        // The balance is set directly with no orders, and the WeChat openid is bound through the
        // backend so the withdraw button leads straight to the form.
        backend.setBalance(workerId, "150");
        post("/api/user/bondWechatInfo", "userId=" + workerId + "&openid=wx-openid-53");
        MyWalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.activity_my_wallet_workerShow_withdraw));
        // The wallet checks the binding before it opens the form, so the test waits for the start
        // request to be queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        waitFor(() -> text(withdraw, R.id.activity_withdraw_money_canWithdraw).equals("可提现：150.0元"));
        // 全部 copies the whole balance into the amount field, shown with one decimal.
        click(withdraw.findViewById(R.id.activity_withdraw_all));
        assertEquals("150.0", text(withdraw, R.id.activity_withdraw_money));
        // Typing replaces the amount. 150 minus 100.5 leaves 49.50 on the server, and the
        // withdrawal record stores the amount with two decimals and the bound openid.
        type(withdraw.findViewById(R.id.activity_withdraw_money), "100.5");
        click(withdraw.findViewById(R.id.activity_withdraw_submit));
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        assertEquals("49.50", worker().getString("balance"));
        synchronized (backend.store) {
            // The last entry in the list is the withdrawal this test just made.
            JSONObject w = backend.store.withdrawals.get(backend.store.withdrawals.size() - 1);
            assertEquals("100.50", w.getString("money"));
            assertEquals("wx-openid-53", w.getString("openid"));
        }
    }

    @Test
    public void j60_withdrawChecks() {
        main = mine();
        // 9.99 is below the 10 yuan floor, so only a toast appears and no form opens.
        backend.setBalance(workerId, "9.99");
        MyWalletActivity low = openWallet();
        click(low.findViewById(R.id.activity_my_wallet_workerShow_withdraw));
        assertEquals("10元以上才能提现！", lastToast());

        // No WeChat bound: the wallet sends the provider to bind one (J20) first.
        backend.setBalance(workerId, "50");
        MyWalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.activity_my_wallet_workerShow_withdraw));
        waitFor(() -> shownDialog("提现需要绑定微信") != null);
        click(shownDialog("提现需要绑定微信").findViewById(R.id.compit_order));
        assertEquals(ActivityWorkBandWxPager.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("0", SPUtils.getInstance().getString("withdraw_from"));

        // After the binding is made on the server, the same wallet instance is tapped again and
        // the form now opens.
        post("/api/user/bondWechatInfo", "userId=" + workerId + "&openid=wx-openid-53");
        click(wallet.findViewById(R.id.activity_my_wallet_workerShow_withdraw));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        click(withdraw.findViewById(R.id.activity_withdraw_submit));
        assertEquals("请输入提现金额", lastToast());
        // The amount field keeps two decimals and no more than the balance.
        waitFor(() -> text(withdraw, R.id.activity_withdraw_money_canWithdraw).equals("可提现：50.0元"));
        // A third decimal is cut off with a toast: 10.123 becomes 10.12.
        type(withdraw.findViewById(R.id.activity_withdraw_money), "10.123");
        assertEquals("最多两位小数点", lastToast());
        assertEquals("10.12", text(withdraw, R.id.activity_withdraw_money));
        // An amount above the balance is replaced by the balance: 60 becomes 50.0.
        type(withdraw.findViewById(R.id.activity_withdraw_money), "60");
        assertEquals("50.0", text(withdraw, R.id.activity_withdraw_money));
        // A trailing point, as typing "60.5" passes through, is capped the same way.
        type(withdraw.findViewById(R.id.activity_withdraw_money), "60.");
        assertEquals("50.0", text(withdraw, R.id.activity_withdraw_money));
        // No submit was accepted, so the form stays open and the server balance is unchanged at
        // 50.00.
        assertFalse(withdraw.isFinishing());
        assertEquals("50.00", worker().getString("balance"));
    }

    /** Binding an Alipay account takes the SMS code sent to its phone, which the server checks. */
    @Test
    public void bindAlipayWithTheCodeSentToThePhone() {
        main = mine();
        // The bind screen is launched directly, not reached through the wallet.
        ActivityWorkBandAliPager bind = launch(ActivityWorkBandAliPager.class);
        type(bind.findViewById(R.id.band_ali_name), "张三");
        type(bind.findViewById(R.id.band_ali_phone), "13800000077");
        click(bind.findViewById(R.id.band_get_code));
        // The code is sent asynchronously, so the test waits until the backend has recorded it
        // before reading it back.
        waitFor(() -> backend.lastSmsCode("13800000077") != null);
        // A one-digit code that the server rejects leaves aliAccount unset on the user.
        type(bind.findViewById(R.id.band_ali_code), "1");
        click(bind.findViewById(R.id.band_btn));
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNull(worker().getString("aliAccount"));
        type(bind.findViewById(R.id.band_ali_code), backend.lastSmsCode("13800000077"));
        click(bind.findViewById(R.id.band_btn));
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        // The bound account is the phone number itself, stored next to the typed name.
        assertEquals(List.of("13800000077", "张三"), List.of(worker().getString("aliAccount"), worker().getString("aliName")));
    }

    @Test
    public void j61_applyForInvoice() {
        main = mine();
        MyWalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.activity_my_wallet_apply_invoice));
        ApplyInvoiceActivity apply = started(ApplyInvoiceActivity.class);
        // Submit checks fields one at a time, in order: title, then tax number, then email format.
        // Each fix reveals the next toast.
        click(apply.findViewById(R.id.activity_apply_invoice_submit));
        assertEquals("请输入发票抬头", lastToast());
        type(apply.findViewById(R.id.activity_apply_invoice_name), "北京某某家政有限公司");
        click(apply.findViewById(R.id.activity_apply_invoice_submit));
        assertEquals("请输入纳税人识别号", lastToast());
        type(apply.findViewById(R.id.activity_apply_invoice_number), "91110105MA00ABCD1X");
        // The address has no dot after the @ part and is refused as malformed.
        type(apply.findViewById(R.id.activity_apply_invoice_email), "finance@example");
        click(apply.findViewById(R.id.activity_apply_invoice_submit));
        assertEquals("请输入正确的邮箱地址", lastToast());
        type(apply.findViewById(R.id.activity_apply_invoice_email), "finance@example.com");
        type(apply.findViewById(R.id.activity_apply_invoice_bank), "招商银行北京分行");
        type(apply.findViewById(R.id.activity_apply_invoice_bankNumber), "6225880112345678");
        click(apply.findViewById(R.id.activity_apply_invoice_submit));
        waitFor(apply::isFinishing);
        assertEquals("提交成功", lastToast());
        // Exactly one apply is stored. The server's field names (strTitle, strDutyParagrah) are
        // used as they stand.
        synchronized (backend.store) {
            assertEquals(1, backend.store.workerInvoiceApplies.size());
            JSONObject a = backend.store.workerInvoiceApplies.get(0);
            assertEquals(workerId, a.getString("userId"));
            assertEquals("北京某某家政有限公司", a.getString("strTitle"));
            assertEquals("91110105MA00ABCD1X", a.getString("strDutyParagrah"));
            assertEquals("finance@example.com", a.getString("email"));
            assertEquals("6225880112345678", a.getString("accountNumber"));
        }
    }

    @Test
    public void j62_readMessages() {
        main = mine();
        // Confirming the order makes the backend post a 顾客已确认完成 message to the provider.
        work("13700000001", "150", true);
        click(main.findViewById(R.id.worker_my_line_message));
        ActivityMsgWorkCenter center = started(ActivityMsgWorkCenter.class);
        // Idling 300 ms lets delayed work on the main looper run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = center.findViewById(R.id.msg_recyc);
        waitFor(() -> !CustomerOrderCase.rows(list).isEmpty());
        View row = CustomerOrderCase.row(list, "顾客已确认完成");
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_un_red).getVisibility());
        // The row is looked up again after the tap because the adapter may rebind or replace the
        // view that shows the red dot.
        click(row);
        assertEquals(View.INVISIBLE, CustomerOrderCase.row(list, "顾客已确认完成").findViewById(R.id.msg_un_red).getVisibility());

        ActivityMsgWorkDetails details = started(ActivityMsgWorkDetails.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> text(details, R.id.msg_details_title).equals("顾客已确认完成"));
        // The detail time must begin with the current year, which shows it was built from the
        // message's own time.
        assertTrue(text(details, R.id.msg_details_time).startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        WebView body = details.findViewById(R.id.msg_details_content);
        // The body is loaded into the WebView with loadDataWithBaseURL, so the shadow's
        // last-loaded data holds the message text.
        assertEquals("订单：擦窗户，款项已转入您的钱包", shadowOf(body).getLastLoadDataWithBaseURL().data);
        synchronized (backend.store) {
            for (JSONObject m : backend.store.messages) {
                if (workerId.equals(m.getString("userId"))) {
                    // Only the message that was opened turns readFlag to 1; every other message
                    // for this worker must stay 0.
                    assertEquals(m.getString("title"), m.getString("title").equals("顾客已确认完成") ? 1 : 0, m.getIntValue("readFlag"));
                }
            }
        }
    }

    /** 我的 → 钱包, started for result 101 as FragmentPersonal does, once its figures are shown. */
    private MyWalletActivity openWallet() {
        click(main.findViewById(R.id.worker_my_wallet));
        // The wallet must be started for result with request code 101 and from=worker, or the
        // result step in j59 would not reach main.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(101, forResult.requestCode);
        assertEquals("worker", forResult.intent.getStringExtra("from"));
        walletIntent = forResult.intent;
        // nextStarted consumes the queued intent so later started() checks see the next screen
        // instead of the wallet.
        nextStarted();
        MyWalletActivity wallet = launch(MyWalletActivity.class, walletIntent);
        // The screen is returned only after its balance text is filled, so callers can read the
        // figures at once.
        waitFor(() -> !text(wallet, R.id.activity_my_wallet_workerShow_balance).isEmpty());
        return wallet;
    }

    /** The texts the bill record list shows. */
    private static List<String> records(Activity wallet) {
        List<String> out = new ArrayList<>();
        // Visible texts of every row are appended in row order; an empty list means no bills are
        // shown.
        for (View row : CustomerOrderCase.rows(wallet.findViewById(R.id.activity_my_wallet_record))) {
            out.addAll(visibleTexts(row));
        }
        return out;
    }

    /**
     * A customer posts a task, the provider quotes money on it, the customer chooses and pays by balance, and with
     * done confirms it finished, which pays the provider (each from their own phone).
     */
    private void work(String customerPhone, String money, boolean done) {
        // Each call signs up a fresh customer, so the first order found for that userId is the one
        // just posted.
        String customer = signUp(customerPhone, false);
        post("/api/param/sendVerifyCode", "phone=" + customerPhone);
        // The order needs the SMS code just sent to the contact phone. Title and price come from
        // the arguments.
        post("/api/order/addOrder", "userId=" + customer + "&title=擦窗户&demand=擦窗户，两小时&classifyId=11&type=2"
                + "&price=" + money + "&serviceTypes=3&address=幸福小区&detailAddress=3栋201&contacts=王先生&contactsPhone="
                + customerPhone + "&verifyCode=" + backend.lastSmsCode(customerPhone));
        String orderId;
        synchronized (backend.store) {
            orderId = backend.store.orders.values().stream().filter(o -> customer.equals(o.getString("userId")))
                    .findFirst().get().getString("orderId");
        }
        // The quote uses the same money as the order price, with no travel cost.
        post("/api/order/addBidding", "userId=" + workerId + "&orderId=" + orderId + "&serviceType=3&serviceMoney="
                + money + "&travelMoney=0&note=自带工具");
        String biddingId;
        synchronized (backend.store) {
            biddingId = backend.store.bids.values().stream().filter(b -> orderId.equals(b.getString("orderId")))
                    .findFirst().get().getString("biddingId");
        }
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + biddingId);
        // Balance is set to 1000 so that payType=3, payment from balance, covers any price used
        // here.
        backend.setBalance(customer, "1000");
        post("/api/userPay/userPayBidding", "userId=" + customer + "&payType=3&flag=1&classifyId=11&orderId=" + orderId
                + "&biddingIds=" + biddingId);
        // Only a confirmed order pays the provider, and a non-zero code fails the test here
        // instead of in a later assertion.
        if (done) {
            assertEquals(0, post("/api/order/completeBidding", "userId=" + customer + "&biddingId=" + biddingId)
                    .getIntValue("code"));
        }
    }
}
