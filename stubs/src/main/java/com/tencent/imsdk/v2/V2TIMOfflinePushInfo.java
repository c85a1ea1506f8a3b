// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMOfflinePushInfo): offline push settings of an invitation; the
// in-process signalling has no push channel, so it carries nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
