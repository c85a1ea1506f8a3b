package cn.welbera.lsg;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;

/**
 * Shared set-up of the customer order tests: the customer is logged in on this device; orders,
 * quotes and payments that come before the screen under test are made through the backend, each
 * by the person who would make them.
 */
abstract class CustomerOrderCase extends AppTestCase {
    static final String PHONE = "13800000001";
    /** Classify 11 日常保洁 of category 1 家政保洁 in the seed. */
    static final String CLASSIFY = "11";
    protected String customer;

    protected void logInCustomer() {
        customer = loginAs(PHONE, false);
    }

    /** The customer posts a 上门/在线 task as PostTaskActivity sends it; type "1" fixed price, "2" bidding. */
    protected String postOrder(String title, String type, String price, String invoiceId) {
        return postOrderAs(customer, PHONE, title, type, price, invoiceId);
    }

    protected String postOrderAs(String userId, String phone, String title, String type, String price, String invoiceId) {
        post("/api/param/sendVerifyCode", "phone=" + phone);
        post("/api/order/addOrder", "userId=" + userId + "&title=" + title + "&demand=" + title + "，请带工具"
                + "&categoryId=1&classifyId=" + CLASSIFY + "&serviceTypes=3, 1&address=幸福小区&detailAddress=3栋201"
                + "&type=" + type + "&price=" + price + "&needInvoice=" + (invoiceId == null ? "0" : "1")
                + "&invoiceId=" + (invoiceId == null ? "" : invoiceId) + "&contacts=王先生&contactsPhone=" + phone
                + "&verifyCode=" + backend.lastSmsCode(phone));
        synchronized (backend.store) {
            for (JSONObject o : backend.store.orders.values()) {
                if (o.getString("title").equals(title)) {
                    return o.getString("orderId");
                }
            }
        }
        throw new AssertionError("order not posted: " + title);
    }

    /** A provider signs up on their phone and quotes on the order; returns the biddingId. */
    protected String quote(String workerPhone, String orderId, String serviceType, String serviceMoney, String travelMoney) {
        String worker = signUp(workerPhone, true);
        post("/api/order/addBidding", "userId=" + worker + "&orderId=" + orderId + "&serviceType=" + serviceType
                + "&serviceMoney=" + serviceMoney + "&travelMoney=" + travelMoney + "&note=自带工具");
        return bidOf(worker, orderId).getString("biddingId");
    }

    /** The customer chooses and pays by balance, as an earlier visit to the order would have. */
    protected void chooseAndPay(String orderId, String biddingIds) {
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + biddingIds);
        backend.setBalance(customer, "10000");
        post("/api/userPay/userPayBidding", "userId=" + customer + "&payType=3&flag=1&classifyId=" + CLASSIFY
                + "&orderId=" + orderId + "&biddingIds=" + biddingIds);
    }

    protected JSONObject bidOf(String worker, String orderId) {
        synchronized (backend.store) {
            for (JSONObject b : backend.store.bids.values()) {
                if (b.getString("userId").equals(worker) && b.getString("orderId").equals(orderId)) {
                    return copy(b);
                }
            }
        }
        throw new AssertionError("no bid of " + worker);
    }

    protected JSONObject bid(String biddingId) {
        synchronized (backend.store) {
            return copy(backend.store.bids.get(biddingId));
        }
    }

    protected JSONObject order(String orderId) {
        synchronized (backend.store) {
            return copy(backend.store.orders.get(orderId));
        }
    }

    private static JSONObject copy(JSONObject o) {
        return o == null ? null : new JSONObject(new LinkedHashMap<>(o));
    }

    /** MyOrderDetailActivity as the order list row opens it (orderdetail, order_status). */
    protected MyOrderDetailActivity openDetail(String orderId, String status) {
        Intent intent = new Intent(app, MyOrderDetailActivity.class)
                .putExtra("orderdetail", orderId).putExtra("order_status", status);
        MyOrderDetailActivity a = launch(MyOrderDetailActivity.class, intent);
        RecyclerView workers = a.findViewById(R.id.activity_my_order_detail_workers);
        waitFor(() -> rows(workers).size() > 0 || workers.getAdapter().getItemCount() == 0);
        return a;
    }

    /** The bound row views of a list, laid out first. */
    protected static List<View> rows(RecyclerView list) {
        shown(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h.getItemViewType() != BaseQuickAdapter.EMPTY_VIEW) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    protected static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The row that shows text. */
    protected static View row(RecyclerView list, String text) {
        for (View r : rows(list)) {
            if (visibleTexts(r).contains(text)) {
                return r;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
