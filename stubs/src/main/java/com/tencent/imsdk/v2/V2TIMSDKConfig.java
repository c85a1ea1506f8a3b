// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMSDKConfig): the log level handed to initSDK.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;

    int logLevel = 4; // V2TIM_LOG_INFO, the SDK's default

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
