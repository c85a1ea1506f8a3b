/*
 * Drives the customer order screens under Robolectric against the in-process backend. Each test
 * logs the customer in and builds the earlier steps (posting, quoting, choosing, paying) as
 * backend calls through the CustomerOrderCase helpers. It then opens MainUserActivity,
 * OrderListActivity or MyOrderDetailActivity and clicks through them, checking texts, toasts,
 * dialogs, started intents and the backend store. Screens load asynchronously, so every check
 * after a click or launch that fetches data waits with waitFor before asserting. Store reads go
 * through copies, or through synchronized(backend.store) blocks where the raw collections are
 * inspected.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.OrderListActivity;
import cn.welbera.lsg.houseuser.fragment.OrderListFragment;

/** Customer jobs J29-J35: my orders, the order's providers, choosing, paying, dropping, finishing, contacting. */
public class CustomerOrderJobsTest extends CustomerOrderCase {

    @Test
    public void j29_myOrdersByStatusWithBadges() {
        logInCustomer();
        // A bidding order with two quotes, one of them chosen, so this order moves on to the
        // to-pay status.
        String wash = postOrder("擦窗户", "2", "", null);
        quote("13900000001", wash, "3", "80", "20");
        String chosen = quote("13900000002", wash, "3", "90", "0");
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + wash + "&biddingIds=" + chosen);
        // A fixed-price order with no quotes, so it stays in the to-choose status.
        postOrder("修水管", "1", "50", null);

