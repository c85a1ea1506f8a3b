/*
 * Binds the trtccalling_videocall_item_user_layout layout into a caller-supplied container rather
 * than into a root of its own. inflate requires a non-null parent, inflates the layout into it,
 * and then binds the parent itself. As a result, getRoot() returns the container the caller passed
 * in. bind resolves five views by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.houseuser.videolayout.SquareImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtccallingVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when created through inflate, this is the parent container, not
   * a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAudio;

  /**
   * A view type from the Tencent RTMP library; like the other fields, it is found by id and is
   * never null once bind returns.
   */
  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private TrtccallingVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoVideo, @NonNull SquareImageView ivAvatar,
      @NonNull ProgressBar progressBarAudio, @NonNull TXCloudVideoView trtcTcCloudView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null container with the message "parent". There is no no-parent variant, because
    // the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent and no attach flag, this inflater overload adds the inflated content
    // to parent directly, so no separate addView is needed.
    inflater.inflate(R.layout.trtccalling_videocall_item_user_layout, parent);
    // Binds the parent, so the lookups search every descendant of the container. If the container
    // already held a view with one of these ids, findViewById may return that earlier view.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The order is fl_no_video, iv_avatar, progress_bar_audio, trtc_tc_cloud_view, tv_user_name.
    // If iv_avatar and tv_user_name are both missing, iv_avatar is reported.
    missingId: {
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = rootView.findViewById(id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SquareImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = rootView.findViewById(id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains all five ids can be bound.
      return new TrtccallingVideocallItemUserLayoutBinding(rootView, flNoVideo, ivAvatar,
          progressBarAudio, trtcTcCloudView, tvUserName);
    }
    // Reports the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
