// Stand-in for the app's server: shared request context and reply helpers for the endpoint files.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    private Api() {
    }

    /** One endpoint: answers the whole reply body. */
    interface Handler {
        JSONObject handle(Req r);
    }

    /** A refusal: the reply becomes {code:1, msg}. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: its merged form/JSON/query parameters, its token and an uploaded file. */
    static class Req {
        final Store s;
        final Map<String, String> p;
        final String token;
        String fileName;
        byte[] file;

        Req(Store s, Map<String, String> p, String token) {
            this.s = s;
            this.p = p;
            this.token = token;
        }

        /** The parameter, trimmed; absent and the client's "null" text read as "". */
        String str(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        boolean has(String k) {
            return !str(k).isEmpty();
        }

        String need(String k, String msg) {
            if (!has(k)) throw new Fail(msg);
            return str(k);
        }

        int num(String k, int def) {
            try {
                return has(k) ? Integer.parseInt(str(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal money(String k) {
            try {
                return new BigDecimal(need(k, "请输入金额"));
            } catch (NumberFormatException e) {
                throw new Fail("金额格式不正确");
            }
        }

        /** The caller: the userId parameter, else the user of the session token. */
        String uid() {
            if (has("userId")) return str("userId");
            String u = token == null ? null : s.sessions.get(token);
            return u == null ? "" : u;
        }

        JSONObject user() {
            JSONObject u = s.users.get(uid());
            if (u == null) throw new Fail("请先登录");
            return u;
        }

        /** The caller, also remembering the position the request carries. */
        JSONObject locatedUser() {
            JSONObject u = s.users.get(uid());
            if (u != null && has("longitude") && has("latitude")) {
                u.put("longitude", str("longitude"));
                u.put("latitude", str("latitude"));
            }
            return u;
        }
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A shallow copy (fastjson's JSONObject(Map) wraps the map instead of copying it). */
    static JSONObject copy(JSONObject o) {
        return o == null ? null : new JSONObject(new LinkedHashMap<>(o));
    }

    static JSONObject ok() {
        return obj("code", 0, "msg", "操作成功");
    }

    static JSONObject ok(Object data) {
        return obj("code", 0, "msg", "操作成功", "data", data);
    }

    static JSONObject ok(String msg, Object data) {
        return obj("code", 0, "msg", msg, "data", data);
    }

    /** The page that pageNum/pageSize pick (1-based, default 1 and 10) as {total, rows}. */
    static JSONObject page(List<?> all, Req r) {
        int size = Math.max(1, r.num("pageSize", 10));
        int from = (Math.max(1, r.num("pageNum", 1)) - 1) * size;
        JSONArray rows = new JSONArray();
        if (from < all.size()) rows.addAll(all.subList(from, Math.min(all.size(), from + size)));
        return obj("total", all.size(), "rows", rows);
    }

    /** A comma list ("11, 12") as trimmed non-empty items. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static JSONArray array(List<?> items) {
        return new JSONArray(new ArrayList<>(items));
    }
}
