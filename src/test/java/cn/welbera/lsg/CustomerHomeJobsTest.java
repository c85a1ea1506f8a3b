/*
 * Drives the customer's home page, search, the providers of a category and a provider's own page
 * in Robolectric against the in-process backend. Test data is set up through the backend API
 * (sign-up, SMS code, addOrder, addJzSettle) or through direct store edits under the store's lock,
 * and then the UI is launched and polled with waitFor or waitForLocation until its asynchronous
 * loads have landed. The list helpers at the end force a measure and layout on a RecyclerView so
 * that its children are bound without a real screen, and then find rows by their visible texts.
 * openHome has to come after the data it should list, because it waits until the list request has
 * recorded the customer's position.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.OrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.OrderListActivity;
import cn.welbera.lsg.houseuser.activity.PostTaskActivity;
import cn.welbera.lsg.houseuser.activity.SearchActivity;
import cn.welbera.lsg.houseuser.activity.WorkerDetailActivity;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;

/** Customer jobs J22-J25: home and nearby orders, search, providers of a category, a provider's page. */
public class CustomerHomeJobsTest extends AppTestCase {
    /**
     * The logged-in customer's phone; it is also the number whose SMS code postTask sends.
     */
    private static final String PHONE = "13800000001";

    /** With no fix the location answers its error after the timeout: the list loads, and no position is sent for it. */
    @Test
    public void j22_homeWithoutAFix() {
        String me = loginAs(PHONE, false);
        // form reads the last code sent to the phone, so a code has to be requested before the
        // customer's first task.
        post("/api/param/sendVerifyCode", "phone=" + PHONE);
        postTask(me, PHONE, "我的任务", "11");
        // Location is allowed but no GPS fix is given, unlike openHome.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainUserActivity home = launch(MainUserActivity.class);
        RecyclerView orders = home.findViewById(R.id.fragment_home_pro_orderList);
        waitForLocation(() -> rows(orders).size() == 1);
        synchronized (backend.store) {
            // The order list request that ran without a fix did not record a latitude for the
            // customer.
            assertNull(backend.store.users.get(me).get("latitude"));
        }
    }

