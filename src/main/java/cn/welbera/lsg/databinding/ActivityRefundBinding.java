/*
 * Binds the six child views of the activity_refund layout to final fields; the layout root must be
 * a RelativeLayout. inflate builds the layout and passes its root to bind, and bind checks each id
 * in turn and either returns a fully populated instance or throws naming the first absent id.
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

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Same object that bind received, stored as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityRefundDescribe;

  @NonNull
  public final ChooseView activityRefundMediaDescribe;

  @NonNull
  public final EditText activityRefundMoney;

  @NonNull
  public final EditText activityRefundReason;

  @NonNull
  public final Button activityRefundSave;

  @NonNull
  public final ImageTitleBar activityRefundTitle;

  /**
   * Only bind calls this, after every argument has been found, so no field of an instance is null.
   */
  private ActivityRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityRefundDescribe, @NonNull ChooseView activityRefundMediaDescribe,
      @NonNull EditText activityRefundMoney, @NonNull EditText activityRefundReason,
      @NonNull Button activityRefundSave, @NonNull ImageTitleBar activityRefundTitle) {
    this.rootView = rootView;
    this.activityRefundDescribe = activityRefundDescribe;
    this.activityRefundMediaDescribe = activityRefundMediaDescribe;
    this.activityRefundMoney = activityRefundMoney;
    this.activityRefundReason = activityRefundReason;
    this.activityRefundSave = activityRefundSave;
    this.activityRefundTitle = activityRefundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the parent
    // only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in field order; when both activity_refund_money and activity_refund_save are
    // absent, id still holds activity_refund_money's value at the break, so only that one is
    // named.
    missingId: {
      id = R.id.activity_refund_describe;
      // A view under this id whose class does not fit the variable's type throws
      // ClassCastException here instead of reaching the null check.
      EditText activityRefundDescribe = rootView.findViewById(id);
      if (activityRefundDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_mediaDescribe;
      ChooseView activityRefundMediaDescribe = rootView.findViewById(id);
      if (activityRefundMediaDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_money;
      EditText activityRefundMoney = rootView.findViewById(id);
      if (activityRefundMoney == null) {
        break missingId;
      }

      id = R.id.activity_refund_reason;
      EditText activityRefundReason = rootView.findViewById(id);
      if (activityRefundReason == null) {
        break missingId;
      }

      id = R.id.activity_refund_save;
      Button activityRefundSave = rootView.findViewById(id);
      if (activityRefundSave == null) {
        break missingId;
      }

      id = R.id.activity_refund_title;
      ImageTitleBar activityRefundTitle = rootView.findViewById(id);
      if (activityRefundTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise; it runs
      // only after all six children were found.
      return new ActivityRefundBinding((RelativeLayout) rootView, activityRefundDescribe,
          activityRefundMediaDescribe, activityRefundMoney, activityRefundReason, activityRefundSave,
          activityRefundTitle);
    }
    // For a missing save button the message ends in "cn.welbera.lsg:id/activity_refund_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
