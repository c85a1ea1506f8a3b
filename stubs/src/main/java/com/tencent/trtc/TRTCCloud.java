// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): in-process rooms; each instance is one member, and its entering,
// leaving, camera and microphone reach the other members of the same room. With no camera or codec here, a stream
// shown in a TXCloudVideoView is a black surface.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    // room id -> its members
    private static final Map<Integer, List<TRTCCloud>> sRooms = new HashMap<>();

    private final Context mContext;
    private TRTCCloudListener mListener;
    private String mUserId;
    private int mRoomId;
    private boolean mVideoOn;
    private boolean mAudioOn;
    private boolean mAudioMuted;
    private TXCloudVideoView mLocalView;
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();

    private interface Event {
        void send(TRTCCloudListener listener);
    }

    public TRTCCloud(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    /**
     * The scene argument is ignored, and this listener never gets onEnterRoom, which TRTC reports
     * to the entering user once the room is joined.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        exitRoom();
        mUserId = param.userId;
        mRoomId = param.roomId;
        List<TRTCCloud> room = sRooms.get(mRoomId);
        if (room == null) {
            room = new ArrayList<>();
            sRooms.put(mRoomId, room);
        }
        for (TRTCCloud other : room) {
            announce(other);
            other.announce(this);
        }
        room.add(this);
    }

    public void exitRoom() {
        List<TRTCCloud> room = sRooms.get(mRoomId);
        if (room == null || !room.remove(this)) {
            return;
        }
        if (room.isEmpty()) {
            sRooms.remove(mRoomId);
        }
        String me = mUserId;
        for (TRTCCloud other : room) {
            render(other.mRemoteViews.remove(me), false);
            other.report(l -> l.onRemoteUserLeaveRoom(me, 0));
        }
        for (TXCloudVideoView view : mRemoteViews.values()) {
            render(view, false);
        }
        mRemoteViews.clear();
        mRoomId = 0;
    }

    /**
     * frontCamera is ignored; TRTC opens the front or back camera as asked.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        render(mLocalView, false);
        mLocalView = view;
        render(view, true);
        setVideo(true);
    }

    public void stopLocalPreview() {
        render(mLocalView, false);
        mLocalView = null;
        setVideo(false);
    }

    /**
     * quality is ignored; TRTC uses it to choose the audio quality.
     */
    public void startLocalAudio(int quality) {
        mAudioOn = true;
        sendAudio();
    }

    public void muteLocalAudio(boolean mute) {
        mAudioMuted = mute;
        sendAudio();
    }

    /**
     * streamType is ignored; TRTC uses it to choose between the big and small video stream.
     */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        TXCloudVideoView old = mRemoteViews.put(userId, view);
        if (old != view) {
            render(old, false);
        }
        render(view, true);
    }

    public void stopRemoteView(String userId, int streamType) {
        render(mRemoteViews.remove(userId), false);
    }

    public void setAudioRoute(int route) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(route == TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
    }

    private void setVideo(boolean on) {
        mVideoOn = on;
        String me = mUserId;
        toRoom(l -> l.onUserVideoAvailable(me, on));
    }

    private void sendAudio() {
        boolean available = mAudioOn && !mAudioMuted;
        String me = mUserId;
        toRoom(l -> l.onUserAudioAvailable(me, available));
    }

    // Tells a member that this one is in the room, with the streams it sends.
    private void announce(TRTCCloud to) {
        String me = mUserId;
        boolean video = mVideoOn;
        boolean audio = mAudioOn && !mAudioMuted;
        to.report(l -> {
            l.onRemoteUserEnterRoom(me);
            if (video) {
                l.onUserVideoAvailable(me, true);
            }
            if (audio) {
                l.onUserAudioAvailable(me, true);
            }
        });
    }

    private void toRoom(Event event) {
        List<TRTCCloud> room = sRooms.get(mRoomId);
        if (room != null && room.contains(this)) {
            for (TRTCCloud other : room) {
                if (other != this) {
                    other.report(event);
                }
            }
        }
    }

    private void report(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                event.send(mListener);
            }
        });
    }

    private static void render(TXCloudVideoView view, boolean on) {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        if (on) {
            View surface = new View(view.getContext());
            surface.setBackgroundColor(Color.BLACK);
            view.addView(surface, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
