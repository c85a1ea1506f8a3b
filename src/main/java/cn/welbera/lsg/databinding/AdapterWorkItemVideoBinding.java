/*
 * Gives typed access to a video item: a rounded preview image and a separate play icon over it in
 * a RelativeLayout root. Each inflate overload builds the layout and delegates to bind, which
 * checks both views in order. It then returns an instance only when both exist, so callers never
 * see a partly filled binding. Without a parent, inflate leaves the root without container layout
 * parameters.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Rounded image view used for the video item, found by item_video.
   */
  @NonNull
  public final RoundedImageView itemVideo;

  /**
   * Plain ImageView found by play_video; unlike itemVideo it is not a rounded image view.
   */
  @NonNull
  public final ImageView playVideo;

  private AdapterWorkItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemVideo, @NonNull ImageView playVideo) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
    this.playVideo = playVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the new view for bind; parent only supplies layout
    // parameters at this point.
    View root = inflater.inflate(R.layout.adapter_work_item_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_video;
      RoundedImageView itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // Checked only after item_video is found, so when both are absent the error names
      // item_video.
      id = R.id.play_video;
      ImageView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      return new AdapterWorkItemVideoBinding((RelativeLayout) rootView, itemVideo, playVideo);
    }
    // id holds whichever ID failed last, e.g. R.id.play_video when only the play icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
