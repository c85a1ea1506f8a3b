/*
 * Drives the customer's after-sale screens in Robolectric against the in-process backend, then
 * checks both what the screens show and what the backend store holds afterwards. Most tests begin
 * with paidOrder, which fills the order, worker and bidding fields that openRefund and the later
 * posts and asserts read, so it must run first. The provider's side of each case (a refund answer,
 * an appeal, finishing the job) is posted straight to the backend API before the customer screen
 * is opened. Every read or write of backend.store here holds that store's lock.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cn.welbera.lsg.houseuser.activity.ComplaintActivity;
import cn.welbera.lsg.houseuser.activity.ComplaintShowActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MessageCenterActivity;
import cn.welbera.lsg.houseuser.activity.OrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.RefundActivity;
import cn.welbera.lsg.houseuser.activity.RefundShowActivity;
import cn.welbera.lsg.houseuser.activity.VoucherShowActivity;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.webview.WebViewActivity;

/**
 * Customer jobs J36-J41 and J43: refund, its tracking, complaint, its withdrawal, the payment
 * voucher, someone else's order, messages.
 */
public class CustomerAfterSaleJobsTest extends CustomerOrderCase {
    /**
     * Set by paidOrder and null before it runs; JUnit builds a new instance for each test, so
     * these never carry over between tests.
     */
    private String order;
    private String worker;
    private String bidding;

    @Test
    public void j36_applyForRefundWithPicture() throws IOException {
        paidOrder();
        RefundActivity refund = openRefund();
        // The ceiling in the hint is the 80 quote plus the 20 上门费 that paidOrder chose and paid,
        // which is 100.0.
        assertEquals("不可高于100.0", ((TextView) refund.findViewById(R.id.activity_refund_money)).getHint().toString());
        type(refund.findViewById(R.id.activity_refund_reason), "没打扫干净");
        type(refund.findViewById(R.id.activity_refund_money), "60.5");
        type(refund.findViewById(R.id.activity_refund_describe), "窗台还有灰");
        File picture = mediaFile("dust.png");
        pickMedia(refund.findViewById(R.id.activity_refund_mediaDescribe), picture);
        assertEquals(1, ((ChooseView) refund.findViewById(R.id.activity_refund_mediaDescribe)).getData().size());
        click(refund.findViewById(R.id.activity_refund_save));
        // The success toast is only checked once the screen has finished, which happens after the
        // submit answer arrives.
        waitFor(refund::isFinishing);
        assertEquals("提交成功", lastToast());

        JSONObject b = bid(bidding);
        // A refund application moves the bidding to status 4 with refundStatus 1; j36_refundChecks
        // shows it stays at 2 when the form is rejected.
        assertEquals(4, b.getIntValue("status"));
        assertEquals(1, b.getIntValue("refundStatus"));
        JSONObject asked = b.getJSONObject("userRefund");
        assertEquals("没打扫干净", asked.getString("cause"));
        // The typed 60.5 comes back from the backend with two decimals, as 60.50.
        assertEquals("60.50", asked.getString("money"));
        assertEquals("窗台还有灰", asked.getString("strDescribe"));
        // The picked picture was uploaded, and the bytes served for the stored URL match the local
        // file exactly.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored(asked.getString("imgUrl")));
    }

    @Test
    public void j36_refundChecks() {
        paidOrder();
        RefundActivity refund = openRefund();
        View save = refund.findViewById(R.id.activity_refund_save);
        // Each click reports only the first failing check, so the fields are filled in this order:
        // reason, then amount present, then at most two decimals (10.123 has three), then not
        // above the 100 paid (100.01 is).
        click(save);
        assertEquals("请输入退款原因", lastToast());
        type(refund.findViewById(R.id.activity_refund_reason), "没打扫干净");
        click(save);
        assertEquals("请输入退款金额", lastToast());
        type(refund.findViewById(R.id.activity_refund_money), "10.123");
        click(save);
        assertEquals("退款金额最多只能两位小数点", lastToast());
        type(refund.findViewById(R.id.activity_refund_money), "100.01");
        click(save);
        assertEquals("退款金额不能大于订单金额", lastToast());
        // After pending work has finished, the open screen and the unchanged bidding (status 2, no
        // userRefund) show that no rejected form reached the backend.
        settle();
        assertFalse(refund.isFinishing());
        assertEquals(2, bid(bidding).getIntValue("status"));
        assertNull(bid(bidding).get("userRefund"));
    }

