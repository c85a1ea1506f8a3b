/*
 * Plays the provider's side of the order flow on this device, while the customer's side is posted
 * straight to the test backend. It then checks both the screens and the records the backend keeps.
 * Each test signs up the customer and builds state through postOrder, quote, paidBid and
 * askRefund. It logs in the provider and only then launches a screen, so the screen's first load
 * sees the prepared data. Results are read back through bid, bidOf and user, which copy records
 * under the store's lock, and through messageTo, which checks that a notice reached the customer.
 * The screen helpers find fragments, bind generated view bindings to activity content, and lay out
 * list rows so they can be clicked.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import cn.welbera.lsg.databinding.ActivityAppealBinding;
import cn.welbera.lsg.databinding.ActivityOrderDetailsBinding;
import cn.welbera.lsg.databinding.ActivityOrderStatusDetailsBinding;
import cn.welbera.lsg.databinding.ActivityQuotationPagerBinding;
import cn.welbera.lsg.databinding.ActivityRefuseRefundBinding;
import cn.welbera.lsg.databinding.ActivitySurebaojiaBinding;
import cn.welbera.lsg.databinding.FragmentWorkHallBinding;
import cn.welbera.lsg.databinding.FragmentWorkOrderBinding;
import cn.welbera.lsg.databinding.FragmentWorkOrderStatusBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.FollowupProActivity;
import cn.welbera.lsg.housework.ActivityOrderDetails;
import cn.welbera.lsg.housework.ActivityOrderStatusDetails;
import cn.welbera.lsg.housework.ActivityQuotationPager;
import cn.welbera.lsg.housework.AppealActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.activity.RefuseRefundActivity;
import cn.welbera.lsg.housework.activity.SureBaojiaActivity;
import cn.welbera.lsg.housework.fragment.FragmentOrder;
import cn.welbera.lsg.housework.fragment.FragmentOrderHall;
import cn.welbera.lsg.housework.fragment.FragmentOrderStatus;

/**
 * Provider jobs J44-J52: taking orders in the hall, quoting, and working the orders taken. The
 * provider is logged in on this device; the customer's side (posting, choosing, paying, asking a
 * refund, complaining) goes to the backend as the customer's phone sends it.
 */
public class ProviderOrderJobsTest extends AppTestCase {
    /**
     * Provider account that this device logs in with through loginAs.
     */
    private static final String WORKER_PHONE = "13800000002";
    /**
     * Customer phone. It is also the phone that gets the SMS code, the contact number on every
     * posted order, and the number j50 expects to be dialled.
     */
    private static final String CUSTOMER_PHONE = "13900000001";
    /**
     * Customer id returned by signUp. postOrder, paidBid and askRefund put it in their requests,
     * so signUp must run before them.
     */
    private String customer;
    /**
     * Provider id returned by loginAs. quote, locate and the workerIds of appointed orders read
     * it, so loginAs must run first.
     */
    private String worker;

    @Test
    public void j44_startAndStopTakingOrders() {
        worker = loginAs(WORKER_PHONE, true);
        FragmentWorkHallBinding hall = hall(launch(MainWorkActivity.class));
        // A provider starts out taking orders, so the rest button first reads 停止接单 and the order
        // area is shown.
        waitFor(() -> hall.fragmentWorkHallRest.getText().toString().equals("停止接单"));
        assertEquals(View.VISIBLE, hall.fragmentWorkHallOrder.getVisibility());
        assertTrue(hall.fragmentWorkHallSelectAll.isShown() && hall.fragmentWorkHallOrderList.isShown());

        // The first tap stops taking orders. The order list and filters hide, the rest overlay
        // shows a non-empty message, and the backend's workFlag becomes "0".
        click(hall.fragmentWorkHallRest);
        waitFor(() -> hall.fragmentWorkHallRest.getText().toString().equals("开始接单"));
        assertEquals(View.VISIBLE, hall.fragmentWorkHallRestHover.getVisibility());
        assertEquals(View.GONE, hall.fragmentWorkHallOrder.getVisibility());
        assertTrue(hall.fragmentWorkHallRestHover.isShown() && hall.fragmentWorkHallRestHover.getText().length() > 0);
        assertFalse(hall.fragmentWorkHallSelectAll.isShown() || hall.fragmentWorkHallOrderList.isShown());
        assertEquals("0", user(worker).getString("workFlag"));

        // The second tap undoes the first, hiding the overlay and setting workFlag back to "1".
        // This shows the toggle works both ways.
        click(hall.fragmentWorkHallRest);
        waitFor(() -> hall.fragmentWorkHallRest.getText().toString().equals("停止接单"));
        assertEquals(View.GONE, hall.fragmentWorkHallRestHover.getVisibility());
        assertEquals("1", user(worker).getString("workFlag"));
    }

