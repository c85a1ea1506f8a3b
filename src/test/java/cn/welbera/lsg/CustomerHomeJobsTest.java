package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.OrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.SearchActivity;

/** Customer jobs J22-J25: home and nearby orders, search, providers of a category, a provider's page. */
public class CustomerHomeJobsTest extends AppTestCase {
    private static final String PHONE = "13800000001";

    @Test
    public void j22_homeAndNearbyOrders() {
        String me = loginAs(PHONE, false);
        post("/api/param/sendVerifyCode", "phone=" + PHONE);
        String mine = postTask(me, PHONE, "我的任务", "11");
        String neighbour = signUp("13800000002", false);
        post("/api/param/sendVerifyCode", "phone=13800000002");
        for (int i = 1; i <= 10; i++) {
            postTask(neighbour, "13800000002", "保洁任务" + i, "11");
        }
        String repair = postTask(neighbour, "13800000002", "修空调", "21");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainUserActivity home = launch(MainUserActivity.class);
        Banner banner = home.findViewById(R.id.banner);
        RecyclerView grid = home.findViewById(R.id.fragment_home_category);
        RecyclerView orders = home.findViewById(R.id.fragment_home_pro_orderList);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(visibleTexts(CustomerOrderCase.rows(grid).get(0).getRootView()).containsAll(List.of("家政保洁", "维修安装", "财税咨询")));
        // The list loads after the one location answer.
        try {
            waitForLocation(() -> CustomerOrderCase.rows(orders).size() == 10);
        } finally {
            System.out.println("DBG count=" + orders.getAdapter().getItemCount() + " rows=" + CustomerOrderCase.rows(orders).size() + " toast=" + lastToast());
        }
        assertEquals(List.of("修空调", "家电维修", "上门服务", "竞价"), texts(CustomerOrderCase.rows(orders).get(0),
                R.id.title, R.id.kind, R.id.serviceTypeDetail, R.id.item_order_home_price));
        assertEquals("保洁任务10", ((TextView) CustomerOrderCase.rows(orders).get(1).findViewById(R.id.title)).getText().toString());

        SmartRefreshLayout pages = home.findViewById(R.id.sml);
        pages.autoLoadMore();
        waitFor(() -> CustomerOrderCase.rows(orders).size() == 12);
        assertEquals("我的任务", ((TextView) CustomerOrderCase.rows(orders).get(11).findViewById(R.id.title)).getText().toString());
        click(CustomerOrderCase.row(orders, "我的任务"));
        Intent own = nextStarted();
        assertEquals(MyOrderDetailActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(mine, own.getStringExtra("orderdetail"));

        post("/api/order/addOrder", form(neighbour, "13800000002", "修洗衣机", "21"));
        pages.autoRefresh();
        waitFor(() -> CustomerOrderCase.rows(orders).size() == 10
                && visibleTexts(CustomerOrderCase.rows(orders).get(0)).contains("修洗衣机"));

        click(home.findViewById(R.id.ll_suoshufenlei));
        choose("确定", 2, 0);
        assertEquals("家电维修", ((TextView) home.findViewById(R.id.tvsuoshufenlei)).getText().toString());
        waitFor(() -> CustomerOrderCase.rows(orders).size() == 2);
        click(CustomerOrderCase.row(orders, "修空调"));
        Intent other = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(repair, other.getStringExtra("orderdetail"));
        assertTrue(other.getBooleanExtra("orderdetail_from_user", false));

        click(CustomerOrderCase.row(grid, "维修安装"));
        Intent category = nextStarted();
        assertEquals(SearchActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("typeId"));
        List<String> classifies = new ArrayList<>();
        for (KineOneBean k : (List<KineOneBean>) category.getSerializableExtra("cData")) {
            classifies.add(k.getId() + " " + k.getName());
        }
        assertEquals(List.of("21 家电维修", "22 水电安装"), classifies);
    }

    /** Posts a task in the classify as PostTaskActivity sends it, with the SMS code last sent to the phone. */
    private String postTask(String userId, String phone, String title, String classifyId) {
        post("/api/order/addOrder", form(userId, phone, title, classifyId));
        synchronized (backend.store) {
            return backend.store.orders.values().stream().filter(o -> o.getString("title").equals(title))
                    .findFirst().get().getString("orderId");
        }
    }

    private String form(String userId, String phone, String title, String classifyId) {
        return "userId=" + userId + "&title=" + title + "&demand=" + title + "，上午来&categoryId=" + classifyId.charAt(0)
                + "&classifyId=" + classifyId + "&serviceTypes=3&address=幸福小区&detailAddress=3栋201&type=2"
                + "&needInvoice=0&contacts=王先生&contactsPhone=" + phone + "&verifyCode=" + backend.lastSmsCode(phone);
    }

    private static List<String> texts(View row, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }
}
