// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMCallback): outcome of a login or a signalling call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