    @Test
    public void j45_browseOrderHallWithFilters() {
        // The customer reports a position before posting, so this order and the next one are
        // placed apart.
        customer = signUp(CUSTOMER_PHONE, false);
        located(customer, "39.95", "116.45");
        String near = postOrder("擦窗户", "1", "80", "3", "");
        // Moves the customer well north before the second order, which allows on-site and in-shop
        // service ("1,3").
        located(customer, "40.30", "116.40");
        postOrder("修空调", "2", "", "1,3", "");
        // The provider logs in before the third order because its workerIds must carry the
        // provider's id. That makes it an appointed order, which is kept out of the main hall
        // list.
        worker = loginAs(WORKER_PHONE, true);
        String appointed = postOrder("深度清洁", "2", "", "3", "&workerIds=" + worker);
        // Granted before launch so the hall's location request is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentWorkHallBinding hall = hall(launch(MainWorkActivity.class));

        // The hall loads against this fix. Three orders exist, but only the two unappointed ones
        // are expected in the hall list, and the appointed one shows under the customer's name in
        // the point-me list.
        locate(39.90, 116.40);
        waitFor(() -> hallTitles(hall).size() == 2);
        assertTrue(hallTitles(hall).contains("擦窗户") && hallTitles(hall).contains("修空调"));
        assertTrue(visibleTexts(hall.fragmentWorkHallRvPointMe).contains("用户0001"));

        // Order-type option 1 keeps only the fixed-price order, and the type label changes to 定价.
        filter(hall.fragmentWorkHallSelectLlOrderType, 1);
        waitFor(() -> hallTitles(hall).equals(List.of("擦窗户")));
        assertEquals("定价", hall.fragmentWorkHallSelectTvOrderType.getText().toString());
        // Select-all clears every filter, so both orders come back.
        click(hall.fragmentWorkHallSelectAll);
        waitFor(() -> hallTitles(hall).size() == 2);
        // Distance option 1 keeps only the nearer order.
        filter(hall.fragmentWorkHallSelectLlDistance, 1);
        waitFor(() -> hallTitles(hall).equals(List.of("擦窗户")));
        // From 39.90,116.40 to 39.95,116.45 is 0.05° north ≈ 5.6 km and 0.05° east ≈ 4.3 km at
        // this latitude, about 7.0 km in a straight line. The row shows this as 7km.
        assertTrue(visibleTexts(row(hall.fragmentWorkHallOrderList, 0)).contains("7km"));
        // No select-all runs in between, so the entry-type filter is added to the distance filter
        // and together they leave nothing.
        filter(hall.fragmentWorkHallSelectLlEnterType, 1);
        waitFor(() -> hallTitles(hall).isEmpty());
        click(hall.fragmentWorkHallSelectAll);
        waitFor(() -> hallTitles(hall).size() == 2);

        // The row is looked up by title because the test does not rely on the hall's order of
        // rows.
        click(row(hall.fragmentWorkHallOrderList, hallTitles(hall).indexOf("擦窗户")));
        Intent details = nextStarted();
        assertEquals(ActivityOrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(near, details.getStringExtra("orderId"));
        // Hall rows open ActivityOrderDetails with the orderId and formhall set to true.
        assertTrue(details.getBooleanExtra("formhall", false));
        click(row(hall.fragmentWorkHallRvPointMe, 0));
        Intent pointMe = nextStarted();
        assertEquals(appointed, pointMe.getStringExtra("orderId"));
        // Point-me rows also pass pointMe "1" and the biddingId that the backend made for the
        // appointed order when it was posted.
        assertEquals("1", pointMe.getStringExtra("pointMe"));
        assertEquals(bidOf(appointed).getString("biddingId"), pointMe.getStringExtra("biddingId"));
    }

    @Test
    public void j46_viewOrderBeforeQuotingReportAndNavigate() {
        customer = signUp(CUSTOMER_PHONE, false);
        // This order is posted before any position is reported, and the second one after. The two
        // navigation toasts at the end of the test differ accordingly.
        postOrder("修水管", "2", "", "3", "");
        located(customer, "39.95", "116.45");
        String order = postOrder("擦窗户", "1", "80", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        FragmentWorkHallBinding hall = hall(launch(MainWorkActivity.class));
        waitFor(() -> hallTitles(hall).size() == 2);

        click(row(hall.fragmentWorkHallOrderList, hallTitles(hall).indexOf("擦窗户")));
        ActivityOrderDetails details = started(ActivityOrderDetails.class);
        // The binding is bound to the activity's content root so that views can be reached by
        // field name.
        ActivityOrderDetailsBinding b = ActivityOrderDetailsBinding.bind(content(details));
        waitFor(() -> b.orderTitle.getText().toString().equals("擦窗户"));
        // The description is the demand that postOrder builds: the title followed by "，两小时".
        assertEquals("擦窗户，两小时", b.orderDesc.getText().toString());
        assertEquals("日常保洁", b.orderSort.getText().toString());
        assertEquals("定价订单", b.orderForm.getText().toString());
        // The fixed price 80 is shown with two decimals.
        assertEquals("80.00", b.tvOrderPrice.getText().toString());
        assertEquals("上门服务", b.serviceType.getText().toString());
        // A fixed-price order offers 接单. The bidding order checked later offers 竞价接单.
        assertEquals("接单", b.orderAdd.getText().toString());
        // The address stays hidden while the provider has not quoted.
        assertEquals(View.GONE, b.address.getVisibility());

        click(b.informOrder);
        Intent report = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report page URL ends with this provider's userId and the orderId as its query.
        assertTrue(report.getStringExtra("url").endsWith("jubao?userId=" + worker + "&orderId=" + order));
        click(b.orderQuestion);
        Intent question = nextStarted();
        assertEquals(FollowupProActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(order, question.getStringExtra("orderdetail"));

        // The location permission is granted before navigation. With no map app installed,
        // choosing the map option only shows a toast.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(b.daohang);
        click(inDialog(R.id.tv_gaode));
        assertEquals("请先安装高德地图客户端", lastToast());

        // The hall activity stays alive behind the details screen, so its rows can still be
        // clicked to open the second order.
        click(row(hall.fragmentWorkHallOrderList, hallTitles(hall).indexOf("修水管")));
        ActivityOrderDetailsBinding o = ActivityOrderDetailsBinding.bind(content(started(ActivityOrderDetails.class)));
        waitFor(() -> o.orderTitle.getText().toString().equals("修水管"));
        assertEquals("竞价接单", o.orderAdd.getText().toString());
        click(o.daohang);
        // The order posted before any reported position gets the toast saying the address cannot
        // be obtained.
        assertEquals("商家地址暂无法获得", lastToast());
    }

    @Test
    public void j47_refuseAppointedOrder() {
        customer = signUp(CUSTOMER_PHONE, false);
        worker = loginAs(WORKER_PHONE, true);
        // workerIds names this provider, which makes the order appointed. The backend creates its
        // bid at once, so bidOf can read the biddingId straight away.
        String order = postOrder("深度清洁", "2", "", "3", "&workerIds=" + worker);
        String biddingId = bidOf(order).getString("biddingId");
        FragmentWorkHallBinding hall = hall(launch(MainWorkActivity.class));
        // The appointed order shows in the point-me list instead of the hall list.
        waitFor(() -> hall.fragmentWorkHallRvPointMe.getAdapter().getItemCount() == 1);

        click(row(hall.fragmentWorkHallRvPointMe, 0));
        ActivityOrderDetails details = started(ActivityOrderDetails.class);
        ActivityOrderDetailsBinding b = ActivityOrderDetailsBinding.bind(content(details));
        waitFor(() -> b.orderTitle.getText().toString().equals("深度清洁"));
        // Point-me details show the accept/refuse bar and hide the normal one.
        assertEquals(View.VISIBLE, b.rlOrderPointMe.getVisibility());
        assertEquals(View.GONE, b.rlOrderNormal.getVisibility());

        // Refusing asks for confirmation, and clicking the dialog's compit_order confirms it.
        click(b.orderPointMeRefuse);
        assertNotNull(shownDialog("是否确定拒绝当前订单？"));
        click(inDialog(R.id.compit_order));
        // A successful refusal closes the details screen.
        waitFor(details::isFinishing);
        assertEquals("已成功拒绝此订单", lastToast());
        // The bid status becomes 9, the same value j50_cancelQuotedOrder expects after a cancel.
        assertEquals(9, bid(biddingId).getIntValue("status"));
        assertTrue(messageTo(customer, "服务商拒绝了您的指定订单"));
    }

    @Test
    public void j48_quoteOnBiddingOrder() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("修空调", "2", "", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        FragmentWorkHallBinding hall = hall(launch(MainWorkActivity.class));
        waitFor(() -> hallTitles(hall).size() == 1);
        click(row(hall.fragmentWorkHallOrderList, 0));
        ActivityOrderDetails details = started(ActivityOrderDetails.class);
        ActivityOrderDetailsBinding d = ActivityOrderDetailsBinding.bind(content(details));
        // A bidding order labels its action 竞价接单, and that button opens the quote screen.
        waitFor(() -> d.orderAdd.getText().toString().equals("竞价接单"));

        click(d.orderAdd);
        ActivityQuotationPager quotation = started(ActivityQuotationPager.class);
        ActivityQuotationPagerBinding q = ActivityQuotationPagerBinding.bind(content(quotation));
        click(q.quoSelectfwTypeLine);
        // type_yes picks on-site service (上门服务), which shows the travel-fee row lineSm.
        click(inDialog(R.id.type_yes));
        assertEquals("上门服务", q.quoFwType.getText().toString());
        assertEquals(View.VISIBLE, q.lineSm.getVisibility());
        // A 100 service fee and a 20 travel fee, which the confirm screen adds up.
        type(q.quoFwPrice, "100");
        type(q.quoSmPrice, "20");
        type(q.remarkContent, "自带梯子");
        click(q.quoBtn);

        SureBaojiaActivity sure = started(SureBaojiaActivity.class);
        ActivitySurebaojiaBinding s = ActivitySurebaojiaBinding.bind(content(sure));
        // The confirm text loads in asynchronously. Its total is 100 + 20 = 120.
        waitFor(() -> s.onetxt.getText().toString().contains("服务费100元及上门费20元"));
        assertTrue(s.onetxt.getText().toString().startsWith("您对本订单的报价为120"));
        click(s.queren);
        waitFor(sure::isFinishing);
        assertEquals("报价已提交", lastToast());
        // Confirming also closes the quote and details screens, so the provider lands back on the
        // hall.
        assertTrue(details.isFinishing() && quotation.isFinishing());
        JSONObject bid = bidOf(order);
        // The stored bid has status 0 and serviceType "3" (on-site). Its amounts are normalised to
        // two decimals, so 100 + 20 is stored as 120.00.
        assertEquals(0, bid.getIntValue("status"));
        assertEquals("3", bid.getString("serviceType"));
        assertEquals("100.00", bid.getString("serviceMoney"));
        assertEquals("20.00", bid.getString("travelMoney"));
        assertEquals("120.00", bid.getString("totalMoney"));
        assertEquals("自带梯子", bid.getString("note"));
    }

    @Test
    public void j48_quoteChecksFormAndFees() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("修空调", "2", "", "3", "");
        // This order allows only service type "2", and its quote screen is given orderTypes "2" to
        // match.
        String shopOnly = postOrder("理发", "2", "", "2", "");
        worker = loginAs(WORKER_PHONE, true);
        // The quote screen is launched directly with the extras the details screen would pass,
        // skipping the hall.
        ActivityQuotationPagerBinding q = ActivityQuotationPagerBinding.bind(content(
                launch(ActivityQuotationPager.class, quotationIntent(order, "3"))));

        // The checks run in order: service form, service fee present, then at most two decimals
        // for the service fee and then for the travel fee. Each failing save stops at its own
        // toast, so every step fixes only the field named by the previous toast.
        click(q.quoBtn);
        assertEquals("请选择服务形式", lastToast());
        click(q.quoSelectfwTypeLine);
        click(inDialog(R.id.type_yes));
        click(q.quoBtn);
        assertEquals("请输入服务费", lastToast());
        // 100.123 has three decimals, one more than allowed.
        type(q.quoFwPrice, "100.123");
        click(q.quoBtn);
        assertEquals("服务费最多只能两位小数点", lastToast());
        type(q.quoFwPrice, "100");
        type(q.quoSmPrice, "20.555");
        click(q.quoBtn);
        assertEquals("上门费最多只能两位小数点", lastToast());
        // No failed save may have opened a screen. Every intent still queued must have no
        // component.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertNull(next.getComponent());
        }

        ActivityQuotationPagerBinding shop = ActivityQuotationPagerBinding.bind(content(
                launch(ActivityQuotationPager.class, quotationIntent(shopOnly, "2"))));
        // For an order that allows in-shop service only, a provider who has not registered that
        // service gets a toast and no service-form dialog.
        click(shop.quoSelectfwTypeLine);
        assertEquals("请先注册到店服务", lastToast());
        assertNull(shownDialog("到店服务"));

        // A fixed-price order takes no fees: on-site service shows no fee inputs.
        ActivityQuotationPagerBinding fixed = ActivityQuotationPagerBinding.bind(content(launch(ActivityQuotationPager.class,
                quotationIntent(postOrder("擦窗户", "1", "80", "3", ""), "3").putExtra("type", 1))));
        // With type 1 (fixed price), picking on-site service still hides the fee inputs and the
        // location selector.
        click(fixed.quoSelectfwTypeLine);
        click(inDialog(R.id.type_yes));
        assertTrue(fixed.quoFwType.isShown());
        assertFalse(fixed.quoFwPrice.isShown() || fixed.quoSmPrice.isShown() || fixed.quoSelectLoc.isShown());
        // None of the attempts in this test created a bid on the backend.
        synchronized (backend.store) {
            assertTrue(backend.store.bids.isEmpty());
        }
    }

    @Test
    public void j49_myOrdersByStatus() {
        customer = signUp(CUSTOMER_PHONE, false);
        String quotedOrder = postOrder("擦窗户", "1", "80", "3", "");
        String paidOrder = postOrder("修空调", "2", "", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        // One order is only quoted, and the other is quoted, chosen and paid, so each status page
        // below holds exactly one order.
        quote(quotedOrder, "3", "", "");
        String paid = paidBid(paidOrder);
        MainWorkActivity main = launch(MainWorkActivity.class);

        // Tab 1 opens the orders page. Its status pages are child fragments told apart by their
        // "status" argument.
        click(((TabLayout) main.findViewById(R.id.work_tab)).getTabAt(1).view);
        FragmentWorkOrderBinding orders = FragmentWorkOrderBinding.bind(fragment(main, FragmentOrder.class).getView());
        // Status "" is the page with every order. The paid order is expected in row 0 as 待完成, and
        // the quoted one in row 1 as 已报价.
        RecyclerView all = statusList(main, "");
        waitFor(() -> all.getAdapter().getItemCount() == 2 && visibleTexts(row(all, 0)).contains("修空调"));
        assertTrue(visibleTexts(row(all, 0)).contains("待完成"));
        assertTrue(visibleTexts(row(all, 1)).contains("擦窗户") && visibleTexts(row(all, 1)).contains("已报价"));

        // orderTab index 2 shows the "2" page (待完成), and index 1 shows the "0" page (已报价).
        click(orders.orderTab.getTabAt(2).view);
        RecyclerView toComplete = statusList(main, "2");
        waitFor(() -> toComplete.getAdapter().getItemCount() == 1 && visibleTexts(row(toComplete, 0)).contains("修空调"));
        click(orders.orderTab.getTabAt(1).view);
        RecyclerView quoted = statusList(main, "0");
        waitFor(() -> quoted.getAdapter().getItemCount() == 1 && visibleTexts(row(quoted, 0)).contains("擦窗户"));

        // Switches back to the 待完成 page so the row clicked is on the page being shown.
        click(orders.orderTab.getTabAt(2).view);
        click(row(toComplete, 0));
        Intent open = nextStarted();
        assertEquals(paid, open.getStringExtra("biddingId"));
        // The captured intent is launched by hand to check the screen it opens.
        ActivityOrderStatusDetailsBinding d = ActivityOrderStatusDetailsBinding.bind(content(launch(ActivityOrderStatusDetails.class, open)));
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("待完成"));
        assertEquals("修空调", d.orderDetailOrderTitle.getText().toString());
    }

    @Test
    public void j50_finishAndRemindCustomer() {
        customer = signUp(CUSTOMER_PHONE, false);
        // Adds an invoice title for the customer. Its id is attached with needInvoice=1, so the
        // detail shows the invoice name and completing raises an extra invoice reminder.
        post("/api/param/addReceipt", "userId=" + customer + "&strTitle=北京清风科技有限公司&strDutyParagrah=91110105MA01&email=fp@qingfeng.cn");
        String receipt;
        synchronized (backend.store) {
            receipt = backend.store.receipts.get(0).getString("id");
        }
        String order = postOrder("修空调", "2", "", "3", "&needInvoice=1&invoiceId=" + receipt);
        worker = loginAs(WORKER_PHONE, true);
        String biddingId = paidBid(order);
        ActivityOrderStatusDetailsBinding d = statusDetails(biddingId);
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("待完成"));
        assertEquals("完成工作", d.orderDetailBottomOperateToCompleteCompleted.getText().toString());
        assertEquals("北京清风科技有限公司", d.orderDetailInvoiceName.getText().toString());
        // The detail shows postOrder's address field without detailAddress.
        assertEquals("北京市朝阳区", d.orderDetailAddress.getText().toString());

        click(d.orderDetailCall);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button dials the contact phone of the order.
        assertEquals("tel:" + CUSTOMER_PHONE, dial.getDataString());

        // Completing takes two confirmations: first the completion, then the invoice reminder that
        // needInvoice adds. After that the same button turns into 提醒顾客.
        click(d.orderDetailBottomOperateToCompleteCompleted);
        assertNotNull(shownDialog("确认完成？"));
        click(inDialog(R.id.compit_order));
        assertNotNull(shownDialog("请及时开具发票，以免影响您收款！"));
        click(inDialog(R.id.compit_order));
        waitFor(() -> d.orderDetailBottomOperateToCompleteCompleted.getText().toString().equals("提醒顾客"));
        // Completion moves the bid status to 11 and notifies the customer.
        assertEquals(11, bid(biddingId).getIntValue("status"));
        assertTrue(messageTo(customer, "服务商已完成工作"));

        // The first reminder shows the once-a-day notice, then succeeds and sends the customer a
        // message.
        click(d.orderDetailBottomOperateToCompleteCompleted);
        assertNotNull(shownDialog("每天只能提醒一次顾客完成订单"));
        click(inDialog(R.id.compit_order));
        waitFor(() -> "今天已成功提醒用户,如需再次提醒请在24小时后".equals(lastToast()));
        assertTrue(messageTo(customer, "服务商提醒您确认完成"));
        // No time passes in between, so a second reminder in the same test is refused with the
        // 24-hour toast.
        click(d.orderDetailBottomOperateToCompleteCompleted);
        click(inDialog(R.id.compit_order));
        waitFor(() -> "24小时内只能提醒一次".equals(lastToast()));
    }

