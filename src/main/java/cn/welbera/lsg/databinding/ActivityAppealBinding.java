/*
 * Binds the appeal layout to four required views: a ChooseView for media, an EditText for the
 * reason, a save Button and a title bar under a RelativeLayout root. inflate creates the view tree
 * and calls bind. bind finds each child by id and constructs the binding only when all four exist.
 * Otherwise it throws an exception naming the first missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view resolved by id like the platform widgets. A layout declaring a different class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ChooseView activityAppealMediaDescribe;

  @NonNull
  public final EditText activityAppealReason;

  @NonNull
  public final Button activityAppealSave;

  @NonNull
  public final ImageTitleBar activityAppealTitle;

  private ActivityAppealBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseView activityAppealMediaDescribe, @NonNull EditText activityAppealReason,
      @NonNull Button activityAppealSave, @NonNull ImageTitleBar activityAppealTitle) {
    this.rootView = rootView;
    this.activityAppealMediaDescribe = activityAppealMediaDescribe;
    this.activityAppealReason = activityAppealReason;
    this.activityAppealSave = activityAppealSave;
    this.activityAppealTitle = activityAppealTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind. Attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search, so after a break it identifies the first view that was not
    // found. Example: with activity_appeal_save absent, the message names that id and the title
    // lookup never runs.
    missingId: {
      id = R.id.activity_appeal_mediaDescribe;
      ChooseView activityAppealMediaDescribe = rootView.findViewById(id);
      if (activityAppealMediaDescribe == null) {
        break missingId;
      }

      id = R.id.activity_appeal_reason;
      EditText activityAppealReason = rootView.findViewById(id);
      if (activityAppealReason == null) {
        break missingId;
      }

      id = R.id.activity_appeal_save;
      Button activityAppealSave = rootView.findViewById(id);
      if (activityAppealSave == null) {
        break missingId;
      }

      id = R.id.activity_appeal_title;
      ImageTitleBar activityAppealTitle = rootView.findViewById(id);
      if (activityAppealTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityAppealBinding((RelativeLayout) rootView, activityAppealMediaDescribe,
          activityAppealReason, activityAppealSave, activityAppealTitle);
    }
    // Converts the int id left by the failed step into its package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
