// Stand-in for the app's server: the in-memory state (records are JSON objects) and the rules shared by the endpoints.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Api.Fail;
import static backend.Api.obj;

public class Store {
    /** Reference data from seed.json: categories with their classifies, banners, rules, tax products. */
    public final JSONObject seed;
    public final Map<String, JSONObject> classifies = new LinkedHashMap<>();
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();
    public final Map<String, JSONObject> bids = new LinkedHashMap<>();
    public final Map<String, JSONObject> settles = new LinkedHashMap<>();
    /** Shop applications by worker userId. */
    public final Map<String, JSONObject> shops = new LinkedHashMap<>();
    public final List<JSONObject> messages = new ArrayList<>();
    public final List<JSONObject> comments = new ArrayList<>();
    public final List<JSONObject> receipts = new ArrayList<>();
    /** Money movements per user {userId, name, time, money (signed), kind}; wallet groups are built from them. */
    public final List<JSONObject> bills = new ArrayList<>();
    /** Commission movements {userId, orderNo, time, money (signed)}; their sum is the commission balance. */
    public final List<JSONObject> awards = new ArrayList<>();
    public final List<JSONObject> payments = new ArrayList<>();
    public final List<JSONObject> feedbacks = new ArrayList<>();
    public final List<JSONObject> invoiceApplies = new ArrayList<>();
    public final List<JSONObject> invoiceRecords = new ArrayList<>();
    public final List<JSONObject> inputInvoices = new ArrayList<>();
    public final List<JSONObject> taxDeclarations = new ArrayList<>();
    public final List<JSONObject> workerInvoiceApplies = new ArrayList<>();
    public final List<JSONObject> withdrawals = new ArrayList<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Session token → userId. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Face verification requestId → {userId, passed}: the outcome the verification service gives for it. */
    public final Map<String, JSONObject> faceRequests = new HashMap<>();
    /** Users whose next face verification passes (set by a test through Backend.passNextFaceCheck). */
    public final Set<String> faceChecksToPass = new HashSet<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Runnable> onPaid = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String base;
    private long nextId = 1000;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JSONObject c : categories()) {
            for (Object o : c.getJSONArray("classifies")) {
                JSONObject k = (JSONObject) o;
                k.put("categoryId", c.getString("id"));
                k.put("categoryName", c.getString("categoryName"));
                classifies.put(k.getString("id"), k);
            }
            files.put(c.getString("icon"), png(c.getString("icon").hashCode()));
        }
        for (Object b : seed.getJSONArray("banners")) {
            String img = ((JSONObject) b).getString("image");
            files.put(img, png(img.hashCode()));
        }
    }

    public List<JSONObject> categories() {
        return seed.getJSONArray("categories").toJavaList(JSONObject.class);
    }

    public JSONObject classify(String id) {
        JSONObject k = classifies.get(id);
        if (k == null) throw new Fail("分类不存在");
        return k;
    }

    String id() {
        return String.valueOf(++nextId);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal m(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- users

    JSONObject newUser(String phone) {
        String id = id();
        JSONObject u = obj("userId", id, "phone", phone,
                "nickName", "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : id),
                "photo", "", "realName", "", "isWorker", "0", "smrz", 0, "workFlag", "1", "isAgent", 0,
                "balance", "0.00", "invoiceFlag", "1", "certificate", "", "soldierCard", "", "shopCard", "",
                "serviceVideo", "", "isHandle", 0, "createTime", now());
        users.put(id, u);
        return u;
    }

    JSONObject findUser(String key, String value) {
        return users.values().stream().filter(u -> value.equals(u.getString(key))).findFirst().orElse(null);
    }

    String session(JSONObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.getString("userId"));
        return token;
    }

    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
    }

    /** The name shown for a worker: the verified real name, else the nickname. */
    static String name(JSONObject u) {
        String real = u.getString("realName");
        return real == null || real.isEmpty() ? u.getString("nickName") : real;
    }

    JSONObject userView(JSONObject u) {
        JSONObject v = Api.copy(u);
        v.put("realName", name(u));
        v.put("score", score(u.getString("userId")));
        return v;
    }

    /** The average of the customers' ratings of a worker ("4.5"), or null before any. */
    String score(String workerId) {
        List<Double> s = bids.values().stream()
                .filter(b -> workerId.equals(b.getString("userId")) && b.getJSONObject("userEvaluate") != null)
                .map(b -> b.getJSONObject("userEvaluate").getDouble("score")).collect(Collectors.toList());
        return s.isEmpty() ? null : String.format("%.1f", s.stream().mapToDouble(d -> d).average().orElse(0));
    }

    BigDecimal bondPaid(String workerId) {
        return settles.values().stream().filter(x -> workerId.equals(x.getString("userId")))
                .map(x -> m(x.getString("money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    BigDecimal awardBalance(String uid) {
        return awards.stream().filter(a -> uid.equals(a.getString("userId")))
                .map(a -> m(a.getString("money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The commission (commissionRatio of the amount paid) that the customer's inviter earns on a completed bid. */
    void award(JSONObject bid) {
        String inviter = users.get(bid.getString("customerId")).getString("referrerId");
        if (inviter == null || !users.containsKey(inviter)) return;
        BigDecimal ratio = m(seed.getString("commissionRatio").replace("%", "")).movePointLeft(2);
        awards.add(obj("userId", inviter, "orderNo", bid.getString("orderId"), "time", now(),
                "money", fmt(m(bid.getString("paidMoney")).multiply(ratio))));
    }

    void bill(String uid, String name, BigDecimal money, String kind) {
        bills.add(obj("userId", uid, "name", name, "time", now(), "money", fmt(money), "kind", kind));
    }

    void addBalance(JSONObject u, BigDecimal delta, String name, String kind) {
        BigDecimal b = m(u.getString("balance")).add(delta);
        if (b.signum() < 0) throw new Fail("余额不足");
        u.put("balance", fmt(b));
        bill(u.getString("userId"), name, delta, kind);
    }

    void msg(String uid, String title, String content, String orderId) {
        messages.add(obj("id", id(), "userId", uid, "title", title, "content", content,
                "createTime", now(), "readFlag", 0, "orderId", orderId == null ? "" : orderId));
    }

    // ---- orders and bids

    JSONObject order(String id) {
        JSONObject o = orders.get(id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    JSONObject bid(String id) {
        JSONObject b = bids.get(id);
        if (b == null) throw new Fail("报价不存在");
        return b;
    }

    List<JSONObject> bidsOf(String orderId) {
        return bids.values().stream().filter(b -> orderId.equals(b.getString("orderId"))).collect(Collectors.toList());
    }

    /**
     * Whether a bid status belongs to a list tab. Customer tabs: "0" 待选择 (0, 10 designated and not yet quoted),
     * "1" 待付款, "2" 待完成 (2, 11), "3" 待评价, "4" 退款/售后; "" = all but withdrawn/refused/cancelled.
     * Worker tabs: "0" 已报价 (0, 1), "2", "3", "4" as above; "" = all but the designated ones not yet quoted.
     */
    static boolean inGroup(int status, String group, boolean worker) {
        switch (group) {
            case "":
                return worker ? status != 10 : status != 5 && status != 9;
            case "0":
                return status == 0 || (worker ? status == 1 : status == 10);
            case "1":
                return status == 1;
            case "2":
                return status == 2 || status == 11;
            case "3":
                return status == 3;
            case "4":
                return status == 4 || status == 6 || status == 7 || status == 8 || status == 13;
            default:
                return false;
        }
    }

    /** An order as the lists and details read it, with the poster's name and the distance to the viewer. */
    JSONObject orderView(JSONObject o, JSONObject viewer) {
        JSONObject v = Api.copy(o);
        v.put("kind", o.getString("classifyName"));
        JSONObject owner = users.get(o.getString("userId"));
        if (owner != null) {
            v.put("nickName", owner.getString("nickName"));
            v.put("photo", owner.getString("photo"));
        }
        v.put("distance", distance(o, viewer));
        return v;
    }

    /** Metres between two records holding latitude/longitude, or null when either is unknown. */
    static String distance(JSONObject a, JSONObject b) {
        if (a == null || b == null) return null;
        try {
            double la1 = Math.toRadians(Double.parseDouble(a.getString("latitude")));
            double la2 = Math.toRadians(Double.parseDouble(b.getString("latitude")));
            double dLo = Math.toRadians(Double.parseDouble(b.getString("longitude")) - Double.parseDouble(a.getString("longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- payments

    /**
     * Starts a payment. Pay type 3 debits the balance and takes effect at once; 1 (WeChat) and 2 (Alipay) stay
     * unpaid and answer what the client hands to the SDK, until {@link #confirm} marks them paid.
     */
    Object pay(JSONObject u, String payType, BigDecimal amount, String subject, Runnable effect) {
        if (amount.signum() <= 0) throw new Fail("支付金额异常");
        String no = "P" + id();
        JSONObject pm = obj("orderNo", no, "userId", u.getString("userId"), "payType", payType,
                "amount", fmt(amount), "subject", subject, "paid", false, "createTime", now());
        switch (payType) {
            case "3":
                addBalance(u, amount.negate(), subject, "pay");
                payments.add(pm);
                pm.put("paid", true);
                effect.run();
                return obj("orderNo", no);
            case "1":
                payments.add(pm);
                onPaid.put(no, effect);
                JSONObject info = obj("appid", seed.getString("wechatAppId"), "partnerid", seed.getString("wechatPartnerId"),
                        "prepayid", no, "package", "Sign=WXPay", "noncestr", code(16),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is a SHA-256 of the JSON text, and the prepay id is the local
                // payment number, unlike WeChat Pay, whose APP sign is computed over the sorted
                // key=value parameters with the merchant key.
                info.put("sign", sha256(info.toJSONString()));
                return obj("payInfo", info.toJSONString(), "orderNo", no);
            case "2":
                payments.add(pm);
                onPaid.put(no, effect);
                // Unlike the order string Alipay's SDK expects, this one carries no app id and no
                // signature.
                return "out_trade_no=" + no + "&total_amount=" + fmt(amount) + "&subject=" + subject;
            default:
                throw new Fail("不支持的支付方式");
        }
    }

    void confirm(String orderNo) {
        Runnable effect = onPaid.remove(orderNo);
        if (effect == null) throw new IllegalArgumentException("no unpaid payment " + orderNo);
        JSONObject pm = payments.stream().filter(x -> orderNo.equals(x.getString("orderNo"))).findFirst().get();
        pm.put("paid", true);
        bill(pm.getString("userId"), pm.getString("subject"), m(pm.getString("amount")).negate(), "pay");
        effect.run();
    }

    // ---- files

    String fileUrl(String name) {
        return base + "/files/" + name;
    }

    String saveFile(String ext, byte[] data) {
        String name = id() + ext;
        files.put(name, data);
        return fileUrl(name);
    }

    /** A small PNG in one colour (seed icons and banners). */
    static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb & 0xffffff);
        return encode(img);
    }

    /** A square PNG whose black/white modules are the bits of text (the share code image). */
    static byte[] codePng(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int n = (int) Math.ceil(Math.sqrt(bytes.length * 8.0)), scale = 8;
        BufferedImage img = new BufferedImage((n + 2) * scale, (n + 2) * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int i = (y / scale - 1) * n + (x / scale - 1);
                boolean on = x >= scale && y >= scale && x / scale <= n && y / scale <= n
                        && i < bytes.length * 8 && (bytes[i / 8] >> (7 - i % 8) & 1) == 1;
                img.setRGB(x, y, on ? 0 : 0xffffff);
            }
        }
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A one-page PDF with the given ASCII lines (payment vouchers and invoice files). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 20 180 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj").append(objs[i]).append("endobj\n");
        }
        int at = b.length();
        b.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONArray urls(String csv) {
        return new JSONArray(new ArrayList<>(Api.split(csv)));
    }
}
