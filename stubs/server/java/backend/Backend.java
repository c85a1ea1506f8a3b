// Stand-in for the app's own server (UrlUtils.domain): a JDK HttpServer on 127.0.0.1 answering the client's endpoints from in-memory state.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static backend.Api.Fail;
import static backend.Api.Handler;
import static backend.Api.Req;
import static backend.Api.obj;

public class Backend {
    /** The state; lock on it when reading it while the app runs. */
    public final Store store;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    /** The session token the latest request to each path carried (what the server saw). */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store(url());
        AuthApi.register(routes);
        ContentApi.register(routes);
        OrderApi.register(routes);
        BidApi.register(routes);
        WorkerApi.register(routes);
        WalletApi.register(routes);
        TaxApi.register(routes);
        MapApi.register(routes);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a fresh server on a free port of 127.0.0.1. */
    public static Backend start() {
        try {
            return new Backend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base address for UrlUtils.domain, e.g. "http://127.0.0.1:40123". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to phone (what the user would read on the phone), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Marks a WeChat/Alipay payment paid (what the payment platform would report) and applies it. */
    public void confirmPayment(String orderNo) {
        synchronized (store) {
            store.confirm(orderNo);
        }
    }

    /** The user's next face verification passes (what the verification service would report for it). */
    public void passNextFaceCheck(String userId) {
        synchronized (store) {
            store.faceChecksToPass.add(userId);
        }
    }

    /** The orderNo of the user's latest payment that is still unpaid, or null. */
    public String pendingPayment(String userId) {
        synchronized (store) {
            for (int i = store.payments.size() - 1; i >= 0; i--) {
                JSONObject p = store.payments.get(i);
                if (userId.equals(p.getString("userId")) && !p.getBooleanValue("paid")) return p.getString("orderNo");
            }
            return null;
        }
    }

    public void setBalance(String userId, String amount) {
        synchronized (store) {
            store.users.get(userId).put("balance", Store.fmt(Store.m(amount)));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (store) {
                    f = store.files.get(path.substring(7));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, f == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        f == null ? new byte[0] : f);
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) token = ex.getRequestHeaders().getFirst("lsgSession");
            if (token == null && ex.getRequestHeaders().getFirst("Authorization") != null) {
                token = ex.getRequestHeaders().getFirst("Authorization").replaceFirst("^Bearer ", "");
            }
            if (token != null) tokens.put(path, token);
            Req r = new Req(store, p, token);
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            } else if (type.contains("json") && body.length > 0) {
                JSON.parseObject(new String(body, StandardCharsets.UTF_8))
                        .forEach((k, v) -> { if (v != null) p.put(k, String.valueOf(v)); });
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            Handler h = routes.get(path);
            JSONObject reply;
            if (h == null) {
                reply = obj("code", 404, "msg", "no such endpoint " + path);
            } else {
                synchronized (store) {
                    try {
                        reply = h.handle(r);
                    } catch (Fail f) {
                        reply = obj("code", 1, "msg", f.getMessage());
                    }
                }
            }
            // A record shared by two keys of a reply is written out in both places, not as a fastjson "$ref".
            send(ex, h == null ? 404 : 200, "application/json;charset=utf-8",
                    JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    obj("code", 500, "msg", e.toString()).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart body: text fields go to the parameters, the first file part to r.file. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                if (r.file == null) {
                    r.fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    r.file = content;
                }
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
