/*
 * One call participant's tile. It inflates a cloud video view and a no-video panel holding the
 * avatar and name. The call screen fills the name and avatar through the getters, passes
 * getVideoView to TRTCCalling for rendering, and switches between the two parts with
 * setVideoAvailable.
 */
package cn.welbera.lsg.houseuser.videolayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.databinding.TrtccallingVideocallItemUserLayoutBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 通话中一个用户的画面：视频，没有视频时显示头像和昵称
 */
public class TRTCVideoLayout extends RelativeLayout {
    private final TrtccallingVideocallItemUserLayoutBinding binding;

    public TRTCVideoLayout(Context context) {
        super(context);
        // Inflated with this view as parent, so the item views become its children.
        binding = TrtccallingVideocallItemUserLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public TXCloudVideoView getVideoView() {
        return binding.trtcTcCloudView;
    }

    public ImageView getHeadImg() {
        return binding.ivAvatar;
    }

    public TextView getUserNameTv() {
        return binding.tvUserName;
    }

    public void setVideoAvailable(boolean available) {
        // Exactly one of the two parts is visible at a time. Passing false shows the avatar and
        // name panel instead of the video.
        binding.trtcTcCloudView.setVisibility(available ? VISIBLE : GONE);
        binding.flNoVideo.setVisibility(available ? GONE : VISIBLE);
    }
}
