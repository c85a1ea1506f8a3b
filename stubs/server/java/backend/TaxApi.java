// Stand-in for the app's server: tax services (products, purchase, documents, status), invoices issued and received, and the customer's invoice titles (发票抬头).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.*;

/** User tax state isHandle: 0 none, 1 registration in progress, 2 hosting in progress, 3 hosting active, 4/5 bought, documents missing. */
final class TaxApi {

    private static final String[] RECEIPT = {"strTitle", "strDutyParagrah", "email", "strPhone", "strBank", "accountNumber", "strAddress"};
    private static final String[] INVOICE = {"jieShouYouXiang", "fuKuanFangMingChen", "naShuiRenShiBieHao", "faPiaoJinE",
            "kaiPiaoNeiRong", "guiGeXinHao", "danWei", "shuLiang", "danJia", "fuKuanFangDianHua", "fuKuanFangKaiHuYinHang",
            "fuKuanFangYinHangKaHao", "fuKuanFangDiZhi"};

    private TaxApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/tax/csRemind", r -> ok(obj("isHandle", r.user().getIntValue("isHandle"))));
        t.put("/api/user/getProductInfo", r -> ok(obj("productClassifies", r.s.seed.getJSONArray("products").stream()
                .map(p -> (JSONObject) p).map(p -> obj("cid", p.getString("cid"), "classifyName", p.getString("classifyName"),
                        "icon", p.getString("icon"), "slogan", p.getString("slogan")))
                .collect(Collectors.toList()))));
        t.put("/api/tax/getCsPrice", r -> {
            JSONObject p = product(r);
            return ok(obj("price", p.getString("price"), "originalPrice", p.getString("originalPrice"), "note", p.getString("note")));
        });
        t.put("/api/tax/insertTaxService", r -> {
            JSONObject u = r.user();
            JSONObject p = product(r);
            if (u.getIntValue("isHandle") != 0) throw new Fail("您已购买财税服务");
            return ok(r.s.pay(u, r.str("payType"), Store.m(p.getString("price")), p.getString("classifyName"), () -> {
                if (u.getIntValue("isHandle") != 0) return;
                u.put("isHandle", p.getString("cid").equals("1") ? 4 : 5);
                u.put("taxCid", p.getString("cid"));
                u.put("invoiceQuota", r.s.seed.getIntValue("invoiceQuota"));
            }));
        });
        t.put("/api/tax/submitMeans", r -> {
            JSONObject u = r.user();
            JSONObject means = obj("createTime", Store.now());
            r.p.forEach((k, v) -> { if (!k.equals("userId")) means.put(k, r.str(k)); });
            if (u.getIntValue("isHandle") == 4) {
                r.need("shopCard", "请上传营业执照");
                r.need("address", "请输入联系地址");
                r.need("email", "请输入正确的接收邮箱");
                u.put("isHandle", 2);
            } else if (u.getIntValue("isHandle") == 5) {
                if (r.need("flag", "请选择注册地").equals("2")) {
                    r.need("registerAddress", "请选择注册地");
                    r.need("imgUrl", "请上传您所选注册地相关证明");
                }
                u.put("isHandle", 1);
            } else {
                throw new Fail("当前无需提交资料");
            }
            u.put("taxMeans", means);
            return ok("提交成功,请等待办理!", null);
        });
        t.put("/api/tax/getTaxpayerInfo", r -> {
            JSONObject u = r.user();
            JSONObject means = u.getJSONObject("taxMeans");
            return ok(obj("naShuiRenJieTu", u.getString("naShuiRenJieTu"), "faPiaoYuLiang", u.getIntValue("invoiceQuota"),
                    "yingYeZhiZhao", means == null ? null : means.getString("shopCard")));
        });
        t.put("/api/tax/applyForInvoice", r -> {
            JSONObject u = r.user();
            JSONObject fields = obj();
            for (String k : INVOICE) fields.put(k, r.str(k));
            r.need("fuKuanFangMingChen", "请输入发票抬头");
            r.need("naShuiRenShiBieHao", "请输入纳税人识别号");
            fields.put("faPiaoJinE", Store.fmt(r.money("faPiaoJinE")));
            r.need("kaiPiaoNeiRong", "请输入开票内容");
            issue(r.s, u, fields, null, null);
            return ok("提交成功,请注意查收", null);
        });
        t.put("/api/tax/getWaitInvoice", r -> {
            String uid = r.user().getString("userId");
            return ok(array(r.s.invoiceApplies.stream().filter(a -> uid.equals(a.getString("userId"))).collect(Collectors.toList())));
        });
        t.put("/api/tax/agreeOrRefuseInvoice", r -> {
            JSONObject u = r.user();
            JSONObject a = r.s.invoiceApplies.stream().filter(x -> x.getString("myUuid").equals(r.str("kaiPiaoId"))
                    && x.getString("userId").equals(u.getString("userId"))).findFirst().orElseThrow(() -> new Fail("申请不存在"));
            boolean agree = r.str("status").equals("1");
            if (agree) issue(r.s, u, copy(a), a.getString("orderId"), a.getString("dingDanBiaoTi"));
            r.s.invoiceApplies.remove(a);
            r.s.msg(a.getString("customerId"), agree ? "发票已开具" : "服务商拒绝开具发票",
                    "订单：" + a.getString("dingDanBiaoTi") + (agree ? "，发票已发送至" + a.getString("jieShouYouXiang") : ""), a.getString("orderId"));
            return ok("操作成功", null);
        });
        t.put("/api/tax/getOpenInvoiceLog", r -> ok(array(OrderApi.newest(mine(r, r.s.invoiceRecords)))));
        t.put("/api/tax/getCostInvoice", r -> ok(array(OrderApi.newest(mine(r, r.s.inputInvoices)))));
        t.put("/api/tax/uploadInvoice", r -> {
            r.s.inputInvoices.add(obj("kaiPiaoJiLuId", r.s.id(), "userId", r.user().getString("userId"),
                    "faPiaoJinE", Store.fmt(r.money("price")), "faPiaoWenJian", r.need("imgUrl", "请上传发票"),
                    "kaiPiaoTime", Store.now(), "shiFouQueRen", 0, "createTime", Store.now()));
            return ok("提交成功", null);
        });
        t.put("/api/tax/getShenBao", r -> ok(obj("rows", mine(r, r.s.taxDeclarations))));
        t.put("/api/tax/cancelEntrust", r -> {
            JSONObject u = r.user();
            if (u.getIntValue("isHandle") != 3) throw new Fail("当前没有托管服务");
            u.put("isHandle", 0);
            u.put("taxCancel", obj("receiveAddress", r.need("receiveAddress", "请输入收件地址"),
                    "receiveName", r.need("receiveName", "请输入收件人"), "receivePhone", r.need("receivePhone", "请输入正确的电话号码"),
                    "createTime", Store.now()));
            return ok("取消成功", null);
        });
        t.put("/api/tax/workerApplyForInvoice", r -> {
            JSONObject a = receipt(r);
            a.put("userId", r.user().getString("userId"));
            r.s.workerInvoiceApplies.add(a);
            return ok("提交成功", null);
        });
        t.put("/api/param/getReceiptInfo", r -> ok(array(mine(r, r.s.receipts))));
        t.put("/api/param/addReceipt", r -> {
            JSONObject a = receipt(r);
            a.put("id", r.s.id());
            a.put("userId", r.user().getString("userId"));
            a.put("nState", "0");
            r.s.receipts.add(a);
            return ok("添加成功", null);
        });
        t.put("/api/param/UpdateReceipt", r -> {
            JSONObject old = ownReceipt(r), a = receipt(r);
            a.remove("dtCreatTime");
            old.putAll(a);
            return ok("修改成功", null);
        });
        t.put("/api/param/delReceipt", r -> {
            r.s.receipts.remove(ownReceipt(r));
            return ok("删除成功", null);
        });
    }

    /** Issues an invoice for the worker: a record with its file, one less in the remaining quota; no order for one outside the platform. */
    private static void issue(Store s, JSONObject u, JSONObject fields, String orderId, String orderTitle) {
        int quota = u.getIntValue("invoiceQuota");
        if (quota <= 0) throw new Fail("发票余量不足");
        u.put("invoiceQuota", quota - 1);
        String id = s.id(), now = Store.now();
        fields.put("kaiPiaoJiLuId", id);
        fields.put("userId", u.getString("userId"));
        fields.put("dingDanBianHao", orderId);
        fields.put("dingDanBiaoTi", orderTitle);
        fields.put("taiTou", fields.getString("fuKuanFangMingChen"));
        fields.put("faPiaoWenJian", s.saveFile(".pdf", Store.pdf("Invoice " + id, "Tax ID " + fields.getString("naShuiRenShiBieHao"),
                "Amount " + fields.getString("faPiaoJinE") + " CNY", "Issued " + now)));
        fields.put("kaiPiaoTime", now);
        fields.put("shiFouYiKai", 1);
        fields.put("shiFouQueRen", 0);
        fields.put("createTime", now);
        s.invoiceRecords.add(fields);
    }

    private static JSONObject product(Req r) {
        return r.s.seed.getJSONArray("products").stream().map(p -> (JSONObject) p)
                .filter(p -> p.getString("cid").equals(r.str("cid"))).findFirst().orElseThrow(() -> new Fail("产品不存在"));
    }

    private static List<JSONObject> mine(Req r, List<JSONObject> records) {
        String uid = r.user().getString("userId");
        return records.stream().filter(x -> uid.equals(x.getString("userId"))).collect(Collectors.toList());
    }

    private static JSONObject receipt(Req r) {
        r.need("strTitle", "请输入发票抬头");
        r.need("strDutyParagrah", "请输入纳税人识别号");
        JSONObject a = obj("dtCreatTime", Store.now());
        for (String k : RECEIPT) a.put(k, r.str(k));
        return a;
    }

    private static JSONObject ownReceipt(Req r) {
        return mine(r, r.s.receipts).stream().filter(x -> x.getString("id").equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new Fail("发票信息不存在"));
    }
}
