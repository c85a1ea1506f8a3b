// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudListener): what TRTCCloud reports about the other members of
// its room, on the main thread.
package com.tencent.trtc;

public abstract class TRTCCloudListener {

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
