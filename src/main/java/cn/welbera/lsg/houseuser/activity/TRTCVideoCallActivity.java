/*
 * Runs one video call screen for both the caller and the callee. The static starters pack the
 * role, the own user and the other parties into the Intent. initViews reads them back, registers a
 * delegate on the TRTCCalling instance, and then either shows the incoming view or dials each
 * callee. Answering or any remote user entering moves to the connected view, which starts a
 * one-second timer. Remote join, leave, reject, no-answer and busy events add or remove tiles in
 * the layout manager, keyed by user id, while mUserMap supplies names and avatars. Hanging up,
 * going back and the end, cancel, timeout and error events all go through finishCall, and
 * onDestroy stops the timer and removes the delegate.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.databinding.TrtccallingVideocallActivityCallMainBinding;
import cn.welbera.lsg.houseuser.videolayout.TRTCVideoLayout;
import cn.welbera.lsg.model.TRTCCalling;
import cn.welbera.lsg.model.TRTCCallingDelegate;
import cn.welbera.lsg.model.impl.TRTCCallingImpl;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频通话：主叫等待对方接听，被叫可接听或拒绝，接通后显示双方画面，任一方挂断即结束
 */
public class TRTCVideoCallActivity extends BaseActivity implements View.OnClickListener {
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_SELF_INFO = "self_info";
    private static final String PARAM_USER = "user_model";
    private static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";
    /**
     * These are the role values stored under PARAM_TYPE. initViews passes TYPE_BEING_CALLED as the
     * default, so an Intent without a type is treated as an incoming call.
     */
    private static final int TYPE_BEING_CALLED = 1;
    private static final int TYPE_CALL = 2;

