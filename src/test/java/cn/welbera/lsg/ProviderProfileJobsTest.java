/*
 * Drives the provider's account screens under Robolectric, starting from the MainWorkActivity
 * returned by mine(), clicking through real activities, and checking both the toasts shown and the
 * records kept in backend.store. Activities the app starts are either found through started(...)
 * or built by hand from the recorded intent, and the map picker's result is handed back with
 * receiveResult. A bond payment succeeds only after WXPay.setNextResultForTest(true), and the
 * settle's money changes only once the test calls backend.confirmPayment on the pending payment.
 * Backend records are read, and in one test edited, while holding the lock on backend.store.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import cn.welbera.lsg.houseuser.activity.ChooseAddressActivity;
import cn.welbera.lsg.housework.AddEnterActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WorkerEditActivity;
import cn.welbera.lsg.housework.WorkerEnterActivity;
import cn.welbera.lsg.housework.WorkerEnterDetailActivity;
import cn.welbera.lsg.housework.activity.ArriveShopActivity;
import cn.welbera.lsg.housework.activity.ServiceVideoActivity;

/** Provider jobs J53-J58: profile, entered categories and their bonds, storefront, service videos. */
public class ProviderProfileJobsTest extends ProviderMineCase {
    /**
     * Set inside each test or lazily by openAddEnter; JUnit 4 makes a new instance per test, so it
     * starts null every time.
     */
    private MainWorkActivity main;

    @Test
    public void j53_editProfileAndCertificates() {
        click(mine().findViewById(R.id.worker_my_personal_line));
        WorkerEditActivity edit = started(WorkerEditActivity.class);
        // The name field being filled shows the profile has loaded, so the invoice check below
        // reads the stored flag, not the layout default.
        waitFor(() -> text(edit, R.id.activity_worker_edit_name).equals("用户0053"));
        assertTrue(((android.widget.Checkable) edit.findViewById(R.id.activity_worker_edit_provideInvoice)).isChecked());

        click(edit.findViewById(R.id.activity_worker_edit_ll_avatar));
        File head = mediaFile("head.png");
        pick(edit, head);
        // Each list already has one extra row, the add tile clicked here, so two picked skills
        // give a count of 3 and one picked licence gives 2.
        click(addTile(edit, R.id.activity_worker_edit_skillList));
        pick(edit, mediaFile("skill1.png"), mediaFile("skill2.png"));
        click(addTile(edit, R.id.activity_worker_edit_licenceList));
        pick(edit, mediaFile("licence.png"));
        click(addTile(edit, R.id.activity_worker_edit_soldierList));
        pick(edit, mediaFile("soldier.png"));
        waitFor(() -> count(edit, R.id.activity_worker_edit_skillList) == 3
                && count(edit, R.id.activity_worker_edit_licenceList) == 2
                && count(edit, R.id.activity_worker_edit_soldierList) == 2);
        // Switches the invoice choice away from the loaded "provide" state, which the saved record
        // shows as invoiceFlag "0".
        click(edit.findViewById(R.id.activity_worker_edit_not_provideInvoice));
        click(edit.findViewById(R.id.activity_worker_edit_save));
        waitFor(edit::isFinishing);

        assertEquals("提交成功", lastToast());
        JSONObject w = worker();
        assertStored(head, w.getString("photo"));
        // Only picked images are saved, comma-joined: skillList maps to certificate, licenceList
        // to shopCard and soldierList to soldierCard, and the add tile is never counted.
        assertEquals(2, w.getString("certificate").split(",").length);
        assertEquals(1, w.getString("shopCard").split(",").length);
        assertEquals(1, w.getString("soldierCard").split(",").length);
        assertEquals("0", w.getString("invoiceFlag"));
    }