    @Test
    public void j37_trackAndCancelRefund() {
        paidOrder();
        // The customer's refund (userFlag=1, 30) and the provider's answer (userFlag=2) go in
        // through the API, so the show screen has both sides to display.
        post("/api/order/applyForRefund", "userId=" + customer + "&biddingId=" + bidding + "&orderId=" + order
                + "&type=1&userFlag=1&cause=没打扫干净&money=30&strDescribe=窗台还有灰&imgUrl=&unanimous=0");
        post("/api/order/applyForRefund", "userId=" + worker + "&biddingId=" + bidding + "&orderId=" + order
                + "&type=1&userFlag=2&cause=已按要求完成&strDescribe=有照片为证&imgUrl=&unanimous=1");

        // The second argument to openDetail matches the bidding's status in each test here: 2 once
        // paid, 4 during a refund or complaint, 3 after completion.
        RecyclerView workers = openDetail(order, "4").findViewById(R.id.activity_my_order_detail_workers);
        View row = row(workers, "用户0001");
        // While a refund is open, the row hides its complaint action; j39 checks the reverse case.
        assertEquals(View.GONE, row.findViewById(R.id.item_my_order_detail_operate_afterSale_complaint).getVisibility());
        click(row.findViewById(R.id.item_my_order_detail_operate_afterSale_drawback));
        RefundShowActivity show = started(RefundShowActivity.class);
        // The screen loads its content asynchronously, so the test polls until the status title
        // has arrived before reading any field.
        waitFor(() -> text(show, R.id.activity_refund_show_status_title).equals("服务商拒绝退款"));
        assertEquals("没打扫干净", text(show, R.id.activity_refund_show_tv_user_reason));
        // The posted 30 is shown with two decimals.
        assertEquals("30.00", text(show, R.id.activity_refund_show_tv_user_money));
        assertEquals("已按要求完成", text(show, R.id.activity_refund_show_tv_worker_reason));
        assertEquals("有照片为证", text(show, R.id.activity_refund_show_tv_worker_describe));

        click(show.findViewById(R.id.activity_refund_show_complaint));
        // Only the intent is checked: the complaint is aimed at this bidding and at the provider's
        // user id.
        Intent complaint = nextStarted();
        assertEquals(ComplaintActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals(bidding, complaint.getStringExtra("biddingId"));
        assertEquals(worker, complaint.getStringExtra("userId"));

        // Cancelling puts the bidding back to status 2 with refundStatus 0 and removes the
        // userRefund record.
        click(show.findViewById(R.id.activity_refund_show_cancel));
        waitFor(show::isFinishing);
        assertEquals("取消退款成功", lastToast());
        JSONObject b = bid(bidding);
        assertEquals(2, b.getIntValue("status"));
        assertEquals(0, b.getIntValue("refundStatus"));
        assertNull(b.get("userRefund"));
    }

    @Test
    public void j38_fileComplaintWithPicture() throws IOException {
        paidOrder();
        RecyclerView workers = openDetail(order, "2").findViewById(R.id.activity_my_order_detail_workers);
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toComplete_complaint));
        ComplaintActivity complaint = started(ComplaintActivity.class);
        // The worker's name fills in only after the complaint screen's own load has finished.
        waitFor(() -> text(complaint, R.id.toushugongren).equals("用户0001"));
        View submit = complaint.findViewById(R.id.tv_submit);
        click(submit);
        // The checks run in this order: reason, purpose, amount, information, and each click
        // reports only the first one that fails.
        assertEquals("请选择投诉理由", lastToast());
        click(complaint.findViewById(R.id.toushuliyou));
        // Index 2 of the reason picker is the one stored as 中途加价, which is checked below.
        choose("确定", 2);
        click(submit);
        assertEquals("请选择投诉目的", lastToast());
        click(complaint.findViewById(R.id.toushumudi));
        // Purpose index 0, stored as 申请退款, is the choice that reveals the amount row, and with it
        // the amount check.
        choose("确定", 0);
        assertEquals(View.VISIBLE, complaint.findViewById(R.id.ll_jine).getVisibility());
        click(submit);
        assertEquals("请输入投诉金额", lastToast());
        // The amount is typed into the inner input of the 金额 item view, not into the item itself.
        type(complaint.findViewById(R.id.jine).findViewById(R.id.et_itemview_input_midinput), "50");
        click(submit);
        assertEquals("请输入投诉信息", lastToast());
        type(complaint.findViewById(R.id.toushuxinxi), "说好的价格，上门后又要加50元");
        File picture = mediaFile("chat.png");
        pickMedia(complaint.findViewById(R.id.chooseview), picture);
        click(submit);
        // A successful submit shows both a toast and a confirm dialog, and the test waits for both
        // of them.
        waitFor(() -> shownDialog("确定") != null && "投诉成功".equals(lastToast()));
        View done = shownDialog("确定");
        assertTrue(visibleTexts(done).stream().anyMatch(t -> t.contains("48小时内介入处理")));
        click(done.findViewById(R.id.confirm));
        assertTrue(complaint.isFinishing());

