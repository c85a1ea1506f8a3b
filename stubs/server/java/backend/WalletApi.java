// Stand-in for the app's server: the worker's wallet and bills, withdrawals, yearly income, and commission (佣金) with its withdrawal.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.*;

final class WalletApi {

    private WalletApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/wallet/myWallet", r -> {
            JSONObject u = r.user();
            String uid = u.getString("userId");
            BigDecimal pending = r.s.bids.values().stream()
                    .filter(b -> uid.equals(b.getString("userId")) && List.of(2, 4, 11).contains(b.getIntValue("status")))
                    .map(b -> Store.m(b.getString("paidMoney"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return ok(obj("balance", u.getString("balance"), "waitRefund", Store.fmt(pending),
                    "earnestMoney", Store.fmt(r.s.bondPaid(uid)), "toYeartotalMoney", Store.fmt(income(r.s, uid, 0)),
                    "groupList", groups(r, r.s.bills, "name")));
        });
        t.put("/api/cashOut/userCashOut", r -> {
            JSONObject u = r.user();
            if (u.getString("openid") == null) throw new Fail("提现需要绑定微信");
            BigDecimal money = r.money("cashMoney");
            if (money.signum() <= 0) throw new Fail("请输入提现金额");
            if (money.compareTo(Store.m(u.getString("balance"))) > 0) throw new Fail("提现金额不能大于余额");
            r.s.addBalance(u, money.negate(), "提现", "withdraw");
            r.s.withdrawals.add(obj("userId", u.getString("userId"), "money", Store.fmt(money), "cashType", r.str("cashType"),
                    "openid", u.getString("openid"), "createTime", Store.now()));
            return ok("提现申请已提交", null);
        });
        t.put("/api/order/generalIncome", r -> {
            String uid = r.user().getString("userId");
            return ok(obj("toYearTotalMoney", Store.fmt(income(r.s, uid, 0)), "lastYearTotalMoney", Store.fmt(income(r.s, uid, 1)),
                    "yearBeforeLast", Store.fmt(income(r.s, uid, 2))));
        });
        t.put("/api/wallet/myAward", r -> {
            String uid = r.user().getString("userId");
            String today = Store.now().substring(0, 10);
            BigDecimal total = earned(r.s, uid, "");
            long referred = r.s.users.values().stream().filter(x -> uid.equals(x.getString("referrerId"))).count();
            return ok(obj("yue", Store.fmt(r.s.awardBalance(uid)), "thisDay", Store.fmt(earned(r.s, uid, today)),
                    "thisMonth", Store.fmt(earned(r.s, uid, today.substring(0, 7))), "thisYear", Store.fmt(earned(r.s, uid, today.substring(0, 4))),
                    "count", referred, "ratio", r.s.seed.getString("commissionRatio"),
                    "sellAward", Store.fmt(total), "sellSubsidy", "0.00", "sellTotal", Store.fmt(total), "totalCustomer", referred));
        });
        t.put("/api/wallet/searchAwardDetail", r -> {
            r.user();
            return ok(obj("groupList", groups(r, r.s.awards, "orderNo")));
        });
        t.put("/api/wallet/awardCashOut", r -> {
            JSONObject u = r.user();
            if (u.getIntValue("smrz") != 1) throw new Fail("请先完成实名认证");
            BigDecimal money = r.money("money");
            if (money.signum() <= 0 || money.compareTo(r.s.awardBalance(u.getString("userId"))) > 0) throw new Fail("提现金额异常");
            r.s.awards.add(obj("userId", u.getString("userId"), "orderNo", "佣金提现", "time", Store.now(), "money", Store.fmt(money.negate())));
            r.s.withdrawals.add(obj("userId", u.getString("userId"), "money", Store.fmt(money), "cashType", "award",
                    "openid", u.getString("openid"), "createTime", Store.now()));
            return ok("提交成功", null);
        });
    }

    /** The caller's records between startTime and endTime (yyyy-MM-dd, both optional) grouped by month, newest first. */
    private static List<JSONObject> groups(Req r, List<JSONObject> records, String label) {
        String uid = r.user().getString("userId"), from = r.str("startTime"), to = r.str("endTime");
        Map<String, List<JSONObject>> months = new LinkedHashMap<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject x = records.get(i);
            String day = x.getString("time").substring(0, 10);
            if (!uid.equals(x.getString("userId")) || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            months.computeIfAbsent(day.substring(0, 7), k -> new ArrayList<>())
                    .add(obj(label, x.getString(label), "time", x.getString("time"), "money", x.getString("money")));
        }
        List<JSONObject> out = new ArrayList<>();
        months.forEach((month, items) -> {
            BigDecimal in = BigDecimal.ZERO, outgo = BigDecimal.ZERO;
            for (JSONObject x : items) {
                BigDecimal v = Store.m(x.getString("money"));
                if (v.signum() > 0) in = in.add(v); else outgo = outgo.subtract(v);
            }
            out.add(obj("title", month, "time", month, "revenue", Store.fmt(in), "expenditure", Store.fmt(outgo), "items", items));
        });
        return out;
    }

    /** Order income of the year yearsAgo before this one. */
    private static BigDecimal income(Store s, String uid, int yearsAgo) {
        String year = String.valueOf(Integer.parseInt(Store.now().substring(0, 4)) - yearsAgo);
        return s.bills.stream().filter(b -> uid.equals(b.getString("userId")) && b.getString("kind").equals("income")
                && b.getString("time").startsWith(year)).map(b -> Store.m(b.getString("money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal earned(Store s, String uid, String period) {
        return s.awards.stream().filter(a -> uid.equals(a.getString("userId")) && a.getString("time").startsWith(period))
                .map(a -> Store.m(a.getString("money"))).filter(v -> v.signum() > 0).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
