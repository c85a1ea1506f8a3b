/*
 * Binds the views of R.layout.activity_service_video, whose root is a RelativeLayout, to three
 * typed fields: a RecyclerView, an AppCompatImageView and an ImageTitleBar. inflate creates the
 * tree and forwards the root to bind. bind looks up each child by id and either builds the holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Each instance refers to a single inflated tree, and its fields are final, so they stay fixed for
 * the object's lifetime.
 */
public final class ActivityServiceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityServiceVideoContent;

  @NonNull
  public final AppCompatImageView activityServiceVideoSubmit;

  @NonNull
  public final ImageTitleBar activityServiceVideoTitle;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ActivityServiceVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityServiceVideoContent,
      @NonNull AppCompatImageView activityServiceVideoSubmit,
      @NonNull ImageTitleBar activityServiceVideoTitle) {
    this.rootView = rootView;
    this.activityServiceVideoContent = activityServiceVideoContent;
    this.activityServiceVideoSubmit = activityServiceVideoSubmit;
    this.activityServiceVideoTitle = activityServiceVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call fails. Inflation
   * itself never attaches, so the view returned by getRoot is the layout root either way.
   */
  @NonNull
  public static ActivityServiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order content, submit, title. The root passed in must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityServiceVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_service_video_content;
      RecyclerView activityServiceVideoContent = rootView.findViewById(id);
      if (activityServiceVideoContent == null) {
        break missingId;
      }

      id = R.id.activity_service_video_submit;
      AppCompatImageView activityServiceVideoSubmit = rootView.findViewById(id);
      if (activityServiceVideoSubmit == null) {
        break missingId;
      }

      id = R.id.activity_service_video_title;
      ImageTitleBar activityServiceVideoTitle = rootView.findViewById(id);
      if (activityServiceVideoTitle == null) {
        break missingId;
      }

      return new ActivityServiceVideoBinding((RelativeLayout) rootView,
          activityServiceVideoContent, activityServiceVideoSubmit, activityServiceVideoTitle);
    }
    // id holds the first lookup that returned null. For example, if the RecyclerView is found but
    // the submit image is not, the message names activity_service_video_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
