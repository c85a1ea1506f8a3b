package cn.welbera.lsg.http;

import okhttp3.Call;

/**
 * Result of an OkHttp3Utils request, always delivered on the main thread.
 */
public interface ResultListener {

    void onSuccess(Call call, String response);

    void onFailure(Call call);
}
