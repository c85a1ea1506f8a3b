/*
 * Runs calls by pairing IM signalling with a TRTC room. The caller makes up a room id, enters that
 * room and sends the id in each invitation; the callee enters the same room after accepting. Call
 * state is mCurRoomID, the ringing mCurInviteID, the outgoing invitations in mInvitingMap and the
 * peers in mRoomUsers, and stopCall resets all four. The signalling listener and the TRTC listener
 * update that state and tell the delegates; preExitRoom leaves once nothing is pending and nobody
 * remains. login must come first, since enterTRTCRoom uses the values it stores.
 */
package cn.welbera.lsg.model.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.model.TRTCCalling;
import cn.welbera.lsg.model.TRTCCallingDelegate;
import cn.welbera.lsg.utils.AppLog;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMSignalingManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * TRTCCalling 的实现：用 IM 信令发邀请、接听、拒绝、取消，双方接通后在同一个 TRTC 房间里通话
 */
public class TRTCCallingImpl implements TRTCCalling {
    private static final int TIME_OUT_COUNT = 30; // 邀请等待应答的秒数
    /**
     * Sent as the reject data when busy; the caller's onInviteeRejected compares the data with it
     * to report onLineBusy instead of onReject.
     */
    private static final String LINE_BUSY = "line_busy";

    // 每个登录用户（Constant.getUserId()）一个实例，各有自己的 IM 和 TRTC 客户端，同一进程里的两个用户也能互相呼叫
    private static final Map<String, TRTCCallingImpl> sInstances = new HashMap<>();

    private final V2TIMManager mIMManager = new V2TIMManager();
    /**
     * Field initializers run in textual order, so mIMManager already exists when its signalling
     * manager is taken here.
     */
    private final V2TIMSignalingManager mSignaling = mIMManager.getSignalingManager();
    private final TRTCCloud mTRTCCloud;
    private final List<TRTCCallingDelegate> mDelegates = new ArrayList<>();

    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    private int mCurRoomID;                                     // 0：没有通话
    private String mCurInviteID;                                // 收到的、还没应答的邀请
    private final Map<String, String> mInvitingMap = new HashMap<>(); // 已邀请未应答：userId -> inviteID
    private final Set<String> mRoomUsers = new HashSet<>();     // 房间里的对方

    /**
     * The context is used only when the current user has no instance yet; later calls for that
     * user return the same object whatever context they pass.
     */
    public static TRTCCalling sharedInstance(Context context) {
        String userId = Constant.getUserId();
        TRTCCallingImpl instance = sInstances.get(userId);
        if (instance == null) {
            instance = new TRTCCallingImpl(context);
            sInstances.put(userId, instance);
        }
        return instance;
    }

