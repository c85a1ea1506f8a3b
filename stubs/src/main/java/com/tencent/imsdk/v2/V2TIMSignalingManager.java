// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMSignalingManager): in-process signalling; an invitation reaches the
// listeners of the client the invited user is logged in on, and accept, reject, cancel and timeout reach the other side.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMSignalingManager {
    private static final int ERR_SDK_SIGNALING_INVALID_INVITE_ID = 8010;
    private static final int ERR_SDK_SIGNALING_NO_PERMISSION = 8011;

    // invite id -> {inviter, invitee} of every invitation not yet answered, cancelled or timed out
    private static final Map<String, String[]> sPending = new HashMap<>();

    private final V2TIMManager mManager;
    private final List<V2TIMSignalingListener> mListeners = new ArrayList<>();

    private interface Event {
        void send(V2TIMSignalingListener listener);
    }

    V2TIMSignalingManager(V2TIMManager manager) {
        mManager = manager;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * onlineUserOnly and offlinePushInfo are ignored here: an invitee who is not logged in when
     * the invitation is delivered never gets it, whereas the SDK can reach an offline invitee
     * through push.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String inviter = mManager.loginUser;
        if (inviter == null) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        String inviteID = UUID.randomUUID().toString();
        sPending.put(inviteID, new String[]{inviter, invitee});
        V2TIMManager.log("invite " + inviteID + " " + inviter + " -> " + invitee);
        V2TIMManager.answer(callback, 0, null);
        List<String> inviteeList = Collections.singletonList(invitee);
        deliver(invitee, l -> l.onReceiveNewInvitation(inviteID, inviter, "", inviteeList, data));
        if (timeout > 0) {
            V2TIMManager.postDelayed(() -> {
                if (sPending.remove(inviteID) != null) {
                    deliver(inviter, l -> l.onInvitationTimeout(inviteID, inviteeList));
                    deliver(invitee, l -> l.onInvitationTimeout(inviteID, inviteeList));
                }
            }, timeout * 1000L);
        }
        return inviteID;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = end(inviteID, 1, callback);
        if (invitation != null) {
            deliver(invitation[0], l -> l.onInviteeAccepted(inviteID, invitation[1], data));
        }
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = end(inviteID, 1, callback);
        if (invitation != null) {
            deliver(invitation[0], l -> l.onInviteeRejected(inviteID, invitation[1], data));
        }
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = end(inviteID, 0, callback);
        if (invitation != null) {
            deliver(invitation[1], l -> l.onInvitationCancelled(inviteID, invitation[0], data));
        }
    }

    // Closes a pending invitation when this client's user is its inviter (side 0) or invitee (side 1).
    private String[] end(String inviteID, int side, V2TIMCallback callback) {
        String[] invitation = sPending.get(inviteID);
        if (invitation == null) {
            V2TIMManager.answer(callback, ERR_SDK_SIGNALING_INVALID_INVITE_ID, "invalid invite id");
            return null;
        }
        if (!invitation[side].equals(mManager.loginUser)) {
            V2TIMManager.answer(callback, ERR_SDK_SIGNALING_NO_PERMISSION, "no permission");
            return null;
        }
        sPending.remove(inviteID);
        V2TIMManager.log((side == 0 ? "cancel " : "answer ") + inviteID);
        V2TIMManager.answer(callback, 0, null);
        return invitation;
    }

    // Sends the event on the main thread to the listeners of the client userId is logged in on, if any.
    private static void deliver(String userId, Event event) {
        V2TIMManager.post(() -> {
            V2TIMManager client = V2TIMManager.sLoggedIn.get(userId);
            if (client != null) {
                for (V2TIMSignalingListener listener : new ArrayList<>(client.signalingManager.mListeners)) {
                    event.send(listener);
                }
            }
        });
    }
}
