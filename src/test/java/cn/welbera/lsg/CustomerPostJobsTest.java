/*
 * Robolectric tests that drive the customer's post-task screen end to end against the test backend
 * inherited from AppTestCase. Each test opens PostTaskActivity through the home screen, fills its
 * views with the base class's type, click and choose helpers, and waits for toasts. It then reads
 * what the app sent from backend.store, always inside synchronized(backend.store). The flows cover
 * a logged-in post with photos and an invoice title, a post that logs in by SMS code, each publish
 * check in turn, picking an address on the map screen, and adding, editing, choosing and deleting
 * invoice titles. Results that would travel between activities are handed back by hand with
 * shadowOf(...).receiveResult.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.houseuser.activity.ChooseAddressActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MyInvoiceInfoActivity;
import cn.welbera.lsg.houseuser.activity.MyInvoiceInfoEditActivity;
import cn.welbera.lsg.houseuser.activity.OrderListActivity;
import cn.welbera.lsg.houseuser.activity.PostTaskActivity;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ItemInputView;

/** Customer jobs J26-J28: post a task, pick its address on the map, manage invoice titles. */
public class CustomerPostJobsTest extends AppTestCase {
    /**
     * Phone number of the account that loginAs creates. j26_postTask expects this number to be
     * prefilled in the contact phone field.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void j26_postTask() throws Exception {
        // loginAs returns the user id, which is later compared with the order's userId field.
        String me = loginAs(PHONE, false);
        // Adds an invoice title directly through the API so the post screen has one to load. Its
        // stored id is later expected as the order's invoiceId.
        post("/api/param/addReceipt", "userId=" + me + "&strTitle=上海启明科技有限公司&strDutyParagrah=91310000MA1FL0XX1A"
                + "&email=finance@qiming.cn");
        PostTaskActivity task = openPostTask();
        TextView invoiceName = task.findViewById(R.id.activity_post_task_invoiceName);
        // The invoice name is filled in only after a request returns, so the test polls instead of
        // reading the view at once.
        waitFor(() -> invoiceName.getText().length() > 0);
        assertEquals("上海启明科技有限公司", invoiceName.getText().toString());
        // The contact name and phone are prefilled from the logged-in account, not typed by the
        // test.
        assertEquals("用户0001", ((ItemInputView) task.findViewById(R.id.lianxiren)).getInputTvMid());
        assertEquals(PHONE, ((TextView) task.findViewById(R.id.lianxifangshi)).getText().toString());

        type(task.findViewById(R.id.activity_post_task_title), "厨房深度保洁");
        type(task.findViewById(R.id.activity_post_task_explain), "油烟机和灶台重油污，约12平米");
        File stove = mediaFile("stove.png");
        File hood = mediaFile("hood.png");
        // Both files go into the ChooseView. A data size of 2 confirms that neither was dropped
        // before publishing.
        pickMedia(task.findViewById(R.id.chooseview), stove, hood);
        assertEquals(2, ((ChooseView) task.findViewById(R.id.chooseview)).getData().size());
        click(task.findViewById(R.id.fenlei));
        // Picker positions 0 and 1 end up as categoryId "1" and classifyId "12" in the stored
        // order. In j26_postTaskLogsInFirst, positions 1 and 1 give classifyId "22".
        choose("确定", 0, 1);
        assertTrue(visibleTexts(task.findViewById(R.id.fenlei)).contains("家政保洁-深度保洁"));
        // Choosing the pricing mode makes the price field required. The order's type is then "1",
        // against "2" in the test that skips this click.
        click(task.findViewById(R.id.activity_post_task_radiobutton_pricing));
        // The price is typed as "150" and stored as "150.00", so the app sends two decimals.
        type(((ItemInputView) task.findViewById(R.id.jiage)).getInputTv(), "150");
        // Selecting both service forms is recorded in the order as serviceTypes "1, 2".
        click(task.findViewById(R.id.activity_post_task_onlineService));
        click(task.findViewById(R.id.activity_post_task_storeService));
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_need));
        click(task.findViewById(R.id.yanzhengma));
        // The "sent" toast arrives only after the code request completes, so the test waits for it
        // before reading the code.
        waitFor(() -> "发送成功".equals(lastToast()));
        // Types back the code the backend issued for this phone, so the publish passes server-side
        // verification.
        type(task.findViewById(R.id.et_yanzhengma), backend.lastSmsCode(PHONE));
        click(task.findViewById(R.id.next_bt));
        waitFor(() -> "任务发布成功".equals(lastToast()));
        // On success the screen starts the order list and finishes itself.
        assertEquals(OrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(task.isFinishing());

        synchronized (backend.store) {
            // Only one order exists in this test, so the first map value is the new order.
            JSONObject order = backend.store.orders.values().iterator().next();
            JSONObject receipt = backend.store.receipts.get(0);
            // Comparing two lists in one assertion reports every mismatched field together instead
            // of stopping at the first.
            assertEquals(List.of(me, "厨房深度保洁", "油烟机和灶台重油污，约12平米", "1", "12", "1, 2", "1", "150.00", "1",
                            receipt.getString("id"), "用户0001", PHONE),
                    List.of(order.getString("userId"), order.getString("title"), order.getString("demand"),
                            order.getString("categoryId"), order.getString("classifyId"), order.getString("serviceTypes"),
                            order.getString("type"), order.getString("price"), order.getString("needInvoice"),
                            order.getString("invoiceId"), order.getString("contacts"), order.getString("contactsPhone")));
            // demandUrl holds the uploaded photo URLs joined by commas, in pick order. Each one is
            // checked byte for byte against the file it came from.
            String[] urls = order.getString("demandUrl").split(",");
            assertEquals(2, urls.length);
            assertArrayEquals(Files.readAllBytes(stove.toPath()), stored(urls[0]));
            assertArrayEquals(Files.readAllBytes(hood.toPath()), stored(urls[1]));
        }
    }

    @Test
    public void j26_postTaskLogsInFirst() {
        // There is no loginAs here, so the form starts without an account and the contact phone is
        // empty.
        PostTaskActivity task = openPostTask();
        TextView phone = task.findViewById(R.id.lianxifangshi);
        assertEquals("", phone.getText().toString());
        type(task.findViewById(R.id.activity_post_task_title), "修水龙头");
        type(task.findViewById(R.id.activity_post_task_explain), "厨房水龙头漏水");
        click(task.findViewById(R.id.fenlei));
        choose("确定", 1, 1);
        click(task.findViewById(R.id.activity_post_task_onlineService));
        // Invoice titles belong to an account: without one the app offers to log in first.
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_need));
        // Without an account, the invoice chooser shows a dialog instead of opening the title
        // list.
        click(task.findViewById(R.id.activity_post_task_ll_choice_invoice));
        View prompt = shownDialog("如果需要发票服务需提前登录，前往登录？");
        assertNotNull(prompt);
        // Confirming only starts LoginActivity. The test does not follow it and stays on the form.
        click(prompt.findViewById(R.id.compit_order));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Switching back to no invoice lets the publish go ahead without a title, and the order
        // records needInvoice "0".
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_noNeed));
        type(((ItemInputView) task.findViewById(R.id.lianxiren)).getInputTv(), "王女士");
        type(phone, "13800000009");
        click(task.findViewById(R.id.yanzhengma));
        // No toast is awaited here. The test polls the backend until it has issued a code for this
        // number.
        waitFor(() -> backend.lastSmsCode("13800000009") != null);
        type(task.findViewById(R.id.et_yanzhengma), backend.lastSmsCode("13800000009"));
        click(task.findViewById(R.id.next_bt));
        waitFor(() -> "任务发布成功".equals(lastToast()));

        // The login done during publish saved the new user as LitePal row 1 and stored the phone
        // in SPUtils. The backend's user record and the order must both match that user.
        String userId = LitePal.find(User.class, 1L).getUserId();
        assertEquals("13800000009", SPUtils.getInstance().getString("phoneNum"));
        synchronized (backend.store) {
            assertEquals("13800000009", backend.store.users.get(userId).getString("phone"));
            JSONObject order = backend.store.orders.values().iterator().next();
            // serviceTypes is "1" because only online service was chosen, and type is "2" because
            // pricing mode was never selected.
            assertEquals(List.of(userId, "修水龙头", "22", "1", "2", "0", "王女士"), List.of(order.getString("userId"),
                    order.getString("title"), order.getString("classifyId"), order.getString("serviceTypes"),
                    order.getString("type"), order.getString("needInvoice"), order.getString("contacts")));
        }
    }

    @Test
    public void j26_postTaskChecks() {
        loginAs(PHONE, false);
        PostTaskActivity task = openPostTask();
        View publish = task.findViewById(R.id.next_bt);
        // Each publish stops at the first field that fails. Filling the fields one at a time
        // therefore walks through every message in a fixed order.
        click(publish);
        assertEquals("请输入标题", lastToast());
        type(task.findViewById(R.id.activity_post_task_title), "搬冰箱");
        click(publish);
        assertEquals("请输入需求说明", lastToast());
        type(task.findViewById(R.id.activity_post_task_explain), "三楼搬到一楼");
        click(publish);
        assertEquals("请选择所属分类", lastToast());
        click(task.findViewById(R.id.fenlei));
        choose("确定", 0, 0);
        // Pricing mode adds the price check, which comes before the service form check.
        click(task.findViewById(R.id.activity_post_task_radiobutton_pricing));
        click(publish);
        assertEquals("请输入单个服务商价格", lastToast());
        type(((ItemInputView) task.findViewById(R.id.jiage)).getInputTv(), "80");
        click(publish);
        assertEquals("请选择服务形式", lastToast());
        View home = task.findViewById(R.id.activity_post_task_homeService);
        // The address row stays hidden until home service is chosen.
        assertEquals(View.GONE, task.findViewById(R.id.activity_post_task_ll_address).getVisibility());
        click(home);
        click(publish);
        assertEquals("请选择地址", lastToast());
        click(home);
        click(task.findViewById(R.id.activity_post_task_onlineService));
        // This account has no invoice titles, so asking for an invoice with none chosen is
        // refused.
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_need));
        click(publish);
        assertEquals("请添加发票信息", lastToast());
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_noNeed));
        EditText contact = ((ItemInputView) task.findViewById(R.id.lianxiren)).getInputTv();
        // The contact name was prefilled from the account and has to be cleared to reach this
        // check.
        type(contact, "");
        click(publish);
        assertEquals("请输入联系人", lastToast());
        type(contact, "赵先生");
        TextView phone = task.findViewById(R.id.lianxifangshi);
        type(phone, "");
        click(publish);
        assertEquals("请输入联系方式", lastToast());
        click(task.findViewById(R.id.yanzhengma));
        assertEquals("请输入手机号码", lastToast());
        type(phone, "1380000");
        click(publish);
        assertEquals("请输入正确的手机号码", lastToast());
        click(task.findViewById(R.id.yanzhengma));
        assertEquals("请输入正确的手机号码", lastToast());
        type(phone, PHONE);
        click(publish);
        assertEquals("请输入验证码", lastToast());
        // A well-formed but wrong code passes the local checks. The backend rejects it
        // asynchronously, and no order is stored.
        type(task.findViewById(R.id.et_yanzhengma), "000000");
        click(publish);
        waitFor(() -> "验证码错误".equals(lastToast()));
        synchronized (backend.store) {
            assertTrue(backend.store.orders.isEmpty());
        }
    }

    @Test
    public void j27_pickAddressOnMap() {
        loginAs(PHONE, false);
        PostTaskActivity task = openPostTask();
        // Home service makes the address row (dizhi) visible and tappable.
        click(task.findViewById(R.id.activity_post_task_homeService));
        // Location permissions are granted before the map screen starts, so it reports them as
        // enabled on launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Sets the fake device position that the map centres on.
        gpsFix(31.2304, 121.4737);
        click(task.findViewById(R.id.dizhi));
        // The map screen is built from the exact intent the form started. The same request is
        // later used to deliver the result back.
        Intent request = nextStarted();
        ChooseAddressActivity map = launch(ChooseAddressActivity.class, request);
        assertEquals("已开启定位权限", lastToast());

        // The map centres on the phone's position, and reverse geocoding names the place there.
        settle();
        // Confirming right away returns the address geocoded at the phone's own position.
        click(map.findViewById(R.id.activity_choice_address_confirm));
        // The result carries the address under "param" and the latitude as a string under "la", so
        // it is parsed before a tolerance comparison.
        Intent here = shadowOf(map).getResultIntent();
        assertEquals("上海市黄浦区人民大道120号", here.getStringExtra("param"));
        assertEquals(31.2304, Double.parseDouble(here.getStringExtra("la")), 1e-6);

        // A keyword search lists places in the city; choosing one takes its name and position.
        click(task.findViewById(R.id.dizhi));
        request = nextStarted();
        map = launch(ChooseAddressActivity.class, request);
        settle();
        type(map.findViewById(R.id.searchaddress), "人民");
        click(map.findViewById(R.id.tvsearch));
        RecyclerView places = map.findViewById(R.id.search_result_list);
        // The keyword search yields two place rows, read with CustomerOrderCase's rows helper. The
        // second one is tapped.
        waitFor(() -> CustomerOrderCase.rows(places).size() == 2);
        assertTrue(visibleTexts(CustomerOrderCase.rows(places).get(1)).contains("人民公园"));
        click(CustomerOrderCase.rows(places).get(1));
        // The map moves to the place, and reverse geocoding there gives its full address.
        settle();
        String place = "上海市黄浦区南京西路231号";
        click(map.findViewById(R.id.activity_choice_address_confirm));
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(place, result.getStringExtra("param"));
        // The latitude moved from the phone's 31.2304 to 31.2335, the chosen place's position.
        assertEquals(31.2335, Double.parseDouble(result.getStringExtra("la")), 1e-6);
        // Only this second result is delivered to the post screen. The first was only inspected.
        shadowOf(task).receiveResult(request, Activity.RESULT_OK, result);
        assertTrue(visibleTexts(task.findViewById(R.id.dizhi)).contains(place));
    }

    @Test
    public void j27_locationRefused() {
        loginAs(PHONE, false);
        PostTaskActivity task = openPostTask();
        click(task.findViewById(R.id.activity_post_task_homeService));
        click(task.findViewById(R.id.dizhi));
        // Here no permission is granted, so the map screen requests it on launch, and fine
        // location is asked first.
        ChooseAddressActivity map = launch(ChooseAddressActivity.class, nextStarted());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by calling the activity's callback directly with a denied grant
        // result.
        map.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未开启定位权限,请手动到设置去开启权限", lastToast());
    }

    @Test
    public void j28_manageInvoiceTitles() {
        String me = loginAs(PHONE, false);
        PostTaskActivity task = openPostTask();
        // With an account logged in, the invoice chooser opens MyInvoiceInfoActivity instead of
        // the login dialog.
        click(task.findViewById(R.id.activity_post_task_radiobutton_invoice_need));
        click(task.findViewById(R.id.activity_post_task_ll_choice_invoice));
        Intent pick = nextStarted();
        assertEquals(MyInvoiceInfoActivity.class.getName(), pick.getComponent().getClassName());
        // The list is built through a controller so it can be paused and resumed, which makes it
        // reload from the backend.
        ActivityController<MyInvoiceInfoActivity> listing = Robolectric.buildActivity(MyInvoiceInfoActivity.class, pick).setup();
        MyInvoiceInfoActivity invoices = listing.get();
        RecyclerView list = invoices.findViewById(R.id.activity_my_invoice_info_list);
        settle();
        // A fresh account has no titles, so the list is empty after loading settles.
        assertEquals(0, CustomerOrderCase.rows(list).size());

        click(invoices.findViewById(R.id.activity_my_invoice_info_add));
        MyInvoiceInfoEditActivity add = started(MyInvoiceInfoEditActivity.class);
        assertEquals(View.GONE, add.findViewById(R.id.activity_my_invoice_info_edit_delete).getVisibility());
        fill(add, "杭州云栖网络有限公司", "91330100MA27XX0001", "tax@yunqi.com");
        type(add.findViewById(R.id.activity_my_invoice_info_edit_bank), "招商银行杭州分行");
        type(add.findViewById(R.id.activity_my_invoice_info_edit_bankNumber), "571900000010101");
        click(add.findViewById(R.id.activity_my_invoice_info_edit_save));
        waitFor(() -> "添加成功".equals(lastToast()));
        assertTrue(add.isFinishing());
        // Without this pause and resume the list would not show the title just saved.
        listing.pause().resume();
        waitFor(() -> CustomerOrderCase.rows(list).size() == 1);
        assertTrue(visibleTexts(list).contains("杭州云栖网络有限公司"));

        // The row's edit button opens the edit screen, prefilled with every stored field including
        // the bank.
        click(CustomerOrderCase.rows(list).get(0).findViewById(R.id.item_my_invoice_info_edit));
        MyInvoiceInfoEditActivity edit = started(MyInvoiceInfoEditActivity.class);
        EditText name = edit.findViewById(R.id.activity_my_invoice_info_edit_name);
        assertEquals("杭州云栖网络有限公司", name.getText().toString());
        assertEquals("招商银行杭州分行", ((TextView) edit.findViewById(R.id.activity_my_invoice_info_edit_bank)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.activity_my_invoice_info_edit_delete).getVisibility());
        type(name, "杭州云栖科技有限公司");
        click(edit.findViewById(R.id.activity_my_invoice_info_edit_save));
        waitFor(() -> "修改成功".equals(lastToast()));
        listing.pause().resume();
        waitFor(() -> visibleTexts(list).contains("杭州云栖科技有限公司"));
        String id;
        synchronized (backend.store) {
            // Still exactly one receipt, so saving an edit updates the title in place rather than
            // adding one.
            assertEquals(1, backend.store.receipts.size());
            JSONObject receipt = backend.store.receipts.get(0);
            id = receipt.getString("id");
            assertEquals(List.of(me, "杭州云栖科技有限公司", "91330100MA27XX0001", "tax@yunqi.com", "招商银行杭州分行", "571900000010101"),
                    List.of(receipt.getString("userId"), receipt.getString("strTitle"), receipt.getString("strDutyParagrah"),
                            receipt.getString("email"), receipt.getString("strBank"), receipt.getString("accountNumber")));
        }

        // Tapping the row body, not its edit button, picks the title. The list finishes with
        // RESULT_OK and a MyInvoiceInfoBean under "invoice".
        click(CustomerOrderCase.rows(list).get(0));
        assertTrue(invoices.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(invoices).getResultCode());
        // Handing that result to the post screen fills in the invoice name and tax number.
        shadowOf(task).receiveResult(pick, Activity.RESULT_OK, shadowOf(invoices).getResultIntent());
        assertEquals("杭州云栖科技有限公司", ((TextView) task.findViewById(R.id.activity_post_task_invoiceName)).getText().toString());
        assertEquals("91330100MA27XX0001", ((TextView) task.findViewById(R.id.activity_post_task_invoiceNumber)).getText().toString());
        assertEquals(id, ((cn.welbera.lsg.bean.MyInvoiceInfoBean) shadowOf(invoices).getResultIntent()
                .getSerializableExtra("invoice")).getId());

        // The edit screen deletes a title after asking.
        ActivityController<MyInvoiceInfoActivity> again = Robolectric.buildActivity(MyInvoiceInfoActivity.class, pick).setup();
        RecyclerView titles = again.get().findViewById(R.id.activity_my_invoice_info_list);
        waitFor(() -> CustomerOrderCase.rows(titles).size() == 1);
        click(CustomerOrderCase.rows(titles).get(0).findViewById(R.id.item_my_invoice_info_edit));
        MyInvoiceInfoEditActivity delete = started(MyInvoiceInfoEditActivity.class);
        click(delete.findViewById(R.id.activity_my_invoice_info_edit_delete));
        // Deleting needs the confirmation dialog. Only after confirming does the backend's receipt
        // list empty.
        click(shownDialog("确定删除这条发票信息?").findViewById(R.id.compit_order));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertTrue(delete.isFinishing());
        again.pause().resume();
        waitFor(() -> CustomerOrderCase.rows(titles).isEmpty());
        synchronized (backend.store) {
            assertTrue(backend.store.receipts.isEmpty());
        }
    }

    @Test
    public void j28_invoiceTitleChecks() {
        loginAs(PHONE, false);
        // The edit screen is launched directly in "add" mode, without the list in front of it.
        MyInvoiceInfoEditActivity add = launch(MyInvoiceInfoEditActivity.class,
                new Intent(app, MyInvoiceInfoEditActivity.class).putExtra("action", "add"));
        View save = add.findViewById(R.id.activity_my_invoice_info_edit_save);
        click(save);
        assertEquals("请输入发票抬头", lastToast());
        // fill passes empty strings to clear the later fields, so each save stops at the next
        // check in turn: title, then tax number, then email format.
        fill(add, "杭州云栖网络有限公司", "", "");
        click(save);
        assertEquals("请输入纳税人识别号", lastToast());
        fill(add, "杭州云栖网络有限公司", "91330100MA27XX0001", "tax@yunqi");
        click(save);
        assertEquals("请输入正确的邮箱地址", lastToast());
        // Lets any pending work finish, so the empty receipt list is not checked too early.
        settle();
        synchronized (backend.store) {
            assertTrue(backend.store.receipts.isEmpty());
        }
    }

    /** PostTaskActivity as the centre button of the customer's home opens it. */
    private PostTaskActivity openPostTask() {
        MainUserActivity home = launch(MainUserActivity.class);
        click(home.findViewById(R.id.main_bottom_radiobutton_classify));
        // started returns the activity that the tab click started.
        return started(PostTaskActivity.class);
    }

    /**
     * Types title, tax number and email into the invoice edit form. An empty string clears a
     * field, which the validation test uses to reach each check.
     */
    private void fill(Activity form, String title, String taxNumber, String email) {
        type(form.findViewById(R.id.activity_my_invoice_info_edit_name), title);
        type(form.findViewById(R.id.activity_my_invoice_info_edit_number), taxNumber);
        type(form.findViewById(R.id.activity_my_invoice_info_edit_email), email);
    }

    /** The bytes the backend serves at url. */
    private byte[] stored(String url) {
        // Looks up the file by the last path segment of the URL. For example, ".../abc.png" is
        // looked up as "abc.png".
        return backend.store.files.get(url.substring(url.lastIndexOf('/') + 1));
    }
}