        JSONObject b = bid(bidding);
        assertEquals(4, b.getIntValue("status"));
        assertEquals(1, b.getIntValue("isComplaint"));
        JSONObject c = b.getJSONObject("complaint");
        assertEquals("中途加价", c.getString("complaintReason"));
        assertEquals("申请退款", c.getString("complaintPurpose"));
        // The typed 50 is stored with two decimals.
        assertEquals("50.00", c.getString("complaintMoney"));
        assertEquals("说好的价格，上门后又要加50元", c.getString("complaintInfo"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored(c.getString("complaintUrl")));
    }

    @Test
    public void j39_viewAndWithdrawComplaint() {
        paidOrder();
        // The complaint is posted without a money field and with purpose 申请返工, which is why the
        // money row is hidden on the show screen.
        post("/api/order/complaintBidding", "userId=" + customer + "&biddingId=" + bidding + "&complaintReason=迟到"
                + "&complaintPurpose=申请返工&complaintInfo=迟到两小时&complaintStatus=0&complaintUrl=");
        // The complaint id is made by the backend, so it is read back from the store before the
        // provider's appeal is posted.
        String complaintId = bid(bidding).getJSONObject("complaint").getString("complaintId");
        post("/api/order/workerAppeal", "userId=" + worker + "&biddingId=" + bidding + "&complaintId=" + complaintId
                + "&appealReason=路上堵车&appealUrl=");

        RecyclerView workers = openDetail(order, "4").findViewById(R.id.activity_my_order_detail_workers);
        View row = row(workers, "用户0001");
        // While a complaint is open, the row hides its refund action, the mirror of j37.
        assertEquals(View.GONE, row.findViewById(R.id.item_my_order_detail_operate_afterSale_drawback).getVisibility());
        click(row.findViewById(R.id.item_my_order_detail_operate_afterSale_complaint));
        ComplaintShowActivity show = started(ComplaintShowActivity.class);
        waitFor(() -> text(show, R.id.activity_complaint_show_tv_user_worker).equals("用户0001"));
        assertEquals("迟到", text(show, R.id.activity_complaint_show_tv_user_reason));
        assertEquals("申请返工", text(show, R.id.activity_complaint_show_tv_user_purpose));
        assertEquals(View.GONE, show.findViewById(R.id.activity_complaint_show_rl_user_money).getVisibility());
        assertEquals("迟到两小时", text(show, R.id.activity_complaint_show_tv_user_information));
        assertEquals("路上堵车", text(show, R.id.activity_complaint_show_tv_worker_reason));

        click(show.findViewById(R.id.activity_complaint_show_cancel));
        waitFor(show::isFinishing);
        assertEquals("取消投诉成功", lastToast());
        JSONObject b = bid(bidding);
        // Withdrawing keeps the complaint record but sets complaintStatus to 2, clears isComplaint
        // and returns the bidding to status 2.
        assertEquals("2", b.getJSONObject("complaint").getString("complaintStatus"));
        assertEquals(0, b.getIntValue("isComplaint"));
        assertEquals(2, b.getIntValue("status"));
    }

