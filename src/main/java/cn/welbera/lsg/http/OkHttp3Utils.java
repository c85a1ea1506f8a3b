/*
 * Sends form POSTs, query GETs and multipart file uploads through one shared OkHttpClient and
 * hands the text body to a ResultListener. initEvent builds the client and a main-thread Handler.
 * Each send and upload method builds its request through request, which adds the token header only
 * for URLs on the app's own domain. It then calls enqueue, which runs the call on OkHttp's threads
 * and posts the outcome to the main thread. A 2xx response with a readable body becomes onSuccess;
 * a network error, another status or an unreadable body becomes onFailure.
 */
package cn.welbera.lsg.http;

import android.os.Handler;
import android.os.Looper;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.utils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.litepal.LitePal;

/**
 * Shared OkHttp client. Requests to UrlUtils.domain carry the session token (User row 1) in the
 * "token" header; results go to the listener on the main thread.
 */
public final class OkHttp3Utils {
    private static OkHttpClient client;
    private static Handler handler;

    private OkHttp3Utils() {
    }

    /**
     * Must run before any request: enqueue uses client and handler, which stay null until this is
     * called. Calling it again replaces both.
     */
    public static void initEvent() {
        // A connection gets up to 15 seconds; reading and writing get 30 seconds each.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper, so listeners can touch views directly.
        handler = new Handler(Looper.getMainLooper());
    }

    public static void sendPostRequest(String url, Map<String, String> params, ResultListener listener) {
        sendPostRequest(url, savedToken(), params, listener);
    }

    /**
     * Uses the caller's token instead of the stored one; a null or empty token sends no header.
     */
    public static void sendPostRequest(String url, String token, Map<String, String> params, ResultListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // FormBody rejects null values, so keys without a value are left out.
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(request(url, token).post(body.build()), listener);
    }

    public static void sendGetRequest(String url, Map<String, String> params, ResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any request is
        // made.
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(request(httpUrl.build().toString(), savedToken()).get(), listener);
    }

    /**
     * The form has a "type" text field and a "file" part named after the file and sent as
     * octet-stream. The file is read only when OkHttp writes the body, not here.
     */
    public static void upLoadFile(String filePath, String fileType, String url, ResultListener listener) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", fileType)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(request(url, savedToken()).post(body), listener);
    }

    private static String savedToken() {
        // The token comes from the LitePal User row with id 1; no such row gives null, so no
        // header is sent.
        User user = LitePal.find(User.class, 1);
        return user == null ? null : user.getToken();
    }

    private static Request.Builder request(String url, String token) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is only for our own server, never for third parties such as WeChat.
        if (token != null && !token.isEmpty() && url.startsWith(UrlUtils.domain)) {
            builder.header(Constant.USER_TOKEN, token);
        }
        return builder;
    }

    private static void enqueue(Request.Builder request, ResultListener listener) {
        // Each call runs on OkHttp's dispatcher; both branches post to handler, so a listener is
        // never called off the main thread.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onFailure(call));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx answer or a body that cannot be read leaves result null: onFailure.
                String body = null;
                try {
                    if (response.isSuccessful()) {
                        // Reads the whole body into memory as one string.
                        body = response.body().string();
                    }
                } catch (IOException ignored) {
                } finally {
                    // Closing in finally frees the connection on every path, including non-2xx
                    // answers whose body is never read.
                    response.close();
                }
                // body is assigned more than once, so the lambda needs this effectively final
                // copy.
                String result = body;
                handler.post(() -> {
                    if (result == null) {
                        listener.onFailure(call);
                    } else {
                        listener.onSuccess(call, result);
                    }
                });
            }
        });
    }
}