    private TRTCCallingImpl(Context context) {
        mTRTCCloud = new TRTCCloud(context);
        // Both listeners are declared further down, but all field initializers run before the
        // constructor body, so they are already set here.
        mTRTCCloud.setListener(mTRTCListener);
        mSignaling.addSignalingListener(mSignalingListener);
    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        // A delegate added twice is kept once, so it gets each event once.
        if (!mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callback) {
        // Stored before the IM login finishes and even if it fails; enterTRTCRoom reads them on
        // call or accept.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        mIMManager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLog.e("TRTCCalling login " + code + " " + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void call(String userId, int type) {
        if (mCurRoomID == 0) {
            // nextInt(Integer.MAX_VALUE - 1) returns 0 to 2147483645, so after + 1 the id is 1 to
            // 2147483646 and never the 0 that means no call.
            mCurRoomID = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            enterTRTCRoom();
        }
        // A user with an open invitation, or already in the room, gets no second invitation.
        if (mInvitingMap.containsKey(userId) || mRoomUsers.contains(userId)) {
            return;
        }
        String data;
        try {
            // Example: call("x", 2) in room 42 sends {"call_type":2,"room_id":42};
            // onReceiveNewInvitation on the callee parses these two keys back.
            data = new JSONObject().put("call_type", type).put("room_id", mCurRoomID).toString();
        } catch (Exception e) {
            return;
        }
        // If the invitation stays unanswered for TIME_OUT_COUNT seconds, onInvitationTimeout fires
        // with this inviteID.
        String inviteID = mSignaling.invite(userId, data, false, null, TIME_OUT_COUNT, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // The user is no longer pending. preExitRoom then ends the call if that user was
                // the last open invitation and no peer is in the room.
                mInvitingMap.remove(userId);
                for (TRTCCallingDelegate delegate : delegates()) {
                    delegate.onError(code, desc);
                }
                preExitRoom();
            }

            @Override
            public void onSuccess() {
            }
        });
        // Kept so that replies, timeouts and hangup's cancel can be matched to this user's
        // invitation.
        if (inviteID != null) {
            mInvitingMap.put(userId, inviteID);
        }
    }

    @Override
    public void accept() {
        if (mCurInviteID == null) {
            return;
        }
        mSignaling.accept(mCurInviteID, null, null);
        // Cleared before entering, so the call no longer counts as ringing; mCurRoomID still holds
        // the room id taken from the invitation.
        mCurInviteID = null;
        enterTRTCRoom();
    }

    @Override
    public void reject() {
        if (mCurInviteID == null) {
            return;
        }
        // The callee never entered the room while ringing, so only the state is reset; no delegate
        // is told.
        mSignaling.reject(mCurInviteID, null, null);
        stopCall();
    }

    @Override
    public void hangup() {
        // A callee still ringing just rejects the invitation.
        if (mCurInviteID != null) {
            reject();
            return;
        }
        // Cancels every open outgoing invitation, leaves the room and resets the state, without
        // calling any delegate.
        for (String inviteID : mInvitingMap.values()) {
            mSignaling.cancel(inviteID, null, null);
        }
        mTRTCCloud.exitRoom();
        stopCall();
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        // Shows the main (big) stream of that user.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    @Override
    public void setMicMute(boolean isMute) {
        mTRTCCloud.muteLocalAudio(isMute);
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        // true routes audio to the speaker, false to the earpiece.
        mTRTCCloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    private void enterTRTCRoom() {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.roomId = mCurRoomID;
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Audio starts at speech quality as soon as the room is entered; video starts only through
        // openCamera.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
    }

    /**
     * 没有待应答的邀请、房间里也没有对方时结束通话
     */
    private void preExitRoom() {
        // Example: A invites B and C, and B joins and then leaves while C's invitation is still
        // open. The map is not empty, so the room is kept; the call ends only when C rejects or
        // times out.
        if (mCurRoomID == 0 || mCurInviteID != null || !mInvitingMap.isEmpty() || !mRoomUsers.isEmpty()) {
            return;
        }
        mTRTCCloud.exitRoom();
        // The state is reset before onCallEnd, so delegates that query the call during that
        // callback see no call.
        stopCall();
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onCallEnd();
        }
    }

    private void stopCall() {
        mCurRoomID = 0;
        mCurInviteID = null;
        mInvitingMap.clear();
        mRoomUsers.clear();
    }

    private List<TRTCCallingDelegate> delegates() {
        // A copy, so a delegate may add or remove itself inside a callback without a
        // ConcurrentModificationException.
        return new ArrayList<>(mDelegates);
    }

    private final V2TIMSignalingListener mSignalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            int callType;
            int roomId;
            try {
                JSONObject json = new JSONObject(data);
                callType = json.getInt("call_type");
                roomId = json.getInt("room_id");
            } catch (Exception e) {
                // Data without both keys, or not JSON at all, is ignored: no reply is sent and no
                // delegate is told.
                return;
            }
            // While in or ringing for a call, any new invitation is refused with LINE_BUSY and the
            // current state is left alone.
            if (mCurRoomID != 0) {
                mSignaling.reject(inviteID, LINE_BUSY, null);
                return;
            }
            // The caller's room id is kept so that accept enters the same room.
            mCurRoomID = roomId;
            mCurInviteID = inviteID;
            for (TRTCCallingDelegate delegate : delegates()) {
                // isFromGroup is true only when the invitation carries a non-empty group id.
                delegate.onInvited(inviter, inviteeList, !TextUtils.isEmpty(groupID), callType);
            }
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            // The accepted invitee leaves the pending map and joins mRoomUsers only when TRTC
            // reports them entering.
            mInvitingMap.remove(invitee);
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            // A reply to an invitation other than the one stored for that user is dropped.
            if (!inviteID.equals(mInvitingMap.get(invitee))) {
                return;
            }
            mInvitingMap.remove(invitee);
            for (TRTCCallingDelegate delegate : delegates()) {
                if (LINE_BUSY.equals(data)) {
                    delegate.onLineBusy(invitee);
                } else {
                    delegate.onReject(invitee);
                }
            }
            preExitRoom();
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            // Only the invitation currently ringing here can be cancelled.
            if (!inviteID.equals(mCurInviteID)) {
                return;
            }
            stopCall();
            for (TRTCCallingDelegate delegate : delegates()) {
                delegate.onCallingCancel();
            }
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            // The ringing incoming invitation expired: the callee side resets and tells delegates.
            if (inviteID.equals(mCurInviteID)) {
                stopCall();
                for (TRTCCallingDelegate delegate : delegates()) {
                    delegate.onCallingTimeout();
                }
                return;
            }
            for (String userId : inviteeList) {
                // Otherwise it is an outgoing invitation; each listed invitee whose stored id
                // matches is reported as no response.
                if (inviteID.equals(mInvitingMap.get(userId))) {
                    mInvitingMap.remove(userId);
                    for (TRTCCallingDelegate delegate : delegates()) {
                        delegate.onNoResp(userId);
                    }
                }
            }
            preExitRoom();
        }
    };

    private final TRTCCloudListener mTRTCListener = new TRTCCloudListener() {
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            mRoomUsers.add(userId);
            for (TRTCCallingDelegate delegate : delegates()) {
                delegate.onUserEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mRoomUsers.remove(userId);
            for (TRTCCallingDelegate delegate : delegates()) {
                delegate.onUserLeave(userId);
            }
            // When the last peer leaves and no invitation is open, preExitRoom ends the call and
            // delegates get onCallEnd.
            preExitRoom();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCCallingDelegate delegate : delegates()) {
                delegate.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCCallingDelegate delegate : delegates()) {
                delegate.onUserAudioAvailable(userId, available);
            }
        }
    };
}