    @Test
    public void j40_viewAndDownloadPaymentVoucher() throws IOException {
        paidOrder();
        // The provider finishes and the customer confirms, after which the backend holds a
        // receiptUrl for the bidding.
        post("/api/order/finishBidding", "userId=" + worker + "&biddingId=" + bidding);
        post("/api/order/completeBidding", "userId=" + customer + "&biddingId=" + bidding);
        String receipt = bid(bidding).getString("receiptUrl");

        RecyclerView workers = openDetail(order, "3").findViewById(R.id.activity_my_order_detail_workers);
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toEvaluate_voucher));
        VoucherShowActivity voucher = started(VoucherShowActivity.class);
        WebView web = find(voucher.findViewById(R.id.activity_voucher_show_content), WebView.class);
        // The receipt is loaded through the viewer page, with the receipt URL appended unencoded
        // as its file parameter.
        assertEquals("https://www.app-host.example/pdfview/web/viewer.html?file=" + receipt, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.activity_voucher_show_bottom).getVisibility());

        click(voucher.findViewById(R.id.activity_voucher_show_share));
        // No WeChat is installed under Robolectric, so sharing only shows this toast.
        assertEquals("您还没有安装微信", lastToast());

        // The write permission is granted before the download is tapped.
        shadowOf(voucher.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(voucher.findViewById(R.id.activity_voucher_show_download));
        waitFor(() -> String.valueOf(lastToast()).startsWith("下载成功:"));
        // The toast carries the saved path after its prefix; the file lands in a lsgDownload
        // folder and holds exactly the bytes the backend serves.
        File saved = new File(lastToast().substring("下载成功:".length()));
        assertEquals("lsgDownload", saved.getParentFile().getName());
        assertArrayEquals(stored(receipt), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void j41_viewSomeoneElsesOpenOrder() {
        logInCustomer();
        String neighbour = signUp("13800000002", false);
        // An open order that belongs to a second customer, seen by the logged-in one.
        String other = postOrderAs(neighbour, "13800000002", "修空调", "1", "150", null);
        // Location refused for good: the list loads at once without coordinates (a granted one waits
        // for a location answer first).
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MainUserActivity home = launch(MainUserActivity.class);
        RecyclerView orders = home.findViewById(R.id.fragment_home_pro_orderList);
        waitFor(() -> rows(orders).size() == 1);
        click(row(orders, "修空调"));
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        // The orderdetail extra carries the order id, not a JSON body.
        assertEquals(other, detail.getIntent().getStringExtra("orderdetail"));
        View root = detail.findViewById(android.R.id.content);
        waitFor(() -> visibleTexts(root).contains("修空调"));
        assertTrue(visibleTexts(root).containsAll(java.util.List.of("修空调，请带工具", "日常保洁", "定价发布", "150.00", "不需要")));
        // Toward a non-owner, the contact, detailed address and location rows are hidden, and the
        // contact name appears nowhere on screen.
        assertEquals(View.GONE, detail.findViewById(R.id.lianxiren).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.xiangxidizi).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.activity_order_detail_location).getVisibility());
        assertFalse(visibleTexts(root).contains("王先生"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottomtwo).getVisibility());

        click(detail.findViewById(R.id.rldaijiedanyonghu));
        // A customer who tries to take an order is asked whether to register as a provider.
        assertNotNull(shownDialog("只有服务商才能接单，是否注册成为服务商？"));
    }

    @Test
    public void j43_readMessages() {
        logInCustomer();
        String order = postOrder("擦窗户", "2", "", null);
        // The quote is what creates the customer's message that this test reads.
        quote("13900000001", order, "3", "80", "20");
        String messageId;
        synchronized (backend.store) {
            messageId = backend.store.messages.stream().filter(m -> m.getString("userId").equals(customer))
                    .findFirst().get().getString("id");
        }

        MainUserActivity home = launch(MainUserActivity.class);
        click(home.findViewById(R.id.main_bottom_radiobutton_mine));
        TextView unread = home.findViewById(R.id.msgnum);
        // The unread badge appears only after the mine tab has loaded its count.
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("1", unread.getText().toString());
        click(home.findViewById(R.id.message_center));
        MessageCenterActivity center = started(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.RecyclerView);
        waitFor(() -> rows(list).size() == 1);
        click(row(list, "您的订单有新的报价"));
        WebViewActivity page = started(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The message body is loaded as data with a base URL, and it ends with the order title.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith("订单：擦窗户"));
        synchronized (backend.store) {
            // Opening the message marks it read in the store.
            assertEquals(1, backend.store.messages.stream().filter(m -> m.getString("id").equals(messageId))
                    .findFirst().get().getIntValue("readFlag"));
        }
    }

    /** The messages come a page at a time, and shown again (back from a message) they start over from page 1. */
    @Test
    public void j43_messagesPageAndStartOverWhenShownAgain() {
        logInCustomer();
        synchronized (backend.store) {
            // Adds twelve unread messages, ids 901 to 912, which is one full page of 10 plus 2
            // more.
            for (int i = 1; i <= 12; i++) {
                backend.store.messages.add(new JSONObject().fluentPut("id", String.valueOf(900 + i)).fluentPut("userId", customer)
                        .fluentPut("title", "消息" + i).fluentPut("content", "").fluentPut("readFlag", 0).fluentPut("orderId", ""));
            }
        }
        Intent intent = new Intent(app, MessageCenterActivity.class).putExtra("messagecentertype", 2);
        // setup() runs create, start and resume; the controller is kept so that pause and resume
        // can be driven again later.
        ActivityController<MessageCenterActivity> center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup();
        RecyclerView list = center.get().findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle(); // the second load of page 1, from onResume, answers before the list reaches its end
        // Reaching the end of the list loads page 2, which adds the remaining 2 rows.
        waitFor(() -> rows(list).size() == 12);
        // Resuming reloads page 1 and replaces the list, so the count drops back to 10.
        center.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    /** A 擦窗户 task with one provider's quote (80 + 20 上门费) chosen and paid by balance. */
    private void paidOrder() {
        logInCustomer();
        // After this the bidding is at status 2, which is what the other tests assert to after a
        // cancel or a rejected form.
        order = postOrder("擦窗户", "2", "", null);
        worker = signUp("13900000001", true);
        bidding = quote("13900000001", order, "3", "80", "20");
        chooseAndPay(order, bidding);
    }

    /** 待完成 row 退单. */
    private RefundActivity openRefund() {
        RecyclerView workers = openDetail(order, "2").findViewById(R.id.activity_my_order_detail_workers);
        // The refund starts from the provider's row under the 待完成 state (detail opened with "2").
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toComplete_drawback));
        return started(RefundActivity.class);
    }

    /** The bytes the backend serves for one of its file URLs. */
    private byte[] stored(String url) {
        synchronized (backend.store) {
            // The key is whatever follows the last slash, e.g. .../files/a.png gives a.png; a URL
            // with no slash gives index 0, so the whole string is used.
            return backend.store.files.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    /**
     * Depth-first and pre-order: it returns the root itself when it matches, otherwise the first
     * match among its descendants, and null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
