// Stand-in for the app's server: customer tasks (post, lists, detail, open/close), the worker's hall, follow-up comments.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.*;

final class OrderApi {

    private OrderApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/order/addOrder", r -> {
            JSONObject u = r.user();
            JSONObject k = r.s.classify(r.need("classifyId", "请选择所属分类"));
            String type = r.need("type", "请选择定价方式");
            String services = r.need("serviceTypes", "请选择服务形式");
            if (split(services).contains("3") && !r.has("address")) throw new Fail("请选择地址");
            String phone = r.need("contactsPhone", "请输入联系方式");
            r.s.checkSms(phone, r.str("verifyCode"));
            JSONObject receipt = null;
            if (r.str("needInvoice").equals("1")) {
                receipt = r.s.receipts.stream().filter(x -> x.getString("id").equals(r.str("invoiceId"))
                        && x.getString("userId").equals(u.getString("userId"))).findFirst()
                        .orElseThrow(() -> new Fail("请添加发票信息"));
            }
            String id = r.s.id();
            JSONObject o = obj("orderId", id, "userId", u.getString("userId"), "title", r.need("title", "请输入标题"),
                    "demand", r.need("demand", "请输入需求说明"), "demandUrl", r.str("demandUrl"),
                    "categoryId", k.getString("categoryId"), "categoryName", k.getString("categoryName"),
                    "classifyId", k.getString("id"), "classifyName", k.getString("classifyName"),
                    "serviceTypes", services, "type", type,
                    "price", type.equals("1") ? Store.fmt(r.money("price")) : "",
                    "needInvoice", receipt == null ? "0" : "1", "invoiceId", r.str("invoiceId"), "jzReceipt", copy(receipt),
                    "contacts", r.need("contacts", "请输入联系人"), "contactsPhone", phone,
                    "address", r.str("address"), "detailAddress", r.str("detailAddress"), "workerIds", r.str("workerIds"),
                    "isShow", "1", "orderStatus", 1, "createTime", Store.now(),
                    "latitude", u.getString("latitude"), "longitude", u.getString("longitude"));
            List<String> workers = split(r.str("workerIds"));
            for (String w : workers) {
                if (!r.s.users.containsKey(w) || w.equals(u.getString("userId"))) throw new Fail("服务商不存在");
            }
            r.s.orders.put(id, o);
            for (String w : workers) {
                BidApi.newBid(r.s, o, w, 10);
                r.s.msg(w, "您有新的指定订单", "顾客指定您服务订单：" + o.getString("title"), id);
            }
            return ok("任务发布成功", null);
        });
        t.put("/api/order/userOrderList", r -> {
            JSONObject u = r.user();
            String group = r.str("status");
            List<JSONObject> rows = newest(r.s.orders.values().stream()
                    .filter(o -> o.getString("userId").equals(u.getString("userId")) && inGroup(r.s, o, group))
                    .map(o -> r.s.orderView(o, u)).collect(Collectors.toList()));
            return ok(page(rows, r));
        });
        t.put("/api/order/userHomepageOrderList", r -> {
            JSONObject here = where(r);
            List<JSONObject> rows = newest(r.s.orders.values().stream()
                    .filter(o -> o.getString("isShow").equals("1") && (!r.has("classifyId") || r.str("classifyId").equals(o.getString("classifyId"))))
                    .map(o -> r.s.orderView(o, here)).collect(Collectors.toList()));
            return ok(page(rows, r));
        });
        t.put("/api/order/orderInfo", r -> {
            JSONObject o = r.s.order(r.need("orderId", "订单不存在"));
            return ok(obj("order", r.s.orderView(o, r.s.users.get(r.uid())), "userId", o.getString("userId"),
                    "latitude", o.getString("latitude"), "longitude", o.getString("longitude")));
        });
        t.put("/api/order/openOrCloseOrder", r -> {
            JSONObject o = own(r);
            o.put("isShow", r.str("isShow").equals("1") ? "1" : "0");
            return ok(o.getString("isShow").equals("1") ? "已开始接收报价" : "已停止接收报价", null);
        });
        t.put("/api/jzMessage/unReadMessageNum", r -> {
            String uid = r.user().getString("userId");
            List<JSONObject> mine = r.s.bids.values().stream().filter(b -> uid.equals(b.getString("customerId")))
                    .collect(Collectors.toList());
            return ok(obj("count", r.s.messages.stream().filter(m -> uid.equals(m.getString("userId")) && m.getIntValue("readFlag") == 0).count(),
                    "waitAffirm", count(mine, "0"), "waitPay", count(mine, "1"), "waitComplete", count(mine, "2"),
                    "waitAssess", mine.stream().filter(b -> b.getIntValue("status") == 3 && b.get("userEvaluate") == null).count(),
                    "refund", count(mine, "4")));
        });
        t.put("/api/order/commentList", r -> {
            JSONObject o = r.s.order(r.need("orderId", "订单不存在"));
            List<JSONObject> roots = new ArrayList<>();
            for (JSONObject c : r.s.comments) {
                if (!c.getString("orderId").equals(o.getString("orderId")) || !c.getString("parentId").equals("0")) continue;
                JSONObject v = comment(r.s, c);
                v.put("childrenList", r.s.comments.stream().filter(x -> x.getString("parentId").equals(c.getString("id")))
                        .map(x -> comment(r.s, x)).collect(Collectors.toList()));
                roots.add(v);
            }
            return ok(page(roots, r));
        });
        t.put("/api/order/addComment", r -> {
            JSONObject u = r.user();
            JSONObject o = r.s.order(r.need("orderId", "订单不存在"));
            String parent = r.has("parentId") ? r.str("parentId") : "0";
            JSONObject root = parent.equals("0") ? null : r.s.comments.stream()
                    .filter(c -> c.getString("id").equals(parent) && c.getString("orderId").equals(o.getString("orderId")))
                    .findFirst().orElseThrow(() -> new Fail("回复的咨询不存在"));
            r.s.comments.add(obj("id", r.s.id(), "orderId", o.getString("orderId"), "parentId", parent,
                    "userId", u.getString("userId"), "comment", r.need("comment", "内容不能为空"),
                    "commentType", r.num("commentType", 1), "createTime", Store.now()));
            String to = !u.getString("userId").equals(o.getString("userId")) ? o.getString("userId")
                    : root != null && !root.getString("userId").equals(u.getString("userId")) ? root.getString("userId") : null;
            if (to != null) r.s.msg(to, "您有新的咨询回复", "订单：" + o.getString("title"), o.getString("orderId"));
            return ok("提交成功", null);
        });
        t.put("/api/order/hallList", r -> {
            JSONObject w = r.user();
            r.locatedUser();
            String uid = w.getString("userId");
            int within = r.num("distanceFlag", 0);
            String type = r.str("type"), entered = r.str("nState");
            List<JSONObject> rows = newest(r.s.orders.values().stream()
                    .filter(o -> o.getString("isShow").equals("1") && !uid.equals(o.getString("userId"))
                            && o.getString("workerIds").isEmpty()
                            && r.s.bidsOf(o.getString("orderId")).stream().noneMatch(b -> uid.equals(b.getString("userId")))
                            && (type.isEmpty() || type.equals("0") || type.equals(o.getString("type")))
                            && (entered.isEmpty() || entered.equals("0") || entered.equals("1") == WorkerApi.entered(r.s, uid, o.getString("classifyId"))))
                    .map(o -> r.s.orderView(o, w))
                    .filter(v -> within <= 0 || v.getString("distance") == null || Long.parseLong(v.getString("distance")) <= within)
                    .collect(Collectors.toList()));
            return ok(page(rows, r));
        });
        t.put("/api/order/appointOrderList", r -> {
            String uid = r.user().getString("userId");
            List<JSONObject> rows = newest(r.s.bids.values().stream()
                    .filter(b -> uid.equals(b.getString("userId")) && b.getIntValue("status") == 10)
                    .map(b -> {
                        JSONObject o = r.s.orders.get(b.getString("orderId"));
                        JSONObject c = r.s.users.get(o.getString("userId"));
                        return obj("biddingId", b.getString("biddingId"), "orderId", o.getString("orderId"),
                                "title", o.getString("title"), "nickName", c == null ? "" : c.getString("nickName"),
                                "photo", c == null ? "" : c.getString("photo"));
                    }).collect(Collectors.toList()));
            return ok(page(rows, r));
        });
    }

    /** The caller's own order named by orderId. */
    static JSONObject own(Req r) {
        JSONObject o = r.s.order(r.need("orderId", "订单不存在"));
        if (!o.getString("userId").equals(r.user().getString("userId"))) throw new Fail("无权操作此订单");
        return o;
    }

    /** A customer tab holds the orders with a bid in it; 待选择 also holds orders with no live bid yet. */
    private static boolean inGroup(Store s, JSONObject o, String group) {
        if (group.isEmpty()) return true;
        List<JSONObject> bids = s.bidsOf(o.getString("orderId"));
        return bids.stream().anyMatch(b -> Store.inGroup(b.getIntValue("status"), group, false))
                || group.equals("0") && bids.stream().noneMatch(b -> Store.inGroup(b.getIntValue("status"), "", false));
    }

    private static long count(List<JSONObject> bids, String group) {
        return bids.stream().filter(b -> Store.inGroup(b.getIntValue("status"), group, false)).count();
    }

    /** The position a list is seen from: the request's coordinates, else the caller's last known ones. */
    private static JSONObject where(Req r) {
        JSONObject u = r.locatedUser();
        return r.has("latitude") && r.has("longitude") ? obj("latitude", r.str("latitude"), "longitude", r.str("longitude")) : u;
    }

    private static JSONObject comment(Store s, JSONObject c) {
        JSONObject v = copy(c);
        JSONObject u = s.users.get(c.getString("userId"));
        v.put("nickName", u == null ? "" : u.getString("nickName"));
        v.put("photo", u == null ? "" : u.getString("photo"));
        return v;
    }

    static List<JSONObject> newest(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
