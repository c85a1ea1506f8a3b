package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cn.welbera.lsg.housework.AddEnterActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WorkerEditActivity;
import cn.welbera.lsg.housework.WorkerEnterActivity;
import cn.welbera.lsg.housework.WorkerEnterDetailActivity;

/** Provider jobs J53-J58: profile, entered categories and their bonds, storefront, service videos. */
public class ProviderProfileJobsTest extends ProviderMineCase {
    private MainWorkActivity main;

    @Test
    public void j53_editProfileAndCertificates() {
        click(mine().findViewById(R.id.worker_my_personal_line));
        WorkerEditActivity edit = started(WorkerEditActivity.class);
        waitFor(() -> ((TextView) edit.findViewById(R.id.activity_worker_edit_name)).getText().length() > 0);
        assertEquals("用户0053", ((TextView) edit.findViewById(R.id.activity_worker_edit_name)).getText().toString());

        click(edit.findViewById(R.id.activity_worker_edit_ll_avatar));
        pick(edit, mediaFile("head.png"));
        click(addTile(edit, R.id.activity_worker_edit_skillList));
        pick(edit, mediaFile("skill1.png"), mediaFile("skill2.png"));
        click(addTile(edit, R.id.activity_worker_edit_licenceList));
        pick(edit, mediaFile("licence.png"));
        click(addTile(edit, R.id.activity_worker_edit_soldierList));
        pick(edit, mediaFile("soldier.png"));
        waitFor(() -> count(edit, R.id.activity_worker_edit_skillList) == 3
                && count(edit, R.id.activity_worker_edit_licenceList) == 2
                && count(edit, R.id.activity_worker_edit_soldierList) == 2);
        click(edit.findViewById(R.id.activity_worker_edit_not_provideInvoice));
        click(edit.findViewById(R.id.activity_worker_edit_save));
        waitFor(edit::isFinishing);

        assertEquals("提交成功", lastToast());
        JSONObject w = worker();
        assertTrue(w.getString("photo").startsWith(backend.url() + "/files/"));
        assertEquals(2, w.getString("certificate").split(",").length);
        assertEquals(1, w.getString("shopCard").split(",").length);
        assertEquals(1, w.getString("soldierCard").split(",").length);
        assertEquals("0", w.getString("invoiceFlag"));
    }