    @Test
    public void j50_cancelQuotedOrder() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("擦窗户", "1", "80", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        // Empty fees on a fixed-price order still leave a bid in the 已报价 state.
        String biddingId = quote(order, "3", "", "");
        ActivityOrderStatusDetails details = launch(ActivityOrderStatusDetails.class,
                new Intent(app, ActivityOrderStatusDetails.class).putExtra("biddingId", biddingId));
        ActivityOrderStatusDetailsBinding d = ActivityOrderStatusDetailsBinding.bind(content(details));
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("已报价"));
        // A quoted bid shows only the cancel and question actions. The call button and the address
        // stay hidden, while j50 sees them for a paid bid.
        assertEquals(View.GONE, d.orderDetailCall.getVisibility());
        assertTrue(d.orderDetailBottomOperateQuotedCancel.isShown() && d.orderDetailBottomOperateQuotedQuestion.isShown());
        assertFalse(d.orderDetailBottomOperateToCompleteCompleted.isShown() || d.orderDetailBottomOperateToEvaluateEvaluate.isShown()
                || d.orderDetailBottomOperateUserComplaintAppeal.isShown() || d.orderDetailBottomOperateUserRefundAgree.isShown());
        assertEquals(View.GONE, d.orderDetailRlAddress.getVisibility());