    @Test
    public void j22_homeAndNearbyOrders() {
        String me = loginAs(PHONE, false);
        post("/api/param/sendVerifyCode", "phone=" + PHONE);
        String mine = postTask(me, PHONE, "我的任务", "11");
        String neighbour = signUp("13800000002", false);
        post("/api/param/sendVerifyCode", "phone=13800000002");
        // Ten more tasks make twelve open orders in all, so the first page of 10 leaves 2 for
        // loading more.
        for (int i = 1; i <= 10; i++) {
            postTask(neighbour, "13800000002", "保洁任务" + i, "11");
        }
        String repair = postTask(neighbour, "13800000002", "修空调", "21");
        MainUserActivity home = openHome(me);
        Banner banner = home.findViewById(R.id.banner);
        RecyclerView grid = home.findViewById(R.id.fragment_home_category);
        RecyclerView orders = home.findViewById(R.id.fragment_home_pro_orderList);
        // Waits for the banner's inner ViewPager to get an adapter and for the category grid to
        // show its 3 entries.
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(List.of("家政保洁", "维修安装", "财税咨询"), shown(grid));
        waitFor(() -> rows(orders).size() == 10);
        // Newest first: 修空调, posted last, is row 0, and the customer's own task, posted first,
        // ends up at index 11 once the second page is in.
        assertEquals(List.of("修空调", "家电维修", "上门服务", "竞价"), texts(rows(orders).get(0),
                R.id.title, R.id.kind, R.id.serviceTypeDetail, R.id.item_order_home_price));
        assertEquals("保洁任务10", ((TextView) rows(orders).get(1).findViewById(R.id.title)).getText().toString());

        SmartRefreshLayout pages = home.findViewById(R.id.sml);
        pages.autoLoadMore();
        waitFor(() -> rows(orders).size() == 12);
        assertEquals("我的任务", ((TextView) rows(orders).get(11).findViewById(R.id.title)).getText().toString());
        // The customer's own order opens MyOrderDetailActivity with its id.
        click(row(orders, "我的任务"));
        Intent own = nextStarted();
        assertEquals(MyOrderDetailActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(mine, own.getStringExtra("orderdetail"));

        click(home.findViewById(R.id.ll_suoshufenlei));
        // The picker choice shown as 家电维修 narrows the list to the single task in classify 21.
        choose("确定", 2, 0);
        assertEquals("家电维修", ((TextView) home.findViewById(R.id.tvsuoshufenlei)).getText().toString());
        waitFor(() -> rows(orders).size() == 1);
        click(row(orders, "修空调"));
        Intent other = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(repair, other.getStringExtra("orderdetail"));
        // Another customer's order opens OrderDetailActivity with orderdetail_from_user set to
        // true.
        assertTrue(other.getBooleanExtra("orderdetail_from_user", false));

        // A pull reloads the first page of the filtered list.
        post("/api/order/addOrder", form(neighbour, "13800000002", "修洗衣机", "21"));
        pages.autoRefresh();
        // The refreshed filtered list has both classify-21 tasks, with the newest one on top.
        waitFor(() -> rows(orders).size() == 2 && visibleTexts(rows(orders).get(0)).contains("修洗衣机"));

        click(row(grid, "维修安装"));
        Intent category = nextStarted();
        assertEquals(SearchActivity.class.getName(), category.getComponent().getClassName());
        // Tapping a grid entry starts the search for that type and passes its classifies along as
        // a serialized list.
        assertEquals("2", category.getStringExtra("typeId"));
        List<String> classifies = new ArrayList<>();
        // The extra is cast unchecked to the list type the bean class defines.
        for (KineOneBean k : (List<KineOneBean>) category.getSerializableExtra("cData")) {
            classifies.add(k.getId() + " " + k.getName());
        }
        assertEquals(List.of("21 家电维修", "22 水电安装"), classifies);
    }

    @Test
    public void j23_searchCategories() {
        String me = loginAs(PHONE, false);
        provider("13900000011", "张师傅", "11");
        MainUserActivity home = openHome(me);
        click(home.findViewById(R.id.fragment_home_search));
        SearchActivity search = started(SearchActivity.class);
        EditText input = search.findViewById(R.id.activity_search_input);
        View go = search.findViewById(R.id.activity_search_button_search);
        click(go);
        // An empty search is refused with a toast before any request is made.
        assertEquals("请输入搜索内容", lastToast());

        type(input, "搬家");
        click(go);
        // A search that finds nothing still goes into the history, as the next assertion shows.
        waitFor(() -> "暂无搜索结果".equals(lastToast()));
        type(input, "保洁");
        click(go);
        RecyclerView chips = search.findViewById(R.id.activity_search_category_list);
        waitFor(() -> chips.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, search.findViewById(R.id.activity_search_ll_history).getVisibility());
        assertEquals(List.of("日常保洁", "深度保洁"), shown(chips));
        // The history is stored as a JSON array string, newest keyword first.
        assertEquals("[\"保洁\",\"搬家\"]", SPUtils.getInstance().getString("searchHistory"));
        RecyclerView providers = search.findViewById(R.id.activity_search_user_list);
        // The provider list waits on a location answer before it loads.
        waitForLocation(() -> rows(providers).size() == 1);
        assertTrue(visibleTexts(rows(providers).get(0)).contains("张师傅"));

        // The next search starts from the last keyword, and the history can be deleted.
        click(home.findViewById(R.id.fragment_home_search));
        SearchActivity again = started(SearchActivity.class);
        // The last keyword is offered as the hint of the next search.
        assertEquals("保洁", ((EditText) again.findViewById(R.id.activity_search_input)).getHint().toString());
        assertEquals(List.of("保洁", "搬家"), visibleTexts(again.findViewById(R.id.activity_search_history_list)));
        click(again.findViewById(R.id.activity_search_history_delete));
        click(shownDialog("是否删除历史记录?").findViewById(R.id.compit_order));
        // Deleting the history stores an empty string rather than an empty array.
        assertEquals("", SPUtils.getInstance().getString("searchHistory"));
        assertEquals(List.of(), visibleTexts(again.findViewById(R.id.activity_search_history_list)));

        // The history keeps nine keywords: a tenth drops the oldest.
        SPUtils.getInstance().put("searchHistory", "[\"九号\",\"八号\",\"七号\",\"六号\",\"五号\",\"四号\",\"三号\",\"二号\",\"一号\"]");
        SearchActivity tenth = launch(SearchActivity.class);
        type(tenth.findViewById(R.id.activity_search_input), "十号");
        click(tenth.findViewById(R.id.activity_search_button_search));
        // The new keyword goes first and the oldest, 一号, is dropped, so nine remain.
        assertEquals(List.of("十号", "九号", "八号", "七号", "六号", "五号", "四号", "三号", "二号"),
                visibleTexts(tenth.findViewById(R.id.activity_search_history_list)));
    }

    @Test
    public void j24_pickNearbyProvidersOfCategory() {
        String me = loginAs(PHONE, false);
        String zhang = provider("13900000011", "张师傅", "11");
        // The second provider is in both classifies 11 and 12, and the first only in 11.
        provider("13900000022", "李师傅", "11", "12");
        MainUserActivity home = openHome(me);
        RecyclerView grid = home.findViewById(R.id.fragment_home_category);
        click(row(grid, "家政保洁"));
        SearchActivity search = started(SearchActivity.class);
        RecyclerView chips = search.findViewById(R.id.activity_search_category_list);
        RecyclerView providers = search.findViewById(R.id.activity_search_user_list);
        TextView picked = search.findViewById(R.id.activity_search_select_number);
        assertEquals(List.of("日常保洁", "深度保洁"), shown(chips));
        waitForLocation(() -> rows(providers).size() == 2);
        click(row(providers, "张师傅").findViewById(R.id.item_search_user_select));
        click(row(providers, "李师傅").findViewById(R.id.item_search_user_select));
        // The counter shows how many providers are picked.
        assertEquals("2", picked.getText().toString());

        click(row(chips, "深度保洁"));
        // Switching to the other chip hides the counter and narrows the list to the one provider
        // in classify 12.
        assertEquals(View.GONE, picked.getVisibility());
        waitForLocation(() -> rows(providers).size() == 1);
        assertTrue(visibleTexts(rows(providers).get(0)).contains("李师傅"));
        click(search.findViewById(R.id.activity_search_select));
        choose("确定", -1);
        // After the picker is confirmed, both providers are listed again, and a single new pick
        // counts 1, so picks from before the switch were not kept.
        waitForLocation(() -> rows(providers).size() == 2);
        click(row(providers, "张师傅").findViewById(R.id.item_search_user_select));
        assertEquals("1", picked.getText().toString());

        click(search.findViewById(R.id.activity_search_submit));
        // Submitting finishes the search and hands the type, the classify and the picked providers
        // to PostTaskActivity.
        assertTrue(search.isFinishing());
        Intent next = nextStarted();
        assertEquals(PostTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("1", "家政保洁", "11", "日常保洁"), List.of(next.getStringExtra("typeId"),
                next.getStringExtra("typeName"), next.getStringExtra("classifyId"), next.getStringExtra("classifyName")));
        PostTaskActivity task = launch(PostTaskActivity.class, next);
        assertEquals(View.VISIBLE, task.findViewById(R.id.activity_posttask_ll_worklist).getVisibility());
        assertEquals(zhang, ((List<SearchUserBean>) next.getSerializableExtra("user")).get(0).getUserId());
        assertTrue(visibleTexts(task.findViewById(R.id.fenlei)).contains("家政保洁-日常保洁"));
        click(task.findViewById(R.id.fenlei));
        // When providers are chosen beforehand, the task form refuses a change of classify.
        assertEquals("指定服务商下单不能重新选择分类", lastToast());
    }

    @Test
    public void j25_viewProviderAndBook() {
        String me = loginAs(PHONE, false);
        String zhang = provider("13900000011", "张师傅", "11", "21");
        String video = backend.url() + "/files/zhang-service.mp4";
        synchronized (backend.store) {
            // Places the video bytes under the key stored() and the backend use, which is the
            // URL's last path segment.
            backend.store.files.put("zhang-service.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
            // Setting soldierCard is what the later soldier-badge assertion depends on.
            backend.store.users.get(zhang).put("soldierCard", backend.url() + "/files/zhang-card.png");
        }
        post("/api/user/uploadServiceVideo", "userId=" + zhang + "&serviceVideo=" + video);
        MainUserActivity home = openHome(me);
        RecyclerView grid = home.findViewById(R.id.fragment_home_category);
        click(row(grid, "家政保洁"));
        SearchActivity search = started(SearchActivity.class);
        RecyclerView providers = search.findViewById(R.id.activity_search_user_list);
        waitForLocation(() -> rows(providers).size() == 1);
        click(rows(providers).get(0).findViewById(R.id.item_search_user_header));

        WorkerDetailActivity detail = started(WorkerDetailActivity.class);
        RecyclerView entered = detail.findViewById(R.id.mrv_enterList);
        // One row for each classify the provider entered.
        waitFor(() -> rows(entered).size() == 2);
        assertEquals("张师傅", ((TextView) detail.findViewById(R.id.nickName)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.soldier).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.invoiceService).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.deposit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.label_certificate).getVisibility());
        TextView videoLabel = detail.findViewById(R.id.label_video);
        assertEquals(View.VISIBLE, videoLabel.getVisibility());
        click(videoLabel);
        // The media dialog is found by the video label's own text.
        View media = shownDialog(videoLabel.getText().toString());
        RecyclerView cells = media.findViewById(R.id.dialog_media_show_data);
        assertEquals(1, rows(cells).size());
        click(rows(cells).get(0));
        Intent player = nextStarted();
        assertEquals(WorkShowImgAndVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(List.of(video), player.getStringArrayListExtra("urlList"));
        launch(WorkShowImgAndVideoActivity.class, player);

        click(row(entered, "家电维修"));
        // Picking an entered classify finishes both the search and the provider page, and opens
        // the task form for that classify.
        assertTrue(search.isFinishing());
        assertTrue(detail.isFinishing());
        PostTaskActivity task = started(PostTaskActivity.class);
        assertTrue(visibleTexts(task.findViewById(R.id.fenlei)).contains("维修安装-家电维修"));
        type(task.findViewById(R.id.activity_post_task_title), "空调不制冷");
        type(task.findViewById(R.id.activity_post_task_explain), "客厅挂机，需要加氟");
        click(task.findViewById(R.id.activity_post_task_onlineService));
        click(task.findViewById(R.id.yanzhengma));
        waitFor(() -> "发送成功".equals(lastToast()));
        // Uses the code the backend sent for the customer's phone after the 发送成功 toast.
        type(task.findViewById(R.id.et_yanzhengma), backend.lastSmsCode(PHONE));
        click(task.findViewById(R.id.next_bt));
        waitFor(() -> "任务发布成功".equals(lastToast()));
        assertEquals(OrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(task.isFinishing());
        synchronized (backend.store) {
            // No other order exists in this test, so the first value is the one just posted.
            JSONObject order = backend.store.orders.values().iterator().next();
            assertEquals(List.of(me, "空调不制冷", "21", "1", "2", zhang), List.of(order.getString("userId"), order.getString("title"),
                    order.getString("classifyId"), order.getString("serviceTypes"), order.getString("type"), order.getString("workerIds")));
            JSONObject bid = backend.store.bids.values().iterator().next();
            // The bid created for the chosen provider starts at status 10.
            assertEquals(List.of(zhang, order.getString("orderId"), 10), List.of(bid.getString("userId"), bid.getString("orderId"), bid.getIntValue("status")));
            assertTrue(backend.store.messages.stream().anyMatch(m -> m.getString("userId").equals(zhang)
                    && m.getString("title").equals("您有新的指定订单")));
        }
    }

    @Test
    public void j25_unknownProvider() {
        loginAs(PHONE, false);
        launch(WorkerDetailActivity.class, new Intent(app, WorkerDetailActivity.class)
                .putExtra("workerId", "999999").putExtra("from", "search"));
        // An id that the backend does not know leads only to a failure toast.
        waitFor(() -> "获取服务商信息失败".equals(lastToast()));
    }

    /**
     * The customer's home as the launcher opens it (location allowed, the phone at a GPS fix), once
     * its one location answer has sent the order list request, which tells the backend where the
     * customer is.
     */
    private MainUserActivity openHome(String me) {
        // Location is granted and a fix is given, so the first location answer carries
        // coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gpsFix(31.2304, 121.4737);
        MainUserActivity home = launch(MainUserActivity.class);
        // The order list request records the latitude, which shows that the located request has
        // gone out.
        waitForLocation(() -> {
            synchronized (backend.store) {
                return backend.store.users.get(me).get("latitude") != null;
            }
        });
        // Lets the list response and any other pending work finish before the caller asserts on
        // the screen.
        settle();
        return home;
    }

    /** A provider who signed up on their phone, had the real name verified and entered these classifies. */
    private String provider(String phone, String realName, String... classifyIds) {
        // Real names are written straight into the store; the classifies are entered through the
        // API.
        String id = signUp(phone, true);
        synchronized (backend.store) {
            backend.store.users.get(id).put("realName", realName);
        }
        for (String k : classifyIds) {
            post("/api/user/addJzSettle", "userId=" + id + "&classifyId=" + k);
        }
        return id;
    }

    /** Posts a task in the classify as PostTaskActivity sends it, with the SMS code last sent to the phone. */
    private String postTask(String userId, String phone, String title, String classifyId) {
        post("/api/order/addOrder", form(userId, phone, title, classifyId));
        synchronized (backend.store) {
            // Finds the order by title, so titles have to be unique within a test.
            return backend.store.orders.values().stream().filter(o -> o.getString("title").equals(title))
                    .findFirst().get().getString("orderId");
        }
    }

    private String form(String userId, String phone, String title, String classifyId) {
        // The category id is the first digit of the classify id, e.g. classify 21 gives category
        // 2.
        return "userId=" + userId + "&title=" + title + "&demand=" + title + "，上午来&categoryId=" + classifyId.charAt(0)
                + "&classifyId=" + classifyId + "&serviceTypes=3&address=幸福小区&detailAddress=3栋201&type=2"
                + "&needInvoice=0&contacts=王先生&contactsPhone=" + phone + "&verifyCode=" + backend.lastSmsCode(phone);
    }

    /** All bound rows of a list, laid out as long as it needs. */
    private static List<View> rows(RecyclerView list) {
        // Horizontal lists are measured with an unspecified width and at most 1920 high; vertical
        // ones exactly 1080 wide with an unspecified height, so every item is laid out and bound.
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 0 : 1080, across ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(across ? 1920 : 0, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Skips the adapter's empty-view placeholder, so an empty list gives no rows.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    private static List<String> shown(RecyclerView list) {
        // Called only for its layout, so that the visible texts include every bound item.
        rows(list);
        return visibleTexts(list);
    }

    private static View row(RecyclerView list, String text) {
        for (View r : rows(list)) {
            if (visibleTexts(r).contains(text)) {
                return r;
            }
        }
        // Fails the test when no bound row shows the text; otherwise the first matching row is
        // returned.
        throw new AssertionError("no row shows " + text);
    }

    private static List<String> texts(View row, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            // Each id has to name a TextView in the row, otherwise the cast fails.
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }
}
