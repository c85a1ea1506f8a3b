/*
 * Connects the withdraw screen's layout to typed fields: two TextViews, an EditText for the
 * amount, a submit Button and an ImageTitleBar title. inflate produces the view tree and delegates
 * to bind. bind finds each view by ID under the root in declaration order, then builds an
 * immutable binding. If a view is missing, bind throws NullPointerException naming the first
 * absent ID instead.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given root to RelativeLayout, so any
   * other root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityWithdrawAll;

  @NonNull
  public final EditText activityWithdrawMoney;

  @NonNull
  public final TextView activityWithdrawMoneyCanWithdraw;

  @NonNull
  public final Button activityWithdrawSubmit;

  @NonNull
  public final ImageTitleBar activityWithdrawTitle;

  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityWithdrawAll, @NonNull EditText activityWithdrawMoney,
      @NonNull TextView activityWithdrawMoneyCanWithdraw,
      @NonNull Button activityWithdrawSubmit,
      @NonNull ImageTitleBar activityWithdrawTitle) {
    this.rootView = rootView;
    this.activityWithdrawAll = activityWithdrawAll;
    this.activityWithdrawMoney = activityWithdrawMoney;
    this.activityWithdrawMoneyCanWithdraw = activityWithdrawMoneyCanWithdraw;
    this.activityWithdrawSubmit = activityWithdrawSubmit;
    this.activityWithdrawTitle = activityWithdrawTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value for bind.
    // Attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out of the labelled block with id still
      // set to that lookup's ID.
      id = R.id.activity_withdraw_all;
      TextView activityWithdrawAll = rootView.findViewById(id);
      if (activityWithdrawAll == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_money;
      EditText activityWithdrawMoney = rootView.findViewById(id);
      if (activityWithdrawMoney == null) {
        break missingId;
      }

      // The field name is this ID camel-cased, with the already-capitalised canWithdraw part kept
      // as is.
      id = R.id.activity_withdraw_money_canWithdraw;
      TextView activityWithdrawMoneyCanWithdraw = rootView.findViewById(id);
      if (activityWithdrawMoneyCanWithdraw == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_submit;
      Button activityWithdrawSubmit = rootView.findViewById(id);
      if (activityWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_title;
      // The assignment casts to ImageTitleBar, so a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      ImageTitleBar activityWithdrawTitle = rootView.findViewById(id);
      if (activityWithdrawTitle == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a missing child is reported before a
      // wrong root type.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, activityWithdrawAll,
          activityWithdrawMoney, activityWithdrawMoneyCanWithdraw, activityWithdrawSubmit,
          activityWithdrawTitle);
    }
    // For example, if the first two views are found but activity_withdraw_money_canWithdraw is
    // not, this name ends in id/activity_withdraw_money_canWithdraw and becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