        click(d.orderDetailBottomOperateQuotedCancel);
        assertNotNull(shownDialog("确定要取消订单？"));
        click(inDialog(R.id.compit_order));
        waitFor(details::isFinishing);
        assertEquals("已成功取消此订单", lastToast());
        // Cancelling sets status 9, the same value a refused appointed order gets in j47.
        assertEquals(9, bid(biddingId).getIntValue("status"));
    }

    @Test
    public void j51_agreeToRefund() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("修空调", "2", "", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        String biddingId = paidBid(order);
        // A 30 refund against the 200 + 30 quote that paidBid paid.
        askRefund(biddingId, "30");
        ActivityOrderStatusDetailsBinding d = statusDetails(biddingId);
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("顾客申请退款"));
        assertEquals("师傅没来", d.orderDetailRefundInfoReason.getText().toString());
        assertEquals("30.00元", d.orderDetailRefundInfoMoney.getText().toString());
        assertEquals(View.VISIBLE, d.orderDetailBottomOperateUserRefund.getVisibility());
        // The balance is read before agreeing so the refund can be checked as an exact increase.
        String before = user(customer).getString("balance");

        click(d.orderDetailBottomOperateUserRefundAgree);
        assertNotNull(shownDialog("确定退款给顾客？"));
        click(inDialog(R.id.compit_order));
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("已退款"));
        assertEquals("提交成功", lastToast());
        assertEquals(View.GONE, d.orderDetailBottomOperate.getVisibility());
        JSONObject bid = bid(biddingId);
        // An agreed refund is stored as refundStatus 4, with unanimous "2" on the provider's
        // reply.
        assertEquals(4, bid.getIntValue("refundStatus"));
        assertEquals("2", bid.getJSONObject("workerRefund").getString("unanimous"));
        // The customer's balance must rise by exactly the 30 refunded.
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("30")),
                new java.math.BigDecimal(user(customer).getString("balance")));
    }

    @Test
    public void j51_refuseRefund() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("修空调", "2", "", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        String biddingId = paidBid(order);
        askRefund(biddingId, "30");
        ActivityOrderStatusDetailsBinding d = statusDetails(biddingId);
        waitFor(() -> d.orderDetailStatus.getText().toString().equals("顾客申请退款"));

        click(d.orderDetailBottomOperateUserRefundRefuse);
        RefuseRefundActivity refuse = started(RefuseRefundActivity.class);
        ActivityRefuseRefundBinding r = ActivityRefuseRefundBinding.bind(content(refuse));
        // Saving with no reason is refused before anything is sent.
        click(r.activityRefuseRefundSave);
        assertEquals("请输入拒绝原因", lastToast());
        type(r.activityRefuseRefundReason, "已按约定上门服务");
        type(r.activityRefuseRefundDescribe, "空调已修好，顾客当面验收");
        click(r.activityRefuseRefundSave);
        waitFor(refuse::isFinishing);
        assertEquals("提交成功", lastToast());
        JSONObject bid = bid(biddingId);
        // A refused refund is stored as refundStatus 2, with unanimous "1" and the typed reason as
        // cause.
        assertEquals(2, bid.getIntValue("refundStatus"));
        assertEquals("1", bid.getJSONObject("workerRefund").getString("unanimous"));
        assertEquals("已按约定上门服务", bid.getJSONObject("workerRefund").getString("cause"));
        assertTrue(messageTo(customer, "服务商拒绝退款"));
    }

    @Test
    public void j52_appealComplaint() {
        customer = signUp(CUSTOMER_PHONE, false);
        String order = postOrder("修空调", "2", "", "3", "");
        worker = loginAs(WORKER_PHONE, true);
        String biddingId = paidBid(order);
        // The customer's complaint is posted straight to the backend, and code 0 means it was
        // accepted.
        assertEquals(0, post("/api/order/complaintBidding", "userId=" + customer + "&biddingId=" + biddingId
                + "&complaintReason=服务态度差&complaintPurpose=警告服务商&complaintInfo=迟到两小时").getIntValue("code"));
        ActivityOrderStatusDetailsBinding d = statusDetails(biddingId);
        // The complaint block only appears once the detail has loaded the complaint.
        waitFor(() -> d.orderDetailLlUserComplaint.getVisibility() == View.VISIBLE);
        assertEquals("服务态度差", d.orderDetailUserComplaintReason.getText().toString());
        assertEquals(View.VISIBLE, d.orderDetailBottomOperateUserComplaint.getVisibility());

        click(d.orderDetailBottomOperateUserComplaintAppeal);
        AppealActivity appeal = started(AppealActivity.class);
        ActivityAppealBinding a = ActivityAppealBinding.bind(content(appeal));
        // A reason of spaces only counts as empty.
        type(a.activityAppealReason, "  ");
        click(a.activityAppealSave);
        assertEquals("请输入申诉理由", lastToast());
        type(a.activityAppealReason, "路上堵车，已提前电话告知顾客");
        click(a.activityAppealSave);
        waitFor(appeal::isFinishing);
        assertEquals("提交成功", lastToast());
        JSONObject appealed = bid(biddingId).getJSONObject("appeal");
        assertEquals("路上堵车，已提前电话告知顾客", appealed.getString("appealReason"));
        // The appeal refers to the same complaintId the backend gave the complaint.
        assertEquals(bid(biddingId).getJSONObject("complaint").getString("complaintId"), appealed.getString("complaintId"));
        assertTrue(messageTo(customer, "服务商提交了申诉"));
    }

    // ---- the customer's phone and the platform

    /** The customer's phone reports where it is (it sends its position with the home list). */
    private void located(String userId, String latitude, String longitude) {
        // The response is ignored. Only the position recorded for the customer matters.
        post("/api/order/userHomepageOrderList", "userId=" + userId + "&latitude=" + latitude + "&longitude=" + longitude);
    }

    /** The customer posts a task of classify 11 日常保洁 (type 1 fixed price, 2 bidding); returns its orderId. */
    private String postOrder(String title, String type, String price, String serviceTypes, String extra) {
        // Asks for a fresh SMS code so that lastSmsCode has one to put in verifyCode.
        post("/api/param/sendVerifyCode", "phone=" + CUSTOMER_PHONE);
        // Every order goes into classify 11 with a fixed contact and address. extra is appended as
        // it is, so it must be empty or start with "&".
        assertEquals(0, post("/api/order/addOrder", "userId=" + customer + "&classifyId=11&type=" + type
                + "&price=" + price + "&serviceTypes=" + serviceTypes + "&title=" + title + "&demand=" + title + "，两小时"
                + "&contacts=王女士&contactsPhone=" + CUSTOMER_PHONE + "&verifyCode=" + backend.lastSmsCode(CUSTOMER_PHONE)
                + "&address=北京市朝阳区&detailAddress=1号楼101" + extra).getIntValue("code"));
        synchronized (backend.store) {
            // The order is found by title, so titles must differ within a test. With a duplicate
            // title, whichever order the stream meets first is returned.
            return backend.store.orders.values().stream().filter(o -> o.getString("title").equals(title))
                    .findFirst().get().getString("orderId");
        }
    }

    /** The provider's earlier quote on the order (as the quote screen sends it); returns the biddingId. */
    private String quote(String orderId, String serviceType, String serviceMoney, String travelMoney) {
        // Empty money fields are sent as empty values, the form j49 and j50_cancelQuotedOrder use
        // for fixed-price quotes.
        assertEquals(0, post("/api/order/addBidding", "userId=" + worker + "&orderId=" + orderId + "&serviceType="
                + serviceType + "&serviceMoney=" + serviceMoney + "&travelMoney=" + travelMoney).getIntValue("code"));
        // bidOf takes the first bid on the order, so one bid per order is assumed.
        return bidOf(orderId).getString("biddingId");
    }

    /** The provider quoted 200 + 30, and the customer chose the quote and paid by balance; returns the biddingId. */
    private String paidBid(String orderId) {
        String biddingId = quote(orderId, "3", "200", "30");
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + biddingId);
        // The balance is set after the selection and before paying with payType 3. A balance of
        // 1000 covers the 200 + 30 = 230 total.
        backend.setBalance(customer, "1000");
        assertEquals(0, post("/api/userPay/userPayBidding", "userId=" + customer + "&payType=3&orderId=" + orderId
                + "&biddingIds=" + biddingId).getIntValue("code"));
        return biddingId;
    }

    private void askRefund(String biddingId, String money) {
        assertEquals(0, post("/api/order/applyForRefund", "userId=" + customer + "&biddingId=" + biddingId
                + "&cause=师傅没来&money=" + money + "&strDescribe=等了一下午").getIntValue("code"));
    }

    private JSONObject bidOf(String orderId) {
        synchronized (backend.store) {
            // Copying under the lock gives a snapshot that later backend changes do not touch. If
            // the order has no bid, get() throws NoSuchElementException.
            return copy(backend.store.bids.values().stream().filter(b -> b.getString("orderId").equals(orderId))
                    .findFirst().get());
        }
    }

    private JSONObject bid(String biddingId) {
        synchronized (backend.store) {
            // An unknown biddingId gives null, and copy then throws when it calls toJSONString.
            return copy(backend.store.bids.get(biddingId));
        }
    }

    private JSONObject user(String userId) {
        synchronized (backend.store) {
            return copy(backend.store.users.get(userId));
        }
    }

    private boolean messageTo(String userId, String title) {
        synchronized (backend.store) {
            // Both the userId and the exact title have to match.
            return backend.store.messages.stream().anyMatch(m -> m.getString("userId").equals(userId)
                    && m.getString("title").equals(title));
        }
    }

    private static JSONObject copy(JSONObject o) {
        // Round-trips through JSON text so the result shares no nested objects with the store.
        return JSONObject.parseObject(o.toJSONString());
    }

    /**
     * The phone's GPS reports this position through Android's LocationManager, and time passes
     * until the location client has handed the fix to the hall and the hall has sent it.
     */
    private void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Makes up to 60 rounds. Each round sends a fresh fix stamped with the current wall and
        // elapsed time, advances the main looper one second and settles. The loop stops once the
        // worker's record holds a longitude, which means the hall has sent the position.
        for (int i = 0; i < 60 && user(worker).getString("longitude") == null; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        // Fails if 60 rounds passed without the backend receiving the position.
        assertNotNull("no location fix reached the hall", user(worker).getString("longitude"));
    }

    // ---- screens

    private FragmentWorkHallBinding hall(MainWorkActivity main) {
        return FragmentWorkHallBinding.bind(fragment(main, FragmentOrderHall.class).getView());
    }

    private List<String> hallTitles(FragmentWorkHallBinding hall) {
        RecyclerView list = hall.fragmentWorkHallOrderList;
        List<String> titles = new java.util.ArrayList<>();
        // Counts the adapter's data rather than the children laid out. Each row is fetched through
        // row, which fails if that position has no holder.
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Opens a hall filter and taps its option at position. */
    private void filter(View opener, int position) {
        click(opener);
        // The option is taken from the recyclerView inside the dialog the opener shows.
        click(row((RecyclerView) inDialog(R.id.recyclerView), position));
    }

    private RecyclerView statusList(MainWorkActivity main, String status) {
        for (Fragment f : fragment(main, FragmentOrder.class).getChildFragmentManager().getFragments()) {
            // Pages are matched by their "status" argument, where "" is the page with every order.
            if (f instanceof FragmentOrderStatus && status.equals(f.getArguments().getString("status"))) {
                return FragmentWorkOrderStatusBinding.bind(f.getView()).workerOrderStatusOrderList;
            }
        }
        // No status page has that argument, for example when the orders tab has not been opened.
        throw new AssertionError("no order page for status " + status);
    }

    /** The order detail as the order list opens it (see j49). */
    private ActivityOrderStatusDetailsBinding statusDetails(String biddingId) {
        return ActivityOrderStatusDetailsBinding.bind(content(launch(ActivityOrderStatusDetails.class,
                new Intent(app, ActivityOrderStatusDetails.class).putExtra("biddingId", biddingId))));
    }

    /** The extras the order details pass to the quote screen (see j48). */
    private Intent quotationIntent(String orderId, String serviceTypes) {
        // classifyId 11 matches postOrder. type 2 is the bidding case, and j48 overrides it with 1
        // for the fixed-price order.
        return new Intent(app, ActivityQuotationPager.class).putExtra("classifyId", 11).putExtra("type", 2)
                .putExtra("orderTypes", serviceTypes).putExtra("orderId", orderId);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched. Nested pages are reached through
        // getChildFragmentManager, as statusList does.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View content(android.app.Activity activity) {
        // The first child of android.R.id.content is the root view the activity set, which is what
        // the generated bindings bind to.
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The row at position of a list, laid out as the screen would show it. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
        // laid out first. A position with no holder after that fails the test.
        shown(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The view with this id in the latest showing dialog that has one. */
    private View inDialog(int id) {
        // Idles the main looper first so that a dialog just requested is actually showing.
        shadowOf(Looper.getMainLooper()).idle();
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back and skips those no longer showing, so an older dialog
        // with the same id is not used.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        // The message names the missing view by its resource entry name.
        throw new AssertionError("no dialog shows " + app.getResources().getResourceEntryName(id));
    }
}
