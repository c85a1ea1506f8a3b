// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMSDKListener): connection events of initSDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
