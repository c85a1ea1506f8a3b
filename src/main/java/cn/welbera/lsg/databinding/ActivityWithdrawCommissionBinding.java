/*
 * Connects the commission withdrawal layout to typed fields. These are two LinearLayout sections,
 * four TextViews, an AppCompatButton for submitting and an ImageTitleBar title. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind checks eight IDs in a fixed
 * order and builds the binding only when all are present. If one is missing, it throws
 * NullPointerException carrying the resource name of the first missing ID. The fields are final
 * and public, so callers read the views directly but cannot swap them.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWithdrawCommissionBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind expects this root to be a RelativeLayout and casts it
   * when constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityWithdrawCommissionContent;

  @NonNull
  public final TextView activityWithdrawCommissionEntrust;

  @NonNull
  public final TextView activityWithdrawCommissionMoney;

  @NonNull
  public final TextView activityWithdrawCommissionMoneyTax;

  /**
   * Its ID uses camel case after the last underscore, activity_withdraw_commission_notEntrust, and
   * the field name keeps that capital E.
   */
  @NonNull
  public final LinearLayout activityWithdrawCommissionNotEntrust;

  @NonNull
  public final AppCompatButton activityWithdrawCommissionSubmit;

  @NonNull
  public final TextView activityWithdrawCommissionTimes;

  @NonNull
  public final ImageTitleBar activityWithdrawCommissionTitle;

  private ActivityWithdrawCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityWithdrawCommissionContent,
      @NonNull TextView activityWithdrawCommissionEntrust,
      @NonNull TextView activityWithdrawCommissionMoney,
      @NonNull TextView activityWithdrawCommissionMoneyTax,
      @NonNull LinearLayout activityWithdrawCommissionNotEntrust,
      @NonNull AppCompatButton activityWithdrawCommissionSubmit,
      @NonNull TextView activityWithdrawCommissionTimes,
      @NonNull ImageTitleBar activityWithdrawCommissionTitle) {
    this.rootView = rootView;
    this.activityWithdrawCommissionContent = activityWithdrawCommissionContent;
    this.activityWithdrawCommissionEntrust = activityWithdrawCommissionEntrust;
    this.activityWithdrawCommissionMoney = activityWithdrawCommissionMoney;
    this.activityWithdrawCommissionMoneyTax = activityWithdrawCommissionMoneyTax;
    this.activityWithdrawCommissionNotEntrust = activityWithdrawCommissionNotEntrust;
    this.activityWithdrawCommissionSubmit = activityWithdrawCommissionSubmit;
    this.activityWithdrawCommissionTimes = activityWithdrawCommissionTimes;
    this.activityWithdrawCommissionTitle = activityWithdrawCommissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: nothing is attached and no parent layout params are resolved while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root, which bind
    // needs. The parent, when given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_withdraw_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCommissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order. A single absent view stops the block at its check, and the
      // views after it are never searched.
      id = R.id.activity_withdraw_commission_content;
      LinearLayout activityWithdrawCommissionContent = rootView.findViewById(id);
      if (activityWithdrawCommissionContent == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_entrust;
      TextView activityWithdrawCommissionEntrust = rootView.findViewById(id);
      if (activityWithdrawCommissionEntrust == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_money;
      TextView activityWithdrawCommissionMoney = rootView.findViewById(id);
      if (activityWithdrawCommissionMoney == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_money_tax;
      TextView activityWithdrawCommissionMoneyTax = rootView.findViewById(id);
      if (activityWithdrawCommissionMoneyTax == null) {
        break missingId;
      }

      // The ID must match the layout exactly, including the capital E. A mismatch makes this
      // lookup return null and ends binding here.
      id = R.id.activity_withdraw_commission_notEntrust;
      LinearLayout activityWithdrawCommissionNotEntrust = rootView.findViewById(id);
      if (activityWithdrawCommissionNotEntrust == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_submit;
      // The assignment casts the found view to AppCompatButton, so a plain view of another class
      // under this ID throws ClassCastException.
      AppCompatButton activityWithdrawCommissionSubmit = rootView.findViewById(id);
      if (activityWithdrawCommissionSubmit == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_times;
      TextView activityWithdrawCommissionTimes = rootView.findViewById(id);
      if (activityWithdrawCommissionTimes == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_commission_title;
      // ImageTitleBar is a view class from the app's own view package. This is the last lookup, so
      // reaching the return means all eight views were found.
      ImageTitleBar activityWithdrawCommissionTitle = rootView.findViewById(id);
      if (activityWithdrawCommissionTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has succeeded. A
      // wrong root type is therefore seen only when no child is missing.
      return new ActivityWithdrawCommissionBinding((RelativeLayout) rootView,
          activityWithdrawCommissionContent, activityWithdrawCommissionEntrust,
          activityWithdrawCommissionMoney, activityWithdrawCommissionMoneyTax,
          activityWithdrawCommissionNotEntrust, activityWithdrawCommissionSubmit,
          activityWithdrawCommissionTimes, activityWithdrawCommissionTitle);
    }
    // For example, if the first four views are found but activity_withdraw_commission_notEntrust
    // is not, id still holds that ID. getResourceName then yields a package:type/entry name ending
    // in id/activity_withdraw_commission_notEntrust.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
