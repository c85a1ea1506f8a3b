// Stand-in for the app's server: the worker's profile and service videos, order-taking switch, classifies entered (入驻) with their bonds, the store (到店) application, and the worker search.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.*;

final class WorkerApi {

    private WorkerApi() {
    }

    static boolean entered(Store s, String uid, String classifyId) {
        return s.settles.values().stream().anyMatch(x -> uid.equals(x.getString("userId")) && classifyId.equals(x.getString("classifyId")));
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/user/workerInfo", r -> {
            JSONObject w = r.s.users.get(r.has("workerId") ? r.str("workerId") : r.uid());
            if (w == null) throw new Fail("获取服务商信息失败");
            String id = w.getString("userId");
            return ok(obj("workerId", id, "userId", id, "realName", Store.name(w), "nickName", w.getString("nickName"),
                    "photo", w.getString("photo"), "phone", w.getString("phone"), "score", r.s.score(id),
                    "isSoldier", w.getString("soldierCard").isEmpty() ? 0 : 1,
                    "earnestMoney", r.s.bondPaid(id).signum() > 0 ? 1 : 0,
                    "invoice", w.getString("invoiceFlag").equals("1") ? 1 : 0, "isAgent", w.getIntValue("isAgent"),
                    "videos", Store.urls(w.getString("serviceVideo")), "certificates", Store.urls(w.getString("certificate")),
                    "shopCards", Store.urls(w.getString("shopCard")), "soldierCards", Store.urls(w.getString("soldierCard")),
                    "jzSettles", settlesOf(r.s, id).stream().map(x -> obj("category_id", x.getString("categoryId"),
                            "categoryName", x.getString("categoryName"), "classify_id", x.getString("classifyId"),
                            "classifyName", x.getString("classifyName"), "classify_name", x.getString("classifyName")))
                            .collect(Collectors.toList())));
        });
        t.put("/api/user/uploadServiceVideo", r -> {
            r.user().put("serviceVideo", r.str("serviceVideo"));
            return ok("提交成功", null);
        });
        t.put("/api/user/changeWorkFlag", r -> {
            JSONObject u = r.user();
            u.put("workFlag", r.str("workFlag").equals("1") ? "1" : "0");
            return ok(u.getString("workFlag").equals("1") ? "已开始接单" : "已停止接单", null);
        });
        t.put("/api/user/workerClassify", r -> {
            String uid = r.user().getString("userId");
            return ok(array(settlesOf(r.s, uid).stream()
                    .filter(x -> !r.has("auditStatus") || r.str("auditStatus").equals(x.getString("auditStatus")))
                    .map(x -> obj("id", x.getString("id"), "name", x.getString("classifyName"), "classifyName", x.getString("classifyName"),
                            "classifyId", x.getString("classifyId"), "categoryId", x.getString("categoryId"),
                            "categoryName", x.getString("categoryName"), "createTime", x.getString("createTime"), "bond", x.getString("money")))
                    .collect(Collectors.toList())));
        });
        t.put("/api/user/workerUnSetClassify", r -> {
            String uid = r.user().getString("userId");
            return ok(array(r.s.classifies.values().stream().filter(k -> !entered(r.s, uid, k.getString("id")))
                    .map(k -> obj("id", k.getString("id"), "name", k.getString("classifyName"), "classifyName", k.getString("classifyName"),
                            "categoryId", k.getString("categoryId"), "categoryName", k.getString("categoryName"),
                            "bond", Store.fmt(k.getBigDecimal("bond"))))
                    .collect(Collectors.toList())));
        });
        t.put("/api/user/addJzSettle", r -> {
            String uid = r.user().getString("userId");
            JSONObject k = r.s.classify(r.need("classifyId", "没有获取到分类信息!"));
            if (entered(r.s, uid, k.getString("id"))) throw new Fail("您已入驻该分类");
            String id = r.s.id();
            r.s.settles.put(id, obj("id", id, "userId", uid, "categoryId", k.getString("categoryId"),
                    "categoryName", k.getString("categoryName"), "classifyId", k.getString("id"),
                    "classifyName", k.getString("classifyName"), "certificate", r.str("certificate"), "money", "0.00",
                    "auditStatus", "2", "createTime", Store.now()));
            return ok("申请入驻分类成功!", obj("id", id));
        });
        t.put("/api/cashOut/pay", r -> {
            JSONObject x = settle(r, "jzSettleId");
            BigDecimal differ = differ(r.s, x);
            if (differ.signum() <= 0) throw new Fail("保证金已缴清");
            return ok(r.s.pay(r.user(), r.str("payType"), differ, "保证金缴纳",
                    () -> x.put("money", Store.fmt(Store.m(x.getString("money")).add(differ(r.s, x).max(BigDecimal.ZERO))))));
        });
        t.put("/api/settle/settleInfo", r -> {
            JSONObject x = settle(r, "settleId");
            BigDecimal differ = differ(r.s, x);
            return ok(obj("id", x.getString("id"), "classifyName", x.getString("classifyName"), "categoryName", x.getString("categoryName"),
                    "money", x.getString("money"), "bond", Store.fmt(r.s.classify(x.getString("classifyId")).getBigDecimal("bond")),
                    "differ", differ.signum() > 0 ? Store.fmt(differ) : null, "certificate", x.getString("certificate"),
                    "createTime", x.getString("createTime")));
        });
        t.put("/api/settle/quitSettle", r -> {
            JSONObject x = settle(r, "settleId");
            r.s.settles.remove(x.getString("id"));
            BigDecimal paid = Store.m(x.getString("money"));
            if (paid.signum() > 0) r.s.addBalance(r.user(), paid, "保证金退还", "bond");
            return ok(paid.signum() > 0 ? "已退出入驻，保证金已退还至钱包" : "已退出入驻", null);
        });
        t.put("/api/user/workerShopInfo", r -> ok(copy(r.s.shops.get(r.user().getString("userId")))));
        t.put("/api/user/addWorkerShop", r -> {
            String uid = r.user().getString("userId");
            JSONObject old = r.s.shops.get(uid);
            if (old != null && (old.getIntValue("auditStatus") != 2 || !old.getString("id").equals(r.str("id")))) {
                throw new Fail("门店信息已提交");
            }
            r.s.shops.put(uid, obj("id", old == null ? r.s.id() : old.getString("id"), "userId", uid, "auditStatus", 0, "auditRemark", "",
                    "shopAddress", r.need("shopAddress", "请选择地址"), "detailAddress", r.need("detailAddress", "请输入详细地址"),
                    "longitude", r.str("longitude"), "latitude", r.str("latitude"),
                    "businessLicense", r.need("businessLicense", "请上传营业执照图片"), "shopImg", r.need("shopImg", "请上传店铺门头图片"),
                    "businessLicenseList", Store.urls(r.str("businessLicense")), "shopImgList", Store.urls(r.str("shopImg")),
                    "createTime", Store.now()));
            return ok("门店信息提交成功", null);
        });
        t.put("/api/user/userServiceType", r -> {
            JSONObject shop = r.s.shops.get(r.user().getString("userId"));
            JSONArray types = new JSONArray();
            types.add("1");
            if (shop != null && shop.getIntValue("auditStatus") == 1) types.add("2");
            types.add("3");
            return ok(types);
        });
        t.put("/api/param/extension", r -> ok("s=" + r.user().getString("userId")));
        t.put("/api/param/workerListByClassifyId", r -> {
            String classifyId = r.need("classifyId", "请选择分类");
            JSONObject me = r.locatedUser();
            JSONObject here = r.has("latitude") && r.has("longitude") ? obj("latitude", r.str("latitude"), "longitude", r.str("longitude")) : me;
            List<JSONObject> rows = r.s.users.values().stream()
                    .filter(w -> w.getString("isWorker").equals("1") && w.getString("workFlag").equals("1") && w != me
                            && entered(r.s, w.getString("userId"), classifyId))
                    .map(w -> obj("userId", w.getString("userId"), "photo", w.getString("photo"), "realName", Store.name(w),
                            "score", r.s.score(w.getString("userId")), "soldierCard", w.getString("soldierCard"),
                            "invoiceFlag", w.getString("invoiceFlag"), "bond", r.s.bondPaid(w.getString("userId")),
                            "distance", Store.distance(here, w)))
                    .sorted(Comparator.comparingDouble(v -> v.getString("distance") == null ? Double.MAX_VALUE : v.getDoubleValue("distance")))
                    .collect(Collectors.toList());
            return ok(obj("total", rows.size(), "rows", rows));
        });
    }

    private static List<JSONObject> settlesOf(Store s, String uid) {
        return s.settles.values().stream().filter(x -> uid.equals(x.getString("userId"))).collect(Collectors.toList());
    }

    private static JSONObject settle(Req r, String key) {
        JSONObject x = r.s.settles.get(r.str(key));
        if (x == null || !x.getString("userId").equals(r.user().getString("userId"))) throw new Fail("入驻信息不存在");
        return x;
    }

    /** The bond still owed on a settle: the classify's bond less what was paid. */
    private static BigDecimal differ(Store s, JSONObject x) {
        return s.classify(x.getString("classifyId")).getBigDecimal("bond").subtract(Store.m(x.getString("money")));
    }
}