    @Test
    public void j54_enteredAndNotEnteredCategories() {
        main = mine();
        post("/api/user/addJzSettle", "userId=" + workerId + "&categoryId=1&classifyId=11");
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        RecyclerView entered = enter.findViewById(R.id.activity_worker_enter_rv_entered);
        waitFor(() -> CustomerOrderCase.rows(entered).size() == 1);
        assertTrue(visibleTexts(entered).contains("日常保洁"));

        click(enter.findViewById(R.id.activity_worker_enter_rl_notEnter));
        RecyclerView notEntered = enter.findViewById(R.id.activity_worker_enter_rv_notEnter);
        waitFor(() -> CustomerOrderCase.rows(notEntered).size() == 5);
        assertFalse(visibleTexts(notEntered).contains("日常保洁"));
        click(CustomerOrderCase.row(notEntered, "深度保洁"));
        Intent add = nextStarted();
        assertEquals(AddEnterActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("12", add.getStringExtra("classifyId"));

        click(enter.findViewById(R.id.activity_worker_enter_rl_entered));
        click(CustomerOrderCase.row(entered, "日常保洁"));
        Intent detail = nextStarted();
        assertEquals(WorkerEnterDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(settleOf("11").getString("id"), detail.getStringExtra("sortId"));
    }

    @Test
    public void j55_enterCategoryAndPayBond() {
        AddEnterActivity add = openAddEnter("深度保洁");
        assertEquals("￥200.0", text(add, R.id.select_bail));
        click(addTile(add, R.id.select_recyc));
        File cert = mediaFile("cert.png");
        pick(add, cert);
        assertEquals(2, count(add, R.id.select_recyc));
        click(add.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("200.0") != null);
        WXPay.setNextResultForTest(true);
        click(shownDialog("200.0").findViewById(R.id.pay_btn));
        waitFor(() -> shownDialog("申请入驻分类成功!") != null);
        backend.confirmPayment(backend.pendingPayment(workerId));
        click(shownDialog("申请入驻分类成功!").findViewById(R.id.confirm));
        assertTrue(add.isFinishing());

        JSONObject settle = settleOf("12");
        assertEquals("200.00", settle.getString("money"));
        String url = settle.getString("certificate");
        synchronized (backend.store) {
            assertArrayEquals(bytes(cert), backend.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void j55_checksAndUnpaidBond() {
        AddEnterActivity bare = Robolectric.buildActivity(AddEnterActivity.class).setup().get();
        assertEquals("数据异常", lastToast());
        click(bare.findViewById(R.id.select_add_btn));
        assertEquals("没有获取到分类信息!", lastToast());

        // A compulsory bond paid by WeChat: the stand-in answers unpaid, so nothing is paid.
        AddEnterActivity forced = openAddEnter("水电安装");
        click(forced.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("300.0") != null);
        click(shownDialog("300.0").findViewById(R.id.pay_btn));
        waitFor(() -> "errorCode:1".equals(lastToast()));
        assertFalse(forced.isFinishing());
        assertEquals("0.00", settleOf("22").getString("money"));
        assertNotNull(backend.pendingPayment(workerId));

        // A voluntary bond left unpaid: no pay dialog, the entry is made at once.
        shadowOf(app).clearNextStartedActivities();
        AddEnterActivity voluntary = openAddEnter("家电维修");
        assertEquals("100.0", text(voluntary, R.id.select_bail_extra));
        click(voluntary.findViewById(R.id.select_not_pay));
        click(voluntary.findViewById(R.id.select_add_btn));
        waitFor(() -> shownDialog("申请入驻分类成功!") != null);
        assertNull(shownDialog("100.0"));
        assertEquals("0.00", settleOf("21").getString("money"));
    }

    @Test
    public void j56_topUpBondThenQuit() {
        main = mine();
        post("/api/user/addJzSettle", "userId=" + workerId + "&categoryId=1&classifyId=12");
        WorkerEnterDetailActivity detail = openEntered(main, "深度保洁");
        assertEquals("￥0.00", text(detail, R.id.activity_worker_enter_detail_deposit));
        assertEquals("余额不足，还需缴纳200.00元", text(detail, R.id.activity_worker_enter_detail_differ));
        click(detail.findViewById(R.id.activity_worker_enter_detail_pay));
        waitFor(() -> shownDialog("200.00") != null);
        WXPay.setNextResultForTest(true);
        click(shownDialog("200.00").findViewById(R.id.pay_btn));
        waitFor(detail::isFinishing);
        assertEquals("支付成功", lastToast());
        backend.confirmPayment(backend.pendingPayment(workerId));
        assertEquals("200.00", settleOf("12").getString("money"));

        WorkerEnterDetailActivity again = openEntered(main, "深度保洁");
        assertEquals("￥200.00", text(again, R.id.activity_worker_enter_detail_deposit));
        assertEquals(View.GONE, again.findViewById(R.id.activity_worker_enter_detail_pay).getVisibility());
        click(again.findViewById(R.id.activity_worker_enter_detail_exit));
        View confirm = shownDialog("确定要退出此分类，退出后将不能接此分类的订单");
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
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> "支付失败".equals(lastToast()));
        click(detail.findViewById(R.id.activity_worker_enter_detail_pay));
        waitFor(() -> shownDialog("300.00") != null);
        click(shownDialog("300.00").findViewById(R.id.pay_ali_line));
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> "支付取消".equals(lastToast()));
        assertFalse(detail.isFinishing());
        assertEquals("0.00", settleOf("22").getString("money"));
    }

    /** From 我的 → 入驻分类 → 未入驻, opens the category to apply for, once its bond is shown. */
    private AddEnterActivity openAddEnter(String classifyName) {
        if (main == null) {
            main = mine();
        }
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        click(enter.findViewById(R.id.activity_worker_enter_rl_notEnter));
        RecyclerView notEntered = enter.findViewById(R.id.activity_worker_enter_rv_notEnter);
        waitFor(() -> !CustomerOrderCase.rows(notEntered).isEmpty());
        click(CustomerOrderCase.row(notEntered, classifyName));
        AddEnterActivity add = started(AddEnterActivity.class);
        waitFor(() -> text(add, R.id.select_sort).equals(classifyName));
        return add;
    }

    /** From 我的 → 入驻分类 → 已入驻, opens an entered category, once it is loaded. */
    private WorkerEnterDetailActivity openEntered(MainWorkActivity main, String classifyName) {
        click(main.findViewById(R.id.worker_my_enter_classify));
        WorkerEnterActivity enter = started(WorkerEnterActivity.class);
        RecyclerView entered = enter.findViewById(R.id.activity_worker_enter_rv_entered);
        waitFor(() -> !CustomerOrderCase.rows(entered).isEmpty());
        click(CustomerOrderCase.row(entered, classifyName));
        WorkerEnterDetailActivity detail = started(WorkerEnterDetailActivity.class);
        waitFor(() -> text(detail, R.id.activity_worker_enter_detail_classifyName).equals(classifyName));
        return detail;
    }

    /** The provider's settle (entry) of a classify on the backend, or null. */
    private JSONObject settleOf(String classifyId) {
        synchronized (backend.store) {
            return backend.store.settles.values().stream().filter(x -> workerId.equals(x.getString("userId"))
                    && classifyId.equals(x.getString("classifyId"))).findFirst().orElse(null);
        }
    }

    private static byte[] bytes(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
