/*
 * Declares a one-to-one or multi-party audio and video call API. The order of use is: login, then
 * addDelegate, then call, or accept or reject for an incoming invitation, then hangup. Camera,
 * remote view, mute and speaker methods control media during the call.
 */
package cn.welbera.lsg.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一对一音视频通话：IM 信令邀请，TRTC 房间通话
 */
public interface TRTCCalling {
    /**
     * Passed as call's type; it travels in the invitation and reaches the callee as onInvited's
     * callType.
     */
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    void addDelegate(TRTCCallingDelegate delegate);

    void removeDelegate(TRTCCallingDelegate delegate);

    void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);

    /**
     * 邀请 userId 加入当前通话，没有通话时发起新的通话
     */
    void call(String userId, int type);

    void accept();

    void reject();

    void hangup();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
