// Stand-in for the app's server: bids (a worker's quote on an order) and their states on both sides: choose, pay, finish, confirm, evaluate, refund, complain, appeal.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.*;

/**
 * Bid status: 0 quoted, 1 chosen (待付款), 2 paid (待完成), 11 worker finished (customer to confirm), 3 done
 * (待评价), 4 after-sale (refund asked or complaint), 5 cancelled before payment, 8 refunded, 9 refused/withdrawn,
 * 10 designated and not yet quoted. refundStatus: 1 asked, 2 worker refused, 4 refunded.
 */
final class BidApi {

    private BidApi() {
    }

    static JSONObject newBid(Store s, JSONObject o, String workerId, int status) {
        String id = s.id();
        JSONObject b = obj("biddingId", id, "orderId", o.getString("orderId"), "userId", workerId,
                "customerId", o.getString("userId"), "status", status, "orderType", o.getString("type"),
                "serviceType", "", "serviceMoney", "0.00", "travelMoney", "0.00", "totalMoney", "0.00", "note", "",
                "isComplaint", 0, "refundStatus", 0, "createTime", Store.now());
        s.bids.put(id, b);
        return b;
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/order/addBidding", r -> {
            String uid = r.user().getString("userId");
            JSONObject o = r.s.order(r.need("orderId", "订单不存在"));
            if (uid.equals(o.getString("userId"))) throw new Fail("不能对自己的订单报价");
            JSONObject b = r.s.bidsOf(o.getString("orderId")).stream()
                    .filter(x -> uid.equals(x.getString("userId")) && x.getIntValue("status") != 9 && x.getIntValue("status") != 5)
                    .findFirst().orElse(null);
            if (b != null && b.getIntValue("status") != 10) throw new Fail("您已对此订单报价");
            if (b == null && (!o.getString("isShow").equals("1") || !o.getString("workerIds").isEmpty())) throw new Fail("订单已停止接单");
            BigDecimal service = amount(r, "serviceMoney"), travel = amount(r, "travelMoney");
            if (b == null) b = newBid(r.s, o, uid, 0);
            b.put("status", 0);
            b.put("serviceType", r.need("serviceType", "请选择服务形式"));
            b.put("serviceMoney", Store.fmt(service));
            b.put("travelMoney", Store.fmt(travel));
            b.put("totalMoney", Store.fmt(o.getString("type").equals("1") ? Store.m(o.getString("price")) : service.add(travel)));
            b.put("note", r.str("note"));
            b.put("biddingImgUrl", r.str("biddingImgUrl"));
            b.put("createTime", Store.now());
            r.s.msg(o.getString("userId"), "您的订单有新的报价", "订单：" + o.getString("title"), o.getString("orderId"));
            return ok("报价已提交", null);
        });
        t.put("/api/order/workOrderList", r -> {
            JSONObject w = r.user();
            String group = r.str("orderStatus");
            List<JSONObject> rows = OrderApi.newest(r.s.bids.values().stream()
                    .filter(b -> w.getString("userId").equals(b.getString("userId")) && Store.inGroup(b.getIntValue("status"), group, true))
                    .map(b -> {
                        JSONObject v = r.s.orderView(r.s.orders.get(b.getString("orderId")), w);
                        v.put("biddingId", b.getString("biddingId"));
                        v.put("status", b.getIntValue("status"));
                        v.put("totalMoney", b.getString("totalMoney"));
                        return v;
                    }).collect(Collectors.toList()));
            return ok(page(rows, r));
        });
        t.put("/api/order/workOrderInfo", r -> {
            JSONObject u = r.user();
            JSONObject b = r.has("biddingId") ? r.s.bid(r.str("biddingId")) : null;
            if (b != null && !u.getString("userId").equals(b.getString("userId")) && !u.getString("userId").equals(b.getString("customerId"))) {
                throw new Fail("无权查看此订单");
            }
            JSONObject o = r.s.order(b != null ? b.getString("orderId") : r.need("orderId", "订单不存在"));
            JSONObject data = obj("jzOrder", r.s.orderView(o, u), "jzReceipt", o.get("jzReceipt"),
                    "jzSettle", r.s.settles.values().stream().filter(x -> u.getString("userId").equals(x.getString("userId"))
                            && o.getString("classifyId").equals(x.getString("classifyId"))).findFirst().orElse(null));
            if (b != null) {
                JSONObject complaint = activeComplaint(b);
                data.put("jzBidding", copy(b));
                data.put("jzComplaint", complaint);
                data.put("jzWorkAppeal", complaint == null ? null : b.get("appeal"));
                for (String k : new String[]{"userEvaluate", "workEvaluate", "userRefund", "workerRefund"}) data.put(k, b.get(k));
            }
            return ok(data);
        });
        t.put("/api/order/getAllStatusBiddings", r -> {
            JSONObject o = OrderApi.own(r);
            String group = r.str("status");
            List<JSONObject> rows = r.s.bidsOf(o.getString("orderId")).stream()
                    .filter(b -> Store.inGroup(b.getIntValue("status"), group, false))
                    .map(b -> bidRow(r.s, o, b)).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        t.put("/api/order/userSelectBidding", r -> {
            JSONObject o = OrderApi.own(r);
            List<JSONObject> chosen = ofOrder(r, o);
            for (JSONObject b : chosen) if (b.getIntValue("status") != 0) throw new Fail("只能选择已报价的服务商");
            for (JSONObject b : chosen) {
                b.put("status", 1);
                b.put("selectTime", Store.now());
                r.s.msg(b.getString("userId"), "顾客已选择您的报价", "订单：" + o.getString("title") + "，等待顾客付款", o.getString("orderId"));
            }
            return ok("选择服务商成功，请在30分钟内支付", null);
        });
        t.put("/api/order/cancelBidding", r -> {
            for (String id : split(r.need("biddingIds", "请选择服务商"))) {
                JSONObject b = asCustomer(r, id);
                if (b.getIntValue("status") != 1) throw new Fail("只能取消待付款的服务商");
                b.put("status", 5);
                r.s.msg(b.getString("userId"), "顾客已取消选择", "订单：" + title(r.s, b), b.getString("orderId"));
            }
            return ok("取消成功", null);
        });
        t.put("/api/userPay/userPayBidding", r -> {
            JSONObject o = OrderApi.own(r);
            List<JSONObject> chosen = ofOrder(r, o);
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject b : chosen) {
                if (b.getIntValue("status") != 1) throw new Fail("请选择待付款的服务商");
                total = total.add(Store.m(b.getString("totalMoney")));
            }
            return ok(r.s.pay(r.user(), r.str("payType"), total, "订单支付", 
                    () -> chosen.stream().filter(b -> b.getIntValue("status") == 1).forEach(b -> paid(r.s, o, b))));
        });
        t.put("/api/order/completeBidding", r -> {
            JSONObject b = asCustomer(r, r.str("biddingId"));
            int st = b.getIntValue("status");
            if (st != 2 && st != 11) throw new Fail("订单当前不能完成");
            b.put("status", 3);
            b.put("completeTime", Store.now());
            r.s.addBalance(r.s.users.get(b.getString("userId")), Store.m(b.getString("paidMoney")), "订单收入", "income");
            r.s.award(b);
            r.s.msg(b.getString("userId"), "顾客已确认完成", "订单：" + title(r.s, b) + "，款项已转入您的钱包", b.getString("orderId"));
            return ok("订单已完成，款项已支付给服务商", null);
        });
        t.put("/api/param/remindInvoice", r -> {
            JSONObject b = asCustomer(r, r.str("biddingId"));
            r.s.msg(b.getString("userId"), "顾客提醒您开具发票", "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("已提醒服务商开具发票", null);
        });
        t.put("/api/order/workerRefuse", r -> {
            JSONObject b = asWorker(r);
            int st = b.getIntValue("status");
            if (st != 0 && st != 1 && st != 10) throw new Fail("订单当前不能拒绝");
            b.put("status", 9);
            r.s.msg(b.getString("customerId"), st == 10 ? "服务商拒绝了您的指定订单" : "服务商撤回了报价",
                    "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("已成功拒绝此订单", null);
        });
        t.put("/api/order/finishBidding", r -> {
            JSONObject b = asWorker(r);
            if (b.getIntValue("status") != 2) throw new Fail("订单当前不能完成");
            b.put("status", 11);
            b.put("finishTime", Store.now());
            r.s.msg(b.getString("customerId"), "服务商已完成工作", "订单：" + title(r.s, b) + "，请确认完成", b.getString("orderId"));
            return ok("已完成工作，等待顾客确认", null);
        });
        t.put("/api/user/remindUser", r -> {
            JSONObject b = asWorker(r);
            if (b.getIntValue("status") != 11) throw new Fail("订单当前不能提醒");
            if (System.currentTimeMillis() - b.getLongValue("remindAt") < 24 * 3600 * 1000L) throw new Fail("24小时内只能提醒一次");
            b.put("remindAt", System.currentTimeMillis());
            r.s.msg(b.getString("customerId"), "服务商提醒您确认完成", "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("已提醒顾客", null);
        });
        t.put("/api/order/evaluateBidding", r -> {
            String uid = r.user().getString("userId");
            JSONObject b = r.s.bid(r.str("biddingId"));
            boolean customer = uid.equals(b.getString("customerId"));
            if (!customer && !uid.equals(b.getString("userId"))) throw new Fail("无权评价此订单");
            if (b.getIntValue("status") != 3) throw new Fail("订单当前不能评价");
            String key = customer ? "userEvaluate" : "workEvaluate";
            if (b.get(key) != null) throw new Fail("您已评价过");
            float score;
            try {
                score = Float.parseFloat(r.str("score"));
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1) throw new Fail("至少评价1星！");
            b.put(key, obj("id", r.s.id(), "orderId", b.getString("orderId"), "biddingId", b.getString("biddingId"),
                    "userId", uid, "userFlag", customer ? "1" : "2", "score", String.valueOf(score),
                    "evaluateContent", r.need("evaluateContent", "请填写评价内容"), "imgUrl", r.str("imgUrl"), "createTime", Store.now()));
            r.s.msg(customer ? b.getString("userId") : b.getString("customerId"), "您收到了新的评价", "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("评价成功", null);
        });
        t.put("/api/order/applyForRefund", r -> {
            if (r.str("userFlag").equals("2")) return workerAnswer(r);
            JSONObject b = asCustomer(r, r.str("biddingId"));
            int st = b.getIntValue("status");
            if (st != 2 && st != 11) throw new Fail("订单当前不能退款");
            BigDecimal money = r.money("money");
            if (money.signum() <= 0 || money.compareTo(Store.m(b.getString("paidMoney"))) > 0) throw new Fail("退款金额不能大于订单金额");
            b.put("userRefund", obj("cause", r.need("cause", "请输入退款原因"), "money", Store.fmt(money), "dtCreateTime", Store.now(),
                    "strDescribe", r.str("strDescribe"), "imgUrl", r.str("imgUrl"), "unanimous", "0"));
            b.remove("workerRefund");
            b.put("refundStatus", 1);
            toAfterSale(b);
            r.s.msg(b.getString("userId"), "顾客申请退款", "订单：" + title(r.s, b) + "，退款金额" + Store.fmt(money) + "元", b.getString("orderId"));
            return ok("提交成功", null);
        });
        t.put("/api/order/refundDetail", r -> {
            JSONObject b = asParty(r);
            return ok(obj("refundStatus", b.getIntValue("refundStatus"), "userRefund", b.get("userRefund"), "workerRefund", b.get("workerRefund")));
        });
        t.put("/api/order/cancelRefund", r -> {
            JSONObject b = asCustomer(r, r.str("biddingId"));
            int rs = b.getIntValue("refundStatus");
            if (rs != 1 && rs != 2) throw new Fail("退款当前不能取消");
            b.remove("userRefund");
            b.remove("workerRefund");
            b.put("refundStatus", 0);
            leaveAfterSale(b);
            r.s.msg(b.getString("userId"), "顾客已取消退款", "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("已取消退款", null);
        });
        t.put("/api/order/complaintBidding", r -> {
            JSONObject b = asCustomer(r, r.str("biddingId"));
            if (r.str("complaintStatus").equals("2")) {
                JSONObject c = activeComplaint(b);
                if (c == null) throw new Fail("没有可撤销的投诉");
                c.put("complaintStatus", "2");
                b.put("isComplaint", 0);
                leaveAfterSale(b);
                return ok("取消投诉成功", null);
            }
            int st = b.getIntValue("status");
            if (st != 2 && st != 11 && st != 4) throw new Fail("订单当前不能投诉");
            if (activeComplaint(b) != null) throw new Fail("您已投诉过此订单");
            String purpose = r.need("complaintPurpose", "请选择投诉目的");
            JSONObject worker = r.s.users.get(b.getString("userId"));
            b.put("complaint", obj("complaintId", r.s.id(), "userId", b.getString("customerId"), "workId", b.getString("userId"),
                    "workName", worker == null ? "" : Store.name(worker), "orderId", b.getString("orderId"),
                    "biddingId", b.getString("biddingId"), "complaintReason", r.need("complaintReason", "请选择投诉理由"),
                    "complaintPurpose", purpose,
                    "complaintMoney", purpose.equals("申请退款") ? Store.fmt(r.money("complaintMoney")) : "",
                    "complaintInfo", r.need("complaintInfo", "请输入投诉信息"), "complaintUrl", r.str("complaintUrl"),
                    "complaintStatus", "0", "complaintTime", Store.now()));
            b.remove("appeal");
            b.put("isComplaint", 1);
            toAfterSale(b);
            r.s.msg(b.getString("userId"), "您收到一条投诉", "订单：" + title(r.s, b) + "，可在订单详情中申诉", b.getString("orderId"));
            return ok("投诉成功，平台将在48小时内处理", null);
        });
        t.put("/api/order/complaintDetail", r -> {
            JSONObject b = asParty(r);
            JSONObject c = activeComplaint(b);
            return ok(obj("userComplaint", c, "workAppeal", c == null ? null : b.get("appeal")));
        });
        t.put("/api/order/workerAppeal", r -> {
            JSONObject b = asWorker(r);
            JSONObject c = activeComplaint(b);
            if (c == null || !c.getString("complaintId").equals(r.str("complaintId"))) throw new Fail("投诉不存在");
            b.put("appeal", obj("complaintId", c.getString("complaintId"), "appealReason", r.need("appealReason", "请输入申诉理由"),
                    "appealUrl", r.str("appealUrl"), "createTime", Store.now()));
            r.s.msg(b.getString("customerId"), "服务商提交了申诉", "订单：" + title(r.s, b), b.getString("orderId"));
            return ok("提交成功", null);
        });
    }

    /** The worker's answer to a refund: unanimous "2" agrees (the money goes back to the customer), "1" refuses. */
    private static JSONObject workerAnswer(Req r) {
        JSONObject b = asWorker(r);
        JSONObject asked = b.getJSONObject("userRefund");
        if (asked == null || b.getIntValue("refundStatus") != 1) throw new Fail("没有待处理的退款申请");
        boolean agree = r.str("unanimous").equals("2");
        b.put("workerRefund", obj("cause", r.str("cause"), "money", agree ? asked.getString("money") : "", "dtCreateTime", Store.now(),
                "strDescribe", r.str("strDescribe"), "imgUrl", r.str("imgUrl"), "unanimous", agree ? "2" : "1"));
        if (agree) {
            r.s.addBalance(r.s.users.get(b.getString("customerId")), Store.m(asked.getString("money")), "订单退款", "refund");
            b.put("refundStatus", 4);
            b.put("status", 8);
        } else {
            b.put("refundStatus", 2);
        }
        r.s.msg(b.getString("customerId"), agree ? "服务商同意退款" : "服务商拒绝退款",
                "订单：" + title(r.s, b) + (agree ? "，退款已转入您的余额" : ""), b.getString("orderId"));
        return ok(agree ? "已同意退款" : "已拒绝退款", null);
    }

    private static void paid(Store s, JSONObject o, JSONObject b) {
        b.put("status", 2);
        b.put("paidMoney", b.getString("totalMoney"));
        b.put("payTime", Store.now());
        b.put("receiptUrl", s.saveFile(".pdf", Store.pdf("Payment voucher", "Order " + o.getString("orderId"),
                "Bidding " + b.getString("biddingId"), "Amount " + b.getString("totalMoney") + " CNY", "Paid " + b.getString("payTime"))));
        s.msg(b.getString("userId"), "顾客已付款", "订单：" + o.getString("title") + "，请按时完成服务", o.getString("orderId"));
        JSONObject receipt = o.getJSONObject("jzReceipt");
        if (o.getString("needInvoice").equals("1") && receipt != null) {
            s.invoiceApplies.add(obj("myUuid", s.id(), "userId", b.getString("userId"), "customerId", o.getString("userId"),
                    "orderId", o.getString("orderId"), "dingDanBiaoTi", o.getString("title"),
                    "fuKuanFangMingChen", receipt.getString("strTitle"), "naShuiRenShiBieHao", receipt.getString("strDutyParagrah"),
                    "jieShouYouXiang", receipt.getString("email"), "faPiaoJinE", b.getString("totalMoney"),
                    "kaiPiaoNeiRong", o.getString("classifyName"), "createTime", Store.now()));
        }
    }

    private static JSONObject bidRow(Store s, JSONObject o, JSONObject b) {
        JSONObject w = s.users.get(b.getString("userId"));
        JSONObject shop = s.shops.get(b.getString("userId"));
        boolean shopOk = shop != null && shop.getIntValue("auditStatus") == 1;
        return obj("biddingId", b.getString("biddingId"), "userId", b.getString("userId"),
                "photo", w == null ? "" : w.getString("photo"), "realName", w == null ? "" : Store.name(w),
                "score", s.score(b.getString("userId")), "soldierCard", w == null ? "" : w.getString("soldierCard"),
                "bond", s.bondPaid(b.getString("userId")), "invoiceFlag", w == null ? "0" : w.getString("invoiceFlag"),
                "serviceType", b.getString("serviceType"), "orderType", b.getString("orderType"),
                "serviceMoney", b.getString("serviceMoney"), "travelMoney", b.getString("travelMoney"),
                "totalMoney", b.getString("totalMoney"), "note", b.getString("note"), "distance", Store.distance(o, w),
                "status", b.getIntValue("status"), "phone", w == null ? "" : w.getString("phone"),
                "isComplaint", b.getIntValue("isComplaint"), "userRefund", b.get("userRefund"), "receiptUrl", b.getString("receiptUrl"),
                "shopJd", shopOk ? shop.getString("longitude") : null, "shopWd", shopOk ? shop.getString("latitude") : null);
    }

    /** The bids that biddingIds names on the order. */
    private static List<JSONObject> ofOrder(Req r, JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : split(r.need("biddingIds", "您还没有选择服务商"))) {
            JSONObject b = r.s.bid(id);
            if (!b.getString("orderId").equals(o.getString("orderId"))) throw new Fail("报价不属于此订单");
            out.add(b);
        }
        return out;
    }

    private static JSONObject asCustomer(Req r, String biddingId) {
        JSONObject b = r.s.bid(biddingId);
        if (!b.getString("customerId").equals(r.user().getString("userId"))) throw new Fail("无权操作此订单");
        return b;
    }

    private static JSONObject asWorker(Req r) {
        JSONObject b = r.s.bid(r.str("biddingId"));
        if (!b.getString("userId").equals(r.user().getString("userId"))) throw new Fail("无权操作此订单");
        return b;
    }

    private static JSONObject asParty(Req r) {
        JSONObject b = r.s.bid(r.str("biddingId"));
        String uid = r.user().getString("userId");
        if (!uid.equals(b.getString("userId")) && !uid.equals(b.getString("customerId"))) throw new Fail("无权查看此订单");
        return b;
    }

    private static JSONObject activeComplaint(JSONObject b) {
        JSONObject c = b.getJSONObject("complaint");
        return c != null && c.getString("complaintStatus").equals("0") ? c : null;
    }

    private static void toAfterSale(JSONObject b) {
        if (b.getIntValue("status") != 4) {
            b.put("prevStatus", b.getIntValue("status"));
            b.put("status", 4);
        }
    }

    /** Back to the status before the after-sale, once neither a refund nor a complaint is open. */
    private static void leaveAfterSale(JSONObject b) {
        if (b.getIntValue("status") == 4 && b.get("userRefund") == null && activeComplaint(b) == null) {
            b.put("status", b.getIntValue("prevStatus"));
        }
    }

    private static BigDecimal amount(Req r, String k) {
        return r.has(k) ? r.money(k) : BigDecimal.ZERO;
    }

    private static String title(Store s, JSONObject b) {
        return s.orders.get(b.getString("orderId")).getString("title");
    }
}
