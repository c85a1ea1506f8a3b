/*
 * Binds the views of R.layout.activity_show_video to two typed fields: an ImageTitleBar and an
 * artplayer VideoView. inflate creates the tree and passes its root to bind, which finds both
 * views by id. A missing view is reported as a NullPointerException carrying its resource name.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import org.salient.artplayer.VideoView;

public final class ActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar videoTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityShowVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar videoTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * video_title is checked before video_view, so when both are missing the error names
   * video_title. The root must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.video_title;
      ImageTitleBar videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityShowVideoBinding((LinearLayout) rootView, videoTitle, videoView);
    }
    // Only a break reaches this line, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
