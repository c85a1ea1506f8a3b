/*
 * Gives typed access to the thirteen child views of the activity_my_commission layout, whose top
 * view must be a LinearLayout. inflate builds the tree and passes it to bind. bind resolves each
 * child by id in the order the fields are declared and calls the private constructor only when all
 * thirteen are present; otherwise it throws an exception that names the first id not found.
 * Callers then read or change the views through the public final fields, and getRoot returns the
 * LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityMyCommissionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout there; a layout with another
   * root type fails that cast even after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight TextView fields are view references only: bind reads and sets no text, so what they
   * show is either the layout's own text or text the caller sets later.
   */
  @NonNull
  public final TextView activityMyCommissionBalance;

  @NonNull
  public final TextView activityMyCommissionPeopleNumber;

  @NonNull
  public final TextView activityMyCommissionRate;

  /**
   * Three RelativeLayout children, looked up like the text views; bind attaches no click listeners
   * to them, so the caller must wire any reaction to taps.
   */
  @NonNull
  public final RelativeLayout activityMyCommissionRlCommissionRecord;

  @NonNull
  public final RelativeLayout activityMyCommissionRlCommissionRule;

  @NonNull
  public final RelativeLayout activityMyCommissionRlCommissionShare;

  @NonNull
  public final TextView activityMyCommissionTaxMoney;

  /**
   * Typed as ImageTitleBar, so the view at this id must be of that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTitleBar activityMyCommissionTitle;

  @NonNull
  public final TextView activityMyCommissionTradeDay;

  @NonNull
  public final TextView activityMyCommissionTradeMonth;

  @NonNull
  public final TextView activityMyCommissionTradeYear;

  @NonNull
  public final TextView activityMyCommissionWithdraw;

  /**
   * Looked up last, so its absence is reported only when all twelve earlier views exist.
   */
  @NonNull
  public final LinearLayout llPeopleNumberRate;

  /**
   * Parameters come in the same order as the lookups in bind. Eight of them are TextView, so
   * swapping two at the call in bind would still compile but would wire the wrong views to the
   * fields.
   */
  private ActivityMyCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMyCommissionBalance,
      @NonNull TextView activityMyCommissionPeopleNumber,
      @NonNull TextView activityMyCommissionRate, @NonNull RelativeLayout activityMyCommissionRlCommissionRecord,
      @NonNull RelativeLayout activityMyCommissionRlCommissionRule,
      @NonNull RelativeLayout activityMyCommissionRlCommissionShare,
      @NonNull TextView activityMyCommissionTaxMoney, @NonNull ImageTitleBar activityMyCommissionTitle,
      @NonNull TextView activityMyCommissionTradeDay,
      @NonNull TextView activityMyCommissionTradeMonth,
      @NonNull TextView activityMyCommissionTradeYear,
      @NonNull TextView activityMyCommissionWithdraw, @NonNull LinearLayout llPeopleNumberRate) {
    this.rootView = rootView;
    this.activityMyCommissionBalance = activityMyCommissionBalance;
    this.activityMyCommissionPeopleNumber = activityMyCommissionPeopleNumber;
    this.activityMyCommissionRate = activityMyCommissionRate;
    this.activityMyCommissionRlCommissionRecord = activityMyCommissionRlCommissionRecord;
    this.activityMyCommissionRlCommissionRule = activityMyCommissionRlCommissionRule;
    this.activityMyCommissionRlCommissionShare = activityMyCommissionRlCommissionShare;
    this.activityMyCommissionTaxMoney = activityMyCommissionTaxMoney;
    this.activityMyCommissionTitle = activityMyCommissionTitle;
    this.activityMyCommissionTradeDay = activityMyCommissionTradeDay;
    this.activityMyCommissionTradeMonth = activityMyCommissionTradeMonth;
    this.activityMyCommissionTradeYear = activityMyCommissionTradeYear;
    this.activityMyCommissionWithdraw = activityMyCommissionWithdraw;
    this.llPeopleNumberRate = llPeopleNumberRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent builds no LayoutParams for the root and attaches nothing, so placing the view
    // falls to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies LayoutParams. With attachToParent true,
    // parent must be non-null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups in sequence: a layout missing both rl_commissionRule (the fifth) and
    // withdraw (the twelfth) stops at the fifth, and the remaining ids are never checked.
    missingId: {
      id = R.id.activity_my_commission_balance;
      TextView activityMyCommissionBalance = rootView.findViewById(id);
      if (activityMyCommissionBalance == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_people_number;
      TextView activityMyCommissionPeopleNumber = rootView.findViewById(id);
      if (activityMyCommissionPeopleNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_rate;
      TextView activityMyCommissionRate = rootView.findViewById(id);
      if (activityMyCommissionRate == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_rl_commissionRecord;
      RelativeLayout activityMyCommissionRlCommissionRecord = rootView.findViewById(id);
      if (activityMyCommissionRlCommissionRecord == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_rl_commissionRule;
      RelativeLayout activityMyCommissionRlCommissionRule = rootView.findViewById(id);
      if (activityMyCommissionRlCommissionRule == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_rl_commissionShare;
      RelativeLayout activityMyCommissionRlCommissionShare = rootView.findViewById(id);
      if (activityMyCommissionRlCommissionShare == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_tax_money;
      TextView activityMyCommissionTaxMoney = rootView.findViewById(id);
      if (activityMyCommissionTaxMoney == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_title;
      ImageTitleBar activityMyCommissionTitle = rootView.findViewById(id);
      if (activityMyCommissionTitle == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_trade_day;
      TextView activityMyCommissionTradeDay = rootView.findViewById(id);
      if (activityMyCommissionTradeDay == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_trade_month;
      TextView activityMyCommissionTradeMonth = rootView.findViewById(id);
      if (activityMyCommissionTradeMonth == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_trade_year;
      TextView activityMyCommissionTradeYear = rootView.findViewById(id);
      if (activityMyCommissionTradeYear == null) {
        break missingId;
      }

      id = R.id.activity_my_commission_withdraw;
      TextView activityMyCommissionWithdraw = rootView.findViewById(id);
      if (activityMyCommissionWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_people_number_rate;
      LinearLayout llPeopleNumberRate = rootView.findViewById(id);
      if (llPeopleNumberRate == null) {
        break missingId;
      }

      // Runs only if none of the thirteen lookups broke out; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivityMyCommissionBinding((LinearLayout) rootView, activityMyCommissionBalance,
          activityMyCommissionPeopleNumber, activityMyCommissionRate,
          activityMyCommissionRlCommissionRecord, activityMyCommissionRlCommissionRule,
          activityMyCommissionRlCommissionShare, activityMyCommissionTaxMoney,
          activityMyCommissionTitle, activityMyCommissionTradeDay, activityMyCommissionTradeMonth,
          activityMyCommissionTradeYear, activityMyCommissionWithdraw, llPeopleNumberRate);
    }
    // id still holds the failed lookup, so the message names that single view; for example, if
    // only trade_day is absent, the name takes the form
    // package:id/activity_my_commission_trade_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