    @Test
    public void j54_enteredAndNotEnteredCategories() {
        main = mine();
        // Enters classify 11 directly on the backend, so the entered list has exactly one row,
        // which the screen labels 日常保洁.
        post("/api/user/addJzSettle", "userId=" + workerId + "&categoryId=1&classifyId=11");
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        RecyclerView entered = enter.findViewById(R.id.activity_worker_enter_rv_entered);
        waitFor(() -> CustomerOrderCase.rows(entered).size() == 1);
        assertTrue(visibleTexts(entered).contains("日常保洁"));

        click(enter.findViewById(R.id.activity_worker_enter_rl_notEnter));
        RecyclerView notEntered = enter.findViewById(R.id.activity_worker_enter_rv_notEnter);
        // The five categories not yet entered must exclude 日常保洁, the one entered above.
        waitFor(() -> CustomerOrderCase.rows(notEntered).size() == 5);
        assertFalse(visibleTexts(notEntered).contains("日常保洁"));
        click(CustomerOrderCase.row(notEntered, "深度保洁"));
        Intent add = nextStarted();
        assertEquals(AddEnterActivity.class.getName(), add.getComponent().getClassName());
        // Clicking 深度保洁 sends classify id 12, the id the later tests use for this category.
        assertEquals("12", add.getStringExtra("classifyId"));

        click(enter.findViewById(R.id.activity_worker_enter_rl_entered));
        click(CustomerOrderCase.row(entered, "日常保洁"));
        Intent detail = nextStarted();
        assertEquals(WorkerEnterDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is keyed by the settle record's own id, not by the classify id.
        assertEquals(settleOf("11").getString("id"), detail.getStringExtra("sortId"));
    }

    @Test
    public void j55_enterCategoryAndPayBond() {
        AddEnterActivity add = openAddEnter("深度保洁");
        // Classify 12 carries a 200.0 bond, shown before any picture is added.
        assertEquals("￥200.0", text(add, R.id.select_bail));
        click(addTile(add, R.id.select_recyc));
        File cert = mediaFile("cert.png");
        pick(add, cert);
        assertEquals(2, count(add, R.id.select_recyc));
        click(add.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("200.0") != null);
        // Without this the WeChat payment reports failure, as checksAndUnpaidBond shows.
        WXPay.setNextResultForTest(true);
        click(shownDialog("200.0").findViewById(R.id.pay_btn));
        waitFor(() -> shownDialog("申请入驻分类成功!") != null);
        // The success dialog appears before the backend records money; confirming the pending
        // payment here is what makes money read 200.00 below.
        backend.confirmPayment(backend.pendingPayment(workerId));
        click(shownDialog("申请入驻分类成功!").findViewById(R.id.confirm));
        assertTrue(add.isFinishing());

        JSONObject settle = settleOf("12");
        assertEquals("200.00", settle.getString("money"));
        // The uploaded certificate is stored on the settle record, not on the worker.
        assertStored(cert, settle.getString("certificate"));
    }

    @Test
    public void j55_checksAndUnpaidBond() {
        // Started with no intent extras, the screen has no category, so it toasts 数据异常 and refuses
        // submission.
        AddEnterActivity bare = Robolectric.buildActivity(AddEnterActivity.class).setup().get();
        assertEquals("数据异常", lastToast());
        click(bare.findViewById(R.id.select_add_btn));
        assertEquals("没有获取到分类信息!", lastToast());

        // A compulsory bond paid by WeChat: the stand-in answers unpaid, so nothing is paid.
        AddEnterActivity forced = openAddEnter("水电安装");
        // Classify 22 needs a 300.0 bond, so submitting opens the pay dialog.
        click(forced.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("300.0") != null);
        // WXPay was not primed to succeed, so the payment fails with errorCode:1 and the screen
        // stays open.
        click(shownDialog("300.0").findViewById(R.id.pay_btn));
        waitFor(() -> "errorCode:1".equals(lastToast()));
        assertFalse(forced.isFinishing());
        // The settle record already exists with money 0.00, and the payment stays pending on the
        // backend, so the entry is made before any payment.
        assertEquals("0.00", settleOf("22").getString("money"));
        assertNotNull(backend.pendingPayment(workerId));

        // A voluntary bond left unpaid: no pay dialog, the entry is made at once.
        shadowOf(app).clearNextStartedActivities();
        AddEnterActivity voluntary = openAddEnter("家电维修");
        // For classify 21 the bond is voluntary and shown without the currency sign.
        assertEquals("100.0", text(voluntary, R.id.select_bail_extra));
        // Choosing not to pay skips the pay dialog; the entry is saved with money 0.00.
        click(voluntary.findViewById(R.id.select_not_pay));
        click(voluntary.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("申请入驻分类成功!") != null);
        assertNull(shownDialog("100.0"));
        assertEquals("0.00", settleOf("21").getString("money"));
    }

    @Test
    public void j56_topUpBondThenQuit() {
        main = mine();
        // Entering classify 12 on the backend without paying leaves a 0.00 deposit against a
        // 200.00 requirement, so the detail screen offers a top-up.
        post("/api/user/addJzSettle", "userId=" + workerId + "&categoryId=1&classifyId=12");
        WorkerEnterDetailActivity detail = openEntered(main, "深度保洁");
        assertEquals("￥0.00", text(detail, R.id.activity_worker_enter_detail_deposit));
        assertEquals("余额不足，还需缴纳200.00元", text(detail, R.id.activity_worker_enter_detail_differ));
        click(detail.findViewById(R.id.activity_worker_enter_detail_pay));
        waitFor(() -> shownDialog("200.00") != null);
        WXPay.setNextResultForTest(true);
        click(shownDialog("200.00").findViewById(R.id.pay_btn));
        // After a successful payment the screen closes with 支付成功, but money stays unchanged until
        // the pending payment is confirmed below.
        waitFor(detail::isFinishing);
        assertEquals("支付成功", lastToast());
        backend.confirmPayment(backend.pendingPayment(workerId));
        assertEquals("200.00", settleOf("12").getString("money"));

        WorkerEnterDetailActivity again = openEntered(main, "深度保洁");
        assertEquals("￥200.00", text(again, R.id.activity_worker_enter_detail_deposit));
        // Once the deposit covers the bond, the pay button is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.activity_worker_enter_detail_pay).getVisibility());
        click(again.findViewById(R.id.activity_worker_enter_detail_exit));
        View confirm = shownDialog("确定要退出此分类，退出后将不能接此分类的订单");
        // compit_order is the confirm button of the quit dialog; quitting deletes the settle and
        // moves the 200.00 deposit into the worker's balance.
        click(confirm.findViewById(R.id.compit_order));
        waitFor(again::isFinishing);
        assertEquals("已退出入驻，保证金已退还至钱包", lastToast());
        assertNull(settleOf("12"));
        assertEquals("200.00", worker().getString("balance"));
    }

    @Test
    public void j56_unpaidTopUp() {
        main = mine();
        post("/api/user/addJzSettle", "userId=" + workerId + "&categoryId=2&classifyId=22");
        WorkerEnterDetailActivity detail = openEntered(main, "水电安装");
        click(detail.findViewById(R.id.activity_worker_enter_detail_pay));
        waitFor(() -> shownDialog("300.00") != null);
        // A WeChat payment that was not primed to succeed gives 支付失败.
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> "支付失败".equals(lastToast()));
        click(detail.findViewById(R.id.activity_worker_enter_detail_pay));
        waitFor(() -> shownDialog("300.00") != null);
        // Switching to the pay_ali_line option and paying gives 支付取消 instead; neither attempt
        // changes the settle, which still holds 0.00.
        click(shownDialog("300.00").findViewById(R.id.pay_ali_line));
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> "支付取消".equals(lastToast()));
        assertFalse(detail.isFinishing());
        assertEquals("0.00", settleOf("22").getString("money"));
    }

    @Test
    public void j57_registerStorefront() {
        main = mine();
        click(main.findViewById(R.id.worker_my_toStore));
        ArriveShopActivity shop = started(ArriveShopActivity.class);
        // With no shop record yet, the form opens editable with the submit button shown.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.submit).getVisibility());
        chooseAddress(shop, "北京市朝阳区建国路88号");
        type(shop.findViewById(R.id.address_detail), "SOHO现代城1号楼101");
        File licence = mediaFile("shop_licence.png");
        pickMedia(shop.findViewById(R.id.choose_upload_license), licence);
        pickMedia(shop.findViewById(R.id.choose_upload_shopPhoto), mediaFile("shop_front.png"));
        click(shop.findViewById(R.id.submit));
        waitFor(shop::isFinishing);
        assertEquals("门店信息提交成功", lastToast());

        JSONObject saved = shopOf();
        // A new submission is stored with auditStatus 0, the status the reopened screen shows as
        // 审核中.
        assertEquals(0, saved.getIntValue("auditStatus"));
        assertEquals("北京市朝阳区建国路88号", saved.getString("shopAddress"));
        assertEquals("SOHO现代城1号楼101", saved.getString("detailAddress"));
        // The latitude comes from the place picked in the map search, not from typed text.
        assertEquals("39.908", saved.getString("latitude"));
        assertStored(licence, saved.getString("businessLicense"));
        // The shop photo was uploaded to the backend's /files/ store; only its URL is kept.
        assertTrue(saved.getString("shopImg").startsWith(backend.url() + "/files/"));

        // Pending review: the record is shown read-only.
        click(main.findViewById(R.id.worker_my_toStore));
        ArriveShopActivity pending = started(ArriveShopActivity.class);
        waitFor(() -> text(pending, R.id.warning_content).equals("审核中"));
        // While under review the form is read-only: submit is hidden and the saved licence is
        // shown as a single row.
        assertEquals(View.GONE, pending.findViewById(R.id.submit).getVisibility());
        assertEquals(1, CustomerOrderCase.rows(pending.findViewById(R.id.mrv_license)).size());
    }

    @Test
    public void j57_checksAndResubmitAfterRejection() {
        main = mine();
        click(main.findViewById(R.id.worker_my_toStore));
        ArriveShopActivity shop = started(ArriveShopActivity.class);
        click(shop.findViewById(R.id.submit));
        assertEquals("请选择地址", lastToast());
        // A point with no known place nearby gives coordinates but no address.
        click(shop.findViewById(R.id.choose_address));
        ChooseAddressActivity map = started(ChooseAddressActivity.class);
        // Dragging the map to a point with no nearby place confirms coordinates without an
        // address, so submitting still toasts 请选择地址.
        drag(map.findViewById(R.id.map));
        click(map.findViewById(R.id.activity_choice_address_confirm));
        // The map screen was built apart from the shop screen, so its result is passed back by
        // hand, keyed by the request the shop screen started.
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivityForResult().intent,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        click(shop.findViewById(R.id.submit));
        assertEquals("请选择地址", lastToast());
        chooseAddress(shop, "北京市朝阳区建国路88号");
        // The checks run in order (address, detail address, licence image, shop front image), and
        // each one stops submission at its own toast.
        click(shop.findViewById(R.id.submit));
        assertEquals("请输入详细地址", lastToast());
        type(shop.findViewById(R.id.address_detail), "1号楼101");
        click(shop.findViewById(R.id.submit));
        assertEquals("请上传营业执照图片", lastToast());
        pickMedia(shop.findViewById(R.id.choose_upload_license), mediaFile("shop_licence.png"));
        click(shop.findViewById(R.id.submit));
        assertEquals("请上传店铺门头图片", lastToast());
        // No failed check creates a shop record.
        assertNull(shopOf());

        // The platform rejects an application: it opens again for changes and goes back under review.
        post("/api/user/addWorkerShop", "userId=" + workerId + "&shopAddress=旧地址&detailAddress=2号楼"
                + "&longitude=116.4&latitude=39.9&businessLicense=" + backend.url() + "/files/a.png&shopImg=" + backend.url() + "/files/b.png");
        String id;
        // The backend store is edited under its lock to mark the application rejected (auditStatus
        // 2) with a remark, and its id is kept to show that resubmitting updates this same record.
        synchronized (backend.store) {
            JSONObject s = backend.store.shops.get(workerId);
            s.put("auditStatus", 2);
            s.put("auditRemark", "门头照片不清晰");
            id = s.getString("id");
        }
        click(main.findViewById(R.id.worker_my_toStore));
        ArriveShopActivity rejected = started(ArriveShopActivity.class);
        // A rejected application reopens with the remark in the warning and its old fields filled
        // in, so it can be edited.
        waitFor(() -> text(rejected, R.id.warning_content).equals("审核驳回：门头照片不清晰"));
        assertEquals("旧地址", text(rejected, R.id.address));
        pickMedia(rejected.findViewById(R.id.choose_upload_license), mediaFile("licence2.png"));
        pickMedia(rejected.findViewById(R.id.choose_upload_shopPhoto), mediaFile("front2.png"));
        click(rejected.findViewById(R.id.submit));
        waitFor(rejected::isFinishing);
        assertEquals("门店信息提交成功", lastToast());
        // The same id with auditStatus back to 0 means the record was updated in place and
        // returned to review.
        assertEquals(id, shopOf().getString("id"));
        assertEquals(0, shopOf().getIntValue("auditStatus"));
    }

    @Test
    public void j58_uploadServiceVideos() {
        main = mine();
        click(main.findViewById(R.id.worker_my_video));
        ServiceVideoActivity videos = started(ServiceVideoActivity.class);
        click(videos.findViewById(R.id.activity_service_video_submit));
        assertEquals("请选择服务视频", lastToast());
        click(addTile(videos, R.id.activity_service_video_content));
        File clip = mediaFile("clip1.mp4");
        pick(videos, clip, mediaFile("clip2.mp4"));
        // Two picked clips plus the add tile give three rows.
        assertEquals(3, count(videos, R.id.activity_service_video_content));
        click(videos.findViewById(R.id.activity_service_video_submit));
        waitFor(videos::isFinishing);
        assertEquals("提交成功", lastToast());
        // Videos are saved as one comma-joined string of URLs, in the order they were picked.
        String[] urls = worker().getString("serviceVideo").split(",");
        assertEquals(2, urls.length);
        assertStored(clip, urls[0]);

        // Opened again it shows the saved videos; removing one saves the rest without uploading again.
        click(main.findViewById(R.id.worker_my_video));
        ServiceVideoActivity again = started(ServiceVideoActivity.class);
        // Reopened, the screen lists the two saved videos plus the add tile.
        waitFor(() -> count(again, R.id.activity_service_video_content) == 3);
        RecyclerView list = again.findViewById(R.id.activity_service_video_content);
        click(CustomerOrderCase.rows(list).get(0).findViewById(R.id.item_close));
        click(again.findViewById(R.id.activity_service_video_submit));
        waitFor(again::isFinishing);
        // After the first video is removed, the saved value is exactly the second URL as stored
        // before, with no separator left.
        assertEquals(urls[1], worker().getString("serviceVideo"));
    }

    /** From 我的 → 入驻分类 → 未入驻, opens the category to apply for, once its bond is shown. */
    private AddEnterActivity openAddEnter(String classifyName) {
        // Tests that open this screen first need a main activity; the first call creates one, and
        // later calls reuse it.
        if (main == null) {
            main = mine();
        }
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        click(enter.findViewById(R.id.activity_worker_enter_rl_notEnter));
        RecyclerView notEntered = enter.findViewById(R.id.activity_worker_enter_rv_notEnter);
        // The list fills after loading, so a row is looked up only once it has rows.
        waitFor(() -> !CustomerOrderCase.rows(notEntered).isEmpty());
        click(CustomerOrderCase.row(notEntered, classifyName));
        AddEnterActivity add = started(AddEnterActivity.class);
        // The category name in select_sort shows the screen has loaded the bond shown beside it.
        waitFor(() -> text(add, R.id.select_sort).equals(classifyName));
        return add;
    }

    /** From 我的 → 入驻分类 → 已入驻, opens an entered category, once it is loaded. */
    private WorkerEnterDetailActivity openEntered(MainWorkActivity main, String classifyName) {
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        RecyclerView entered = enter.findViewById(R.id.activity_worker_enter_rv_entered);
        // Waiting for any row avoids looking up a name before the entered list loads.
        waitFor(() -> !CustomerOrderCase.rows(entered).isEmpty());
        click(CustomerOrderCase.row(entered, classifyName));
        WorkerEnterDetailActivity detail = started(WorkerEnterDetailActivity.class);
        // Showing the name means the settle details, including deposit and shortfall, have loaded.
        waitFor(() -> text(detail, R.id.activity_worker_enter_detail_classifyName).equals(classifyName));
        return detail;
    }

    /** Picks the shop's address on the map screen: a keyword search, then the place found. */
    private void chooseAddress(ArriveShopActivity shop, String address) {
        click(shop.findViewById(R.id.choose_address));
        // Robolectric does not launch started activities, so the map screen is built from the
        // request the shop screen sent.
        Intent request = nextStarted();
        ChooseAddressActivity map = Robolectric.buildActivity(ChooseAddressActivity.class, request).setup().get();
        type(map.findViewById(R.id.searchaddress), address);
        click(map.findViewById(R.id.tvsearch));
        RecyclerView places = map.findViewById(R.id.search_result_list);
        // The search must return exactly one place, which is then picked as the address.
        waitFor(() -> CustomerOrderCase.rows(places).size() == 1);
        click(CustomerOrderCase.rows(places).get(0));
        settle();
        click(map.findViewById(R.id.activity_choice_address_confirm));
        // Passing the original request lets the shop screen match the result to its address
        // request.
        shadowOf(shop).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** A finger drags the map a little. */
    private static void drag(View map) {
        // All three events share a down time t and later event times t+50 and t+100, forming one
        // gesture that moves from (500,500) to (420,460).
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 420, 460, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 420, 460, 0));
    }

    /** The provider's shop application on the backend, or null. */
    private JSONObject shopOf() {
        // Reads under the same lock used when the test edits backend.store, so a read does not
        // overlap that edit.
        synchronized (backend.store) {
            return backend.store.shops.get(workerId);
        }
    }

    /** The provider's settle (entry) of a classify on the backend, or null. */
    private JSONObject settleOf(String classifyId) {
        // Settles are not looked up by key but scanned for one matching both this worker and the
        // classify; the first match is returned, or null once the provider has quit it.
        synchronized (backend.store) {
            return backend.store.settles.values().stream().filter(x -> workerId.equals(x.getString("userId"))
                    && classifyId.equals(x.getString("classifyId"))).findFirst().orElse(null);
        }
    }
}
