// Stand-in for the app's server: seeded reference data (categories, banners, rules), search, messages, feedback, uploads, share codes.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.*;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/api/param/carouselList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : r.s.seed.getJSONArray("banners")) {
                JSONObject b = (JSONObject) o;
                list.add(obj("id", b.getString("id"), "name", b.getString("name"), "imageUrl", r.s.fileUrl(b.getString("image"))));
            }
            return ok(list);
        });
        t.put("/api/param/carouselInfo", r -> {
            for (Object o : r.s.seed.getJSONArray("banners")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("id").equals(r.str("carouselId"))) {
                    return ok(obj("categoryName", b.getString("name"), "detail", b.getString("detail")));
                }
            }
            throw new Fail("轮播图不存在");
        });
        t.put("/api/param/categoryList", r -> ok(array(r.s.categories().stream()
                .map(c -> obj("id", c.getString("id"), "categoryName", c.getString("categoryName"), "icon", r.s.fileUrl(c.getString("icon"))))
                .collect(Collectors.toList()))));
        t.put("/api/param/categoryClassifyList", r -> ok(array(r.s.categories().stream()
                .map(c -> obj("id", c.getString("id"), "categoryName", c.getString("categoryName"),
                        "icon", r.s.fileUrl(c.getString("icon")), "jzClassifyList", c.getJSONArray("classifies").stream()
                                .map(k -> classifyRow((JSONObject) k)).collect(Collectors.toList())))
                .collect(Collectors.toList()))));
        t.put("/api/param/classifyInfo", r -> {
            JSONObject k = r.s.classify(r.str("classifyId"));
            JSONObject v = classifyRow(k);
            v.put("bond", k.getBigDecimal("bond"));
            v.put("isforce", k.getString("isforce"));
            v.put("detail", k.getString("detail"));
            return ok(v);
        });
        t.put("/api/param/categoryInfo", r -> {
            for (JSONObject c : r.s.categories()) {
                if (c.getString("id").equals(r.str("categoryId"))) {
                    return ok(obj("id", c.getString("id"), "categoryName", c.getString("categoryName"), "detail", c.getString("detail")));
                }
            }
            throw new Fail("类别不存在");
        });
        t.put("/api/param/ruleInfo", r -> {
            String html = r.s.seed.getJSONObject("rules").getString(r.str("ruleId"));
            if (html == null) throw new Fail("规则不存在");
            return ok(obj("ruleContent", html));
        });
        t.put("/api/param/classifyListByName", r -> {
            String name = r.need("strName", "请输入搜索内容");
            return ok(array(r.s.classifies.values().stream()
                    .filter(k -> k.getString("classifyName").contains(name) || k.getString("categoryName").contains(name))
                    .map(ContentApi::classifyRow).collect(Collectors.toList())));
        });
        t.put("/api/jzMessage/list", r -> {
            String uid = r.user().getString("userId");
            List<JSONObject> mine = r.s.messages.stream().filter(m -> uid.equals(m.getString("userId")))
                    .collect(Collectors.toList());
            Collections.reverse(mine);
            JSONObject reply = r.has("pageNum") ? page(mine, r) : obj("total", mine.size(), "rows", array(mine));
            return obj("code", 0, "msg", "查询成功", "total", reply.get("total"), "rows", reply.get("rows"));
        });
        t.put("/api/jzMessage/info", r -> {
            String uid = r.user().getString("userId");
            JSONObject m = r.s.messages.stream()
                    .filter(x -> x.getString("id").equals(r.str("messageId")) && uid.equals(x.getString("userId")))
                    .findFirst().orElseThrow(() -> new Fail("消息不存在"));
            m.put("readFlag", 1);
            return ok(m);
        });
        t.put("/api/param/addFeedBack", r -> {
            r.s.feedbacks.add(obj("userId", r.user().getString("userId"), "content", r.need("content", "请输入反馈内容"),
                    "createTime", Store.now()));
            return ok("提交成功", null);
        });
        t.put("/api/appVersion/checkUserVersion", r -> {
            JSONObject app = r.s.seed.getJSONObject("app");
            boolean newer = r.num("userVersionCode", 0) < app.getIntValue("versionCode");
            return ok(obj("force", newer ? app.getIntValue("force") : 0, "content", app.getString("content"),
                    "address", app.getString("address"), "updateUrl", app.getString("address")));
        });
        t.put("/api/accounts/getMpShareCode", r -> {
            r.user();
            byte[] png = Store.codePng(r.str("page") + "?" + r.need("scene", "参数错误"));
            return obj("code", 0, "msg", Base64.getEncoder().encodeToString(png));
        });
        t.put("/common/upload", r -> {
            if (r.file == null) throw new Fail("请选择文件");
            String name = r.fileName == null ? "" : r.fileName;
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
            String url = r.s.saveFile(ext, r.file);
            return obj("code", 0, "msg", "上传成功", "url", url, "fileName", url.substring(url.lastIndexOf('/') + 1));
        });
    }

    private static JSONObject classifyRow(JSONObject k) {
        return obj("id", k.getString("id"), "classifyName", k.getString("classifyName"),
                "categoryId", k.getString("categoryId"), "categroyId", k.getString("categoryId"),
                "categoryName", k.getString("categoryName"));
    }
}
