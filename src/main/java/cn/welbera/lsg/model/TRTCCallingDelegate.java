/*
 * Declares the events a call reports to the screens registered through addDelegate. They cover
 * incoming invitations, people joining and leaving, refusals, busy lines and timeouts, the end of
 * the call, and media availability and volume.
 */
package cn.welbera.lsg.model;

import java.util.List;
import java.util.Map;

/**
 * TRTCCalling 的回调，都在主线程
 */
public interface TRTCCallingDelegate {
    void onError(int code, String msg);

    /**
     * 收到邀请
     */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    /**
     * 对方进入通话
     */
    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    /**
     * The invitation to this user timed out unanswered.
     */
    void onNoResp(String userId);

    /**
     * The invitee was already in a call and refused automatically.
     */
    void onLineBusy(String userId);

    /**
     * 被叫方：主叫取消了通话
     */
    void onCallingCancel();

    /**
     * 被叫方：邀请超时
     */
    void onCallingTimeout();

    /**
     * 通话中所有对方都已离开
     */
    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
