// The AMap search stand-in's own class (the real library has no SearchService): asks the search service at
// the address the setting "amap.search.url" names (AMap's own web service can't be reached here) and answers
// on the main thread with AMap's codes: 1000 success, 1804 no network answer.
package com.amap.api.services.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BiConsumer;

public final class SearchService {
    public static final int OK = 1000;
    public static final int NO_NETWORK = 1804;

    private SearchService() {
    }

    /** GETs path with the query parameters (name, value, ...) and hands the JSON answer, or null, with its code. */
    public static void get(String path, BiConsumer<JSONObject, Integer> answer, String... params) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = null;
            try {
                Uri.Builder uri = Uri.parse(System.getProperty("amap.search.url", "") + path).buildUpon();
                for (int i = 0; i < params.length; i += 2) {
                    uri.appendQueryParameter(params[i], params[i + 1]);
                }
                HttpURLConnection c = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    json = new JSONObject(out.toString("UTF-8"));
                }
            } catch (Exception e) {
                json = null;
            }
            JSONObject result = json;
            main.post(() -> answer.accept(result, result == null ? NO_NETWORK : OK));
        }).start();
    }
}