    private TrtccallingVideocallActivityCallMainBinding binding;
    /**
     * Set in initViews. Every call action goes through it, and it reports call events to
     * mTRTCCallingDelegate.
     */
    private TRTCCalling mTRTCCalling;
    /**
     * Read from the Intent in initViews. Its userId keys the local tile in the layout manager.
     */
    private UserInfo mSelfModel;
    private UserInfo mSponsorUserInfo;                          // 被叫时的主叫
    /**
     * Maps user id to info for tile labels and toasts. Entries are added on inviting or on being
     * called and are dropped in removeUserView. An id that is not in the map is labelled with the
     * bare id.
     */
    private final Map<String, UserInfo> mUserMap = new HashMap<>(); // 通话对方
    private boolean mIsMuteMic;
    /**
     * Starts on. openSelfCamera pushes this value to TRTCCalling and to the icon, so both agree
     * once the camera opens.
     */
    private boolean mIsHandsFree = true;
    /**
     * Guards showCallingView, so the timer is posted once even when several users enter or the
     * callee also taps answer.
     */
    private boolean mIsCalling;                                 // 已接通
    /**
     * Counts seconds since connecting. It is shown before it is incremented, so the first tick
     * reads 00:00.
     */
    private int mTimeCount;
    private final Handler mTimeHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms until onDestroy removes it. For example, mTimeCount 75 shows
     * 01:15 (75 / 60 = 1, 75 % 60 = 15).
     */
    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            binding.tvTime.setText(String.format("%02d:%02d", mTimeCount / 60, mTimeCount % 60));
            mTimeCount++;
            mTimeHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Serializable, so a single user or an ArrayList of them can travel as an Intent extra.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String userAvatar;
        public String userName;
    }

    /**
     * 呼叫 callUserInfoList；roomId 为 -1（唯一的调用方如此），房间由 TRTCCalling 分配
     */
    public static void startCallSomeone(Context context, UserInfo selfInfo, List<UserInfo> callUserInfoList, int roomId) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_CALL);
        starter.putExtra(PARAM_SELF_INFO, selfInfo);
        // The list is copied into an ArrayList because putExtra needs a Serializable, and the List
        // interface is not one.
        starter.putExtra(PARAM_USER, new ArrayList<>(callUserInfoList));
        start(context, starter);
    }

    /**
     * 来电：callUserInfo 为主叫，otherInvitingUserInfo 为同时被邀请的其他人（可为 null）
     */
    public static void startBeingCall(Context context, UserInfo selfInfo, UserInfo callUserInfo, List<UserInfo> otherInvitingUserInfo) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        starter.putExtra(PARAM_SELF_INFO, selfInfo);
        starter.putExtra(PARAM_USER, callUserInfo);
        // The extra is left out when the list is null. initViews then reads null, and
        // showWaitingResponseView hides the inviting group.
        if (otherInvitingUserInfo != null) {
            starter.putExtra(PARAM_OTHER_INVITING_USER, new ArrayList<>(otherInvitingUserInfo));
        }
        start(context, starter);
    }

    /**
     * Any context that is not an Activity gets the new-task flag, because Android refuses to start
     * an activity from such a context without it.
     */
    private static void start(Context context, Intent starter) {
        if (!(context instanceof Activity)) { // 从 Service 启动
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = TrtccallingVideocallActivityCallMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llDialing.setOnClickListener(this);
        binding.llHangup.setOnClickListener(this);
        binding.llMute.setOnClickListener(this);
        binding.llHandsfree.setOnClickListener(this);

        // The delegate is added here and removed in onDestroy, so call events reach this screen
        // only while it exists.
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
        mTRTCCalling.addDelegate(mTRTCCallingDelegate);
        Intent intent = getIntent();
        mSelfModel = (UserInfo) intent.getSerializableExtra(PARAM_SELF_INFO);
        // This must run before any tile is allocated, because the layout manager uses this id to
        // keep the own tile small and in front.
        binding.trtcLayoutManager.setMySelfUserId(mSelfModel.userId);
        if (intent.getIntExtra(PARAM_TYPE, TYPE_BEING_CALLED) == TYPE_BEING_CALLED) {
            mSponsorUserInfo = (UserInfo) intent.getSerializableExtra(PARAM_USER);
            mUserMap.put(mSponsorUserInfo.userId, mSponsorUserInfo);
            // Null when startBeingCall was given no other invitees.
            showWaitingResponseView((List<UserInfo>) intent.getSerializableExtra(PARAM_OTHER_INVITING_USER));
        } else {
            // The tiles for all callees are created before dialling. Then call() runs once per
            // callee, so a list of three sends three invitations.
            List<UserInfo> callees = (List<UserInfo>) intent.getSerializableExtra(PARAM_USER);
            showInvitingView(callees);
            for (UserInfo callee : callees) {
                mTRTCCalling.call(callee.userId, TRTCCalling.TYPE_VIDEO_CALL);
            }
        }
    }

    /**
     * 被叫：显示主叫和接听、拒绝按钮
     */
    private void showWaitingResponseView(List<UserInfo> otherInviting) {
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.tvSponsorUserName.setText(getName(mSponsorUserInfo));
        binding.tvSponsorVideoTag.setText("邀请你进行视频通话");
        GlideUtils.glideNetHeard(mSponsorUserInfo.userAvatar, binding.ivSponsorAvatar);
        if (otherInviting == null || otherInviting.isEmpty()) {
            binding.groupInviting.setVisibility(View.GONE);
        } else {
            binding.groupInviting.setVisibility(View.VISIBLE);
            binding.tvInvitingTag.setText("他们也在");
            // Converts 40 dp to pixels. At density 3.0 each avatar is 120 px square.
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            for (UserInfo info : otherInviting) {
                ImageView imageView = new ImageView(this);
                binding.llImgContainer.addView(imageView, new LinearLayout.LayoutParams(size, size));
                GlideUtils.glideNetHeard(info.userAvatar, imageView);
            }
        }
        binding.llDialing.setVisibility(View.VISIBLE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llMute.setVisibility(View.GONE);
        binding.llHandsfree.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
    }

    /**
     * 主叫：打开自己的画面，等待对方接听
     */
    private void showInvitingView(List<UserInfo> callees) {
        binding.groupSponsor.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llMute.setVisibility(View.VISIBLE);
        binding.llHandsfree.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvTime.setText("等待对方接受邀请...");
        openSelfCamera();
        for (UserInfo callee : callees) {
            // The map is filled before allocUserView, which reads mUserMap to label the new tile.
            mUserMap.put(callee.userId, callee);
            allocUserView(callee.userId);
        }
    }

    /**
     * 接通：双方画面，计时
     */
    private void showCallingView() {
        if (mIsCalling) {
            return;
        }
        mIsCalling = true;
        binding.groupSponsor.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llMute.setVisibility(View.VISIBLE);
        binding.llHandsfree.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        // Uses post rather than postDelayed, so 00:00 appears right away.
        mTimeHandler.post(mTimeRunnable);
    }

    /**
     * The own tile is marked video-available at once because the local camera renders into its
     * view. The hands-free state is reapplied every time the camera opens.
     */
    private void openSelfCamera() {
        TRTCVideoLayout layout = binding.trtcLayoutManager.allocCloudVideoView(mSelfModel.userId);
        setUserInfo(layout, mSelfModel);
        layout.setVideoAvailable(true);
        mTRTCCalling.openCamera(true, layout.getVideoView());
        mTRTCCalling.setHandsFree(mIsHandsFree);
        binding.ivHandsfree.setActivated(mIsHandsFree);
    }

    /**
     * Returns the existing tile for a user id unchanged, so a callee who enters keeps the tile
     * made at invitation. A new tile starts without video until onUserVideoAvailable reports
     * otherwise.
     */
    private TRTCVideoLayout allocUserView(String userId) {
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(userId);
        if (layout == null) {
            layout = binding.trtcLayoutManager.allocCloudVideoView(userId);
            UserInfo info = mUserMap.get(userId);
            if (info == null) {
                info = new UserInfo();
                info.userId = userId;
            }
            setUserInfo(layout, info);
            layout.setVideoAvailable(false);
        }
        return layout;
    }

    private void setUserInfo(TRTCVideoLayout layout, UserInfo info) {
        layout.getUserNameTv().setText(getName(info));
        GlideUtils.glideNetHeard(info.userAvatar, layout.getHeadImg());
    }

    /**
     * Falls back to userId when userName is null or empty.
     */
    private String getName(UserInfo info) {
        return TextUtils.isEmpty(info.userName) ? info.userId : info.userName;
    }

    /**
     * A null toast removes the user silently, which onUserLeave uses. Otherwise the name is looked
     * up before the map entry is dropped, giving text such as the name followed by 拒绝了通话.
     */
    private void removeUserView(String userId, String toast) {
        if (toast != null) {
            UserInfo info = mUserMap.get(userId);
            ToastUtils.showShort((info != null ? getName(info) : userId) + toast);
        }
        mUserMap.remove(userId);
        binding.trtcLayoutManager.recyclerCloudViewView(userId);
    }

    /**
     * Each exit this activity triggers goes through here. The hang-up button and back call hangup
     * first, while the delegate events only close the camera and finish.
     */
    private void finishCall() {
        mTRTCCalling.closeCamera();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llDialing) {
            // Accepts first, then opens the own camera and the caller's tile. The caller's remote
            // video is attached later, in onUserEnter.
            mTRTCCalling.accept();
            openSelfCamera();
            allocUserView(mSponsorUserInfo.userId);
            showCallingView();
        } else if (v == binding.llHangup) {
            mTRTCCalling.hangup();
            finishCall();
        } else if (v == binding.llMute) {
            // Each tap flips mute and sends the new state to TRTCCalling and to the icon together.
            mIsMuteMic = !mIsMuteMic;
            mTRTCCalling.setMicMute(mIsMuteMic);
            binding.ivMute.setActivated(mIsMuteMic);
        } else if (v == binding.llHandsfree) {
            mIsHandsFree = !mIsHandsFree;
            mTRTCCalling.setHandsFree(mIsHandsFree);
            binding.ivHandsfree.setActivated(mIsHandsFree);
        }
    }

    @Override
    public void onBackPressed() {
        mTRTCCalling.hangup();
        finishCall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
    }

    private final TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onError(int code, String msg) {
            // 错误由 CallService 提示
            finishCall();
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            // 通话中的新邀请由 TRTCCalling 回复忙线
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
            // Any remote entry switches to the connected view; for the caller, this is when the
            // call counts as answered. The tile made at invitation is reused, or one is made for
            // an unexpected user.
            showCallingView();
            mTRTCCalling.startRemoteView(userId, allocUserView(userId).getVideoView());
        }

        @Override
        public void onUserLeave(String userId) {
            // Rendering is stopped before the tile is removed from the layout.
            mTRTCCalling.stopRemoteView(userId);
            removeUserView(userId, null);
        }

        @Override
        public void onReject(String userId) {
            // Reject, no answer and busy each drop only that user's tile, with a toast naming
            // them.
            removeUserView(userId, " 拒绝了通话");
        }

        @Override
        public void onNoResp(String userId) {
            removeUserView(userId, " 无应答");
        }

        @Override
        public void onLineBusy(String userId) {
            removeUserView(userId, " 忙线中");
        }

        @Override
        public void onCallingCancel() {
            // The toast names the caller stored when this side was called.
            ToastUtils.showShort(getName(mSponsorUserInfo) + " 取消了通话");
            finishCall();
        }

        @Override
        public void onCallingTimeout() {
            ToastUtils.showShort("通话超时");
            finishCall();
        }

        @Override
        public void onCallEnd() {
            finishCall();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // Events for users without a tile are ignored.
            TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(userId);
            if (layout != null) {
                layout.setVideoAvailable(isVideoAvailable);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }
    };

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getResId() {
        return 0;
    }
}