        MainUserActivity home = launch(MainUserActivity.class);
        click(home.findViewById(R.id.main_bottom_radiobutton_mine));
        TextView waitAffirm = home.findViewById(R.id.daiqueren_tip);
        // The badges fill in only after the mine tab loads the counts, so wait for the first one
        // before reading the others.
        waitFor(() -> waitAffirm.getVisibility() == View.VISIBLE);
        assertEquals("1", waitAffirm.getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.daifukuan_tip)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.daiwancheng_tip).getVisibility());

        click(home.findViewById(R.id.daiqueren));
        // Tapping the to-choose entry opens the list on tab 1 rather than on the first tab.
        OrderListActivity list = started(OrderListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tab_invite);
        assertEquals(1, tabs.getSelectedTabPosition());
        // Tab badges are set once the counts arrive; tabs 3 and 5 stay hidden because no order has
        // reached those statuses.
        waitFor(() -> tip(tabs, 1) == View.VISIBLE);
        assertEquals(View.VISIBLE, tip(tabs, 0));
        assertEquals(View.VISIBLE, tip(tabs, 2));
        assertEquals(View.GONE, tip(tabs, 3));
        assertEquals(View.GONE, tip(tabs, 5));

        RecyclerView toChoose = page(list, "0");
        // Both orders appear on the status "0" page.
        waitFor(() -> rows(toChoose).size() == 2);
        // Here tab 3 shows the status "2" page and tab 2 the status "1" page, so each page is
        // found by its status argument, not by tab position.
        tabs.getTabAt(3).select();
        RecyclerView toFinish = page(list, "2");
        waitFor(() -> toFinish.getAdapter().getItemCount() == 1);
        // An item count of 1 with no rows means the adapter holds only its empty view, which
        // rows() leaves out.
        assertEquals(0, rows(toFinish).size());
        tabs.getTabAt(2).select();
        RecyclerView toPay = page(list, "1");
        waitFor(() -> rows(toPay).size() == 1);

        // Only the chosen bidding order is on the to-pay page; its row opens the detail with the
        // list's status "1".
        click(row(toPay, "擦窗户"));
        Intent detail = nextStarted();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wash, detail.getStringExtra("orderdetail"));
        assertEquals("1", detail.getStringExtra("order_status"));
    }

    /** Shown again (back from an order) after its second page, a list starts over from page 1 and holds no row twice. */
    @Test
    public void j29_listStartsOverWhenShownAgain() {
        logInCustomer();
        // Eleven orders make one more than a page: the first load returns 10 and loading more adds
        // the 11th.
        for (int i = 1; i <= 11; i++) {
            postOrder("修水管" + i, "1", "50", null);
        }
        MainUserActivity home = launch(MainUserActivity.class);
        click(home.findViewById(R.id.main_bottom_radiobutton_mine));
        click(home.findViewById(R.id.daiqueren));
        // A controller, rather than the started activity alone, is needed so the test can pause
        // and resume the list.
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class, nextStarted()).setup();
        RecyclerView toChoose = page(list.get(), "0");
        waitFor(() -> toChoose.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) toChoose.getParent()).autoLoadMore();
        waitFor(() -> toChoose.getAdapter().getItemCount() == 11);
        // Pausing and resuming shows the list again; a count of 10, not 21, shows it reloaded page
        // 1 in place of appending to the 11 it held.
        list.pause().resume();
        waitFor(() -> toChoose.getAdapter().getItemCount() == 10);
    }

    @Test
    public void j30_orderDetailAndOpenClose() {
        logInCustomer();
        // A fixed price of 120 with a quote of 0 + 0, so the provider row can only show 120.00 by
        // taking the order's price.
        String order = postOrder("擦窗户", "1", "120", null);
        quote("13900000001", order, "3", "0", "0");

        MyOrderDetailActivity detail = openDetail(order, "");
        waitFor(() -> text(detail, R.id.activity_my_order_detail_title).equals("擦窗户"));
        assertEquals("日常保洁", text(detail, R.id.activity_my_order_detail_classify));
        assertEquals("定价发布", text(detail, R.id.activity_my_order_detail_orderType));
        assertEquals("120.00", text(detail, R.id.activity_my_order_detail_price));
        assertEquals("幸福小区", text(detail, R.id.activity_my_order_detail_address));
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        View worker = row(workers, "用户0001");
        assertTrue(visibleTexts(worker).contains("120.00"));
        assertFalse(visibleTexts(worker).contains("确认完成"));
        View page = detail.findViewById(android.R.id.content);
        // The classify text is hidden until the details are expanded with the show-detail control.
        assertFalse(visibleTexts(page).contains("日常保洁"));

        click(detail.findViewById(R.id.activity_my_order_detail_showDetail));
        assertTrue(visibleTexts(page).contains("日常保洁"));

        // The first click sets isShow to "0" and the second sets it back to "1", each checked in
        // the store after the label changes.
        click(detail.findViewById(R.id.activity_my_order_detail_isOpen));
        waitFor(() -> text(detail, R.id.activity_my_order_detail_isOpenDescribe).startsWith("订单开启"));
        assertEquals("0", order(order).getString("isShow"));
        click(detail.findViewById(R.id.activity_my_order_detail_isOpen));
        waitFor(() -> text(detail, R.id.activity_my_order_detail_isOpenDescribe).startsWith("订单关闭"));
        assertEquals("1", order(order).getString("isShow"));
    }

    @Test
    public void j31_chooseBiddingProviders() {
        logInCustomer();
        String order = postOrder("擦窗户", "2", "", null);
        String first = quote("13900000001", order, "3", "80", "20");
        String second = quote("13900000002", order, "3", "90", "0");

        MyOrderDetailActivity detail = openDetail(order, "0");
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        assertEquals(2, rows(workers).size());
        TextView operate = detail.findViewById(R.id.activity_my_order_detail_operate);
        assertEquals("选择", operate.getText().toString());
        // With no provider ticked, the operate button only shows a toast.
        click(operate);
        assertEquals("您还没有选择服务商", lastToast());

        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_rl_select));
        click(operate);
        click(shownDialog("确定选择他/她为您服务吗？").findViewById(R.id.compit_order));
        // After confirming, only the ticked bid reaches status 1; the other stays at 0.
        waitFor(() -> bid(first).getIntValue("status") == 1);
        assertEquals(0, bid(second).getIntValue("status"));
        TabLayout tabs = detail.findViewById(R.id.activity_my_order_detail_tl_status);
        // The detail then switches to tab 2 and shows just the chosen provider, with the button
        // now offering payment.
        waitFor(() -> tabs.getSelectedTabPosition() == 2 && rows(workers).size() == 1);
        assertEquals("选择服务商成功，请在30分钟内支付", lastToast());
        assertEquals("去支付", operate.getText().toString());
        assertTrue(visibleTexts(rows(workers).get(0)).contains("用户0001"));
    }

    @Test
    public void j32_payChosenProviders() {
        logInCustomer();
        String order = postOrder("擦窗户", "2", "", null);
        String first = quote("13900000001", order, "3", "80", "20");
        String second = quote("13900000002", order, "3", "90", "0");
        // Both bids are chosen through the backend, so the detail opens already in the to-pay
        // status "1".
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + order + "&biddingIds=" + first + "," + second);

        MyOrderDetailActivity detail = openDetail(order, "1");
        click(detail.findViewById(R.id.activity_my_order_detail_selectAll));
        // Select-all sums both quotes: (80 + 20) + (90 + 0) = 190.0.
        assertEquals("190.0", text(detail, R.id.activity_my_order_detail_tv_priceAll));
        click(detail.findViewById(R.id.activity_my_order_detail_operate));
        View pay = shownDialog("190.0");
        // The forced WeChat result is reset in finally so that a failing step does not leave it
        // set for later tests.
        WXPay.setNextResultForTest(true);
        try {
            click(pay.findViewById(R.id.pay_btn));
            View accept = waitForDialog("是否接受新的服务商？");
            // The payment is confirmed on the backend while the accept dialog is open, before the
            // customer answers it.
            backend.confirmPayment(backend.pendingPayment(customer));
            click(accept.findViewById(R.id.cancle_order));
        } finally {
            WXPay.setNextResultForTest(false);
        }
        waitFor(() -> order(order).getString("isShow").equals("0"));
        TabLayout tabs = detail.findViewById(R.id.activity_my_order_detail_tl_status);
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        // Once paid, the detail moves to tab 3 and both providers stay listed.
        waitFor(() -> tabs.getSelectedTabPosition() == 3 && rows(workers).size() == 2);
        assertEquals(2, bid(first).getIntValue("status"));
        // The first bid's paid money is its service plus travel money, 80 + 20 = 100.00.
        assertEquals("100.00", bid(first).getString("paidMoney"));
        assertEquals(2, bid(second).getIntValue("status"));
    }

    @Test
    public void j32_payChecks() {
        logInCustomer();
        String order = postOrder("擦窗户", "2", "", null);
        String chosen = quote("13900000001", order, "3", "80", "20");
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + order + "&biddingIds=" + chosen);

        MyOrderDetailActivity detail = openDetail(order, "1");
        View operate = detail.findViewById(R.id.activity_my_order_detail_operate);
        click(operate);
        // Paying with nothing ticked gives a toast and opens no pay dialog.
        assertEquals("请选择支付的服务商", lastToast());
        assertNull(shownDialog("支付"));

        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_rl_select));
        assertEquals("100.0", text(detail, R.id.activity_my_order_detail_tv_priceAll));
        click(operate);
        // With the default WeChat choice and no forced result, paying ends in the not-installed
        // toast.
        click(shownDialog("100.0").findViewById(R.id.pay_btn));
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        click(operate);
        View pay = shownDialog("100.0");
        // Alipay is chosen next and its attempt ends cancelled.
        click(pay.findViewById(R.id.pay_ali_line));
        click(pay.findViewById(R.id.pay_btn));
        waitFor(() -> "支付取消".equals(lastToast()));
        click(operate);
        pay = shownDialog("100.0");
        // Balance payment is tried last; the balance was never topped up, so the dialog closes
        // without any payment being marked paid.
        click(pay.findViewById(R.id.pay_money_line));
        click(pay.findViewById(R.id.pay_btn));
        settle();
        assertNull(shownDialog("100.0"));
        synchronized (backend.store) {
            // Two payment records exist and none is paid, so the bid stays chosen at status 1 and
            // no accept dialog appears.
            assertEquals(2, backend.store.payments.size());
            assertTrue(backend.store.payments.stream().noneMatch(p -> p.getBooleanValue("paid")));
        }
        assertEquals(1, bid(chosen).getIntValue("status"));
        assertNull(shownDialog("是否接受新的服务商？"));

        // Back on the order, which reloads its list as it resumes, the choice is dropped and 全选 starts over with it.
        ActivityController<MyOrderDetailActivity> back = Robolectric.buildActivity(MyOrderDetailActivity.class, detail.getIntent()).setup();
        // A fresh activity from the same intent stands for coming back to the order.
        MyOrderDetailActivity again = back.get();
        RecyclerView list = again.findViewById(R.id.activity_my_order_detail_workers);
        waitFor(() -> rows(list).size() == 1);
        click(again.findViewById(R.id.activity_my_order_detail_selectAll));
        assertEquals("100.0", text(again, R.id.activity_my_order_detail_tv_priceAll));
        // Resuming reloads the list and clears the ticks, so the total drops to 0.0.
        back.pause().resume();
        waitFor(() -> text(again, R.id.activity_my_order_detail_tv_priceAll).equals("0.0"));
        // Had select-all stayed on after the reload, this click would untick everything and give
        // 0.0; 100.0 shows it started over.
        click(again.findViewById(R.id.activity_my_order_detail_selectAll));
        assertEquals("100.0", text(again, R.id.activity_my_order_detail_tv_priceAll));
    }

    @Test
    public void j33_dropChosenProviderBeforePaying() {
        logInCustomer();
        String order = postOrder("擦窗户", "2", "", null);
        String first = quote("13900000001", order, "3", "80", "20");
        String second = quote("13900000002", order, "3", "90", "0");
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + order + "&biddingIds=" + first + "," + second);

        MyOrderDetailActivity detail = openDetail(order, "1");
        click(detail.findViewById(R.id.activity_my_order_detail_selectAll));
        assertEquals("190.0", text(detail, R.id.activity_my_order_detail_tv_priceAll));
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        // Dropping uses the row's own cancel control, which works before payment.
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toPay_cancel));
        click(shownDialog("确定取消此人为您服务吗？").findViewById(R.id.compit_order));
        // The dropped bid goes to status 5 and its row leaves the list.
        waitFor(() -> bid(first).getIntValue("status") == 5);
        waitFor(() -> rows(workers).size() == 1);
        assertEquals("取消成功", lastToast());
        assertTrue(visibleTexts(rows(workers).get(0)).contains("用户0002"));
        // The total falls by the dropped quote: 190.0 − 100.0 = 90.0, and the other bid stays at
        // status 1.
        assertEquals("90.0", text(detail, R.id.activity_my_order_detail_tv_priceAll));
        assertEquals(1, bid(second).getIntValue("status"));
    }

    @Test
    public void j34_confirmWorkDone() {
        logInCustomer();
        post("/api/param/addReceipt", "userId=" + customer + "&strTitle=邻时科技&strDutyParagrah=91330100MA2XXXXX1"
                + "&email=fp@example.com&strPhone=&strBank=&accountNumber=&strAddress=");
        String invoiceId;
        synchronized (backend.store) {
            // The receipt just added is the only one in the store, so index 0 is its id.
            invoiceId = backend.store.receipts.get(0).getString("id");
        }
        String order = postOrder("擦窗户", "2", "", invoiceId);
        // The worker id is kept to find the reminder message; quote signs up the same phone again
        // before bidding.
        String worker = signUp("13900000001", true);
        String bidding = quote("13900000001", order, "3", "80", "20");
        // chooseAndPay tops up the balance and pays by balance, so the detail opens in the
        // to-finish status "2".
        chooseAndPay(order, bidding);

        MyOrderDetailActivity detail = openDetail(order, "2");
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        waitFor(() -> text(detail, R.id.activity_my_order_detail_invoice).equals("需要"));
        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toComplete_completed));
        // Answering that the invoice has not arrived only reminds the provider: a message is
        // stored for the worker and the bid stays at status 2.
        click(shownDialog("请确认发票是否收到并确认发票信息无误？").findViewById(R.id.cancle_order));
        waitFor(() -> "已提醒服务商开具发票".equals(lastToast()));
        synchronized (backend.store) {
            assertTrue(backend.store.messages.stream().anyMatch(m -> m.getString("userId").equals(worker)
                    && m.getString("title").equals("顾客提醒您开具发票")));
        }
        assertEquals(2, bid(bidding).getIntValue("status"));

        click(row(workers, "用户0001").findViewById(R.id.item_my_order_detail_operate_toComplete_completed));
        // Confirming the invoice and then the important-notice dialog finishes the work.
        click(shownDialog("请确认发票是否收到并确认发票信息无误？").findViewById(R.id.compit_order));
        click(shownDialog("重要提示").findViewById(R.id.compit_order));
        waitFor(() -> bid(bidding).getIntValue("status") == 3);
        waitFor(() -> rows(workers).isEmpty());
        assertEquals("订单已完成，款项已支付给服务商", lastToast());
        synchronized (backend.store) {
            // The worker is paid the bid's 80 + 20 = 100.00.
            assertEquals("100.00", backend.store.users.get(worker).getString("balance"));
        }
    }

    @Test
    public void j35_contactProviderByCallOrNavigation() {
        logInCustomer();
        String order = postOrder("修家电", "2", "", null);
        String shopWorker = signUp("13900000001", true);
        // Only the first provider gets a shop, placed at longitude 120.1 and latitude 30.2.
        post("/api/user/addWorkerShop", "userId=" + shopWorker + "&shopAddress=文一路100号&detailAddress=1楼"
                + "&longitude=120.1&latitude=30.2&businessLicense=l.jpg&shopImg=s.jpg");
        synchronized (backend.store) {
            // The shop is marked audited directly in the store.
            backend.store.shops.get(shopWorker).put("auditStatus", 1);
        }
        String withShop = quote("13900000001", order, "2", "80", "0");
        String noShop = quote("13900000002", order, "2", "90", "0");
        chooseAndPay(order, withShop + "," + noShop);

        MyOrderDetailActivity detail = openDetail(order, "2");
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        View row = row(workers, "用户0001");
        // The video call control is hidden on this row while the call control opens the dialer
        // with the provider's phone.
        assertEquals(View.GONE, row.findViewById(R.id.item_my_order_detail_video_call).getVisibility());
        click(row.findViewById(R.id.item_my_order_detail_call));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // The provider without a shop has no address, so guidance gives only a toast.
        click(row(workers, "用户0002").findViewById(R.id.item_my_order_detail_guide));
        assertEquals("商家地址暂无法获得", lastToast());

        click(row.findViewById(R.id.item_my_order_detail_guide));
        View sheet = shownDialog("高德地图");
        assertNotNull(sheet);
        // Before any map app is installed, either choice in the sheet gives an install toast.
        click(sheet.findViewById(R.id.tv_baidu));
        assertEquals("请先安装百度地图客户端", lastToast());
        click(sheet.findViewById(R.id.tv_gaode));
        assertEquals("请先安装高德地图客户端", lastToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the package through the shadow package manager makes the next Gaode choice
        // start a route intent.
        shadowOf(app.getPackageManager()).installPackage(amap);
        click(sheet.findViewById(R.id.tv_gaode));
        Intent route = nextStarted();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route's destination is the shop's coordinates, latitude 30.2 and longitude 120.1.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?")
                && route.getDataString().contains("dlat=30.2&dlon=120.1"));
    }

    /**
     * Returns the visibility of the badge inside a tab's custom view.
     */
    private static int tip(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.layout_order_tabview_tip).getVisibility();
    }

    /** The list of OrderListActivity's page for this status filter. */
    private static RecyclerView page(OrderListActivity list, String status) {
        // Each list page is an OrderListFragment whose "orderStates" argument holds its status;
        // the first match is returned and a missing page fails the test.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && status.equals(f.getArguments().getString("orderStates"))) {
                return f.getView().findViewById(R.id.RecyclerView);
            }
        }
        throw new AssertionError("no page " + status);
    }

    /**
     * Waits until a dialog showing the text appears and then looks it up again, since waitFor does
     * not return the view.
     */
    private View waitForDialog(String text) {
        waitFor(() -> shownDialog(text) != null);
        return shownDialog(text);
    }
}
