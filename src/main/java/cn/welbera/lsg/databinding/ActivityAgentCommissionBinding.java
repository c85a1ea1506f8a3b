/*
 * Binds the agent-commission layout to typed fields. The layout is a LinearLayout with fifteen
 * required children: text views for balance, sales, trade figures and withdraw, three
 * RelativeLayout rows, and a title bar. inflate turns the layout resource into views and calls
 * bind. bind resolves each child by id, in order, and only when all fifteen are found does it call
 * the private constructor. Any absent id makes bind throw a NullPointerException naming it, so
 * code using an instance can read every field without null checks.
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

public final class ActivityAgentCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are ordered by id name, and the constructor and bind follow the same order. This order
   * says nothing about where each view sits on screen.
   */
  @NonNull
  public final TextView activityAgentCommissionBalance;

  /**
   * Each field's type must match the view class in the layout. findViewById casts to the declared
   * type, so a mismatch throws ClassCastException in bind rather than producing null.
   */
  @NonNull
  public final RelativeLayout activityAgentCommissionRlCommissionRecord;

  @NonNull
  public final RelativeLayout activityAgentCommissionRlCommissionRule;

  @NonNull
  public final RelativeLayout activityAgentCommissionRlCommissionShare;

  @NonNull
  public final TextView activityAgentCommissionSale;

  @NonNull
  public final TextView activityAgentCommissionSaleAll;

  @NonNull
  public final TextView activityAgentCommissionSalePeopleNumber;

  @NonNull
  public final TextView activityAgentCommissionSaleSubsidy;

  /**
   * A custom view class is looked up the same way as a platform widget; only its id and type
   * matter here.
   */
  @NonNull
  public final ImageTitleBar activityAgentCommissionTitle;

  @NonNull
  public final TextView activityAgentCommissionTradeDay;

  @NonNull
  public final TextView activityAgentCommissionTradeMonth;

  @NonNull
  public final TextView activityAgentCommissionTradePeopleNumber;

  @NonNull
  public final TextView activityAgentCommissionTradeRate;

  @NonNull
  public final TextView activityAgentCommissionTradeYear;

  @NonNull
  public final TextView activityAgentCommissionWithdraw;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after checking
   * all fifteen references are non-null.
   */
  private ActivityAgentCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAgentCommissionBalance,
      @NonNull RelativeLayout activityAgentCommissionRlCommissionRecord,
      @NonNull RelativeLayout activityAgentCommissionRlCommissionRule,
      @NonNull RelativeLayout activityAgentCommissionRlCommissionShare,
      @NonNull TextView activityAgentCommissionSale, @NonNull TextView activityAgentCommissionSaleAll,
      @NonNull TextView activityAgentCommissionSalePeopleNumber,
      @NonNull TextView activityAgentCommissionSaleSubsidy,
      @NonNull ImageTitleBar activityAgentCommissionTitle,
      @NonNull TextView activityAgentCommissionTradeDay,
      @NonNull TextView activityAgentCommissionTradeMonth,
      @NonNull TextView activityAgentCommissionTradePeopleNumber,
      @NonNull TextView activityAgentCommissionTradeRate,
      @NonNull TextView activityAgentCommissionTradeYear,
      @NonNull TextView activityAgentCommissionWithdraw) {
    this.rootView = rootView;
    this.activityAgentCommissionBalance = activityAgentCommissionBalance;
    this.activityAgentCommissionRlCommissionRecord = activityAgentCommissionRlCommissionRecord;
    this.activityAgentCommissionRlCommissionRule = activityAgentCommissionRlCommissionRule;
    this.activityAgentCommissionRlCommissionShare = activityAgentCommissionRlCommissionShare;
    this.activityAgentCommissionSale = activityAgentCommissionSale;
    this.activityAgentCommissionSaleAll = activityAgentCommissionSaleAll;
    this.activityAgentCommissionSalePeopleNumber = activityAgentCommissionSalePeopleNumber;
    this.activityAgentCommissionSaleSubsidy = activityAgentCommissionSaleSubsidy;
    this.activityAgentCommissionTitle = activityAgentCommissionTitle;
    this.activityAgentCommissionTradeDay = activityAgentCommissionTradeDay;
    this.activityAgentCommissionTradeMonth = activityAgentCommissionTradeMonth;
    this.activityAgentCommissionTradePeopleNumber = activityAgentCommissionTradePeopleNumber;
    this.activityAgentCommissionTradeRate = activityAgentCommissionTradeRate;
    this.activityAgentCommissionTradeYear = activityAgentCommissionTradeYear;
    this.activityAgentCommissionWithdraw = activityAgentCommissionWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then has no container
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, comes back and can be passed to
    // bind. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_agent_commission, parent, false);
    if (attachToParent) {
      // Manual attaching dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before the lookup, so a break leaves id at the first missing view.
    // Example: if trade_rate is absent, the twelve lookups before it succeed, id becomes
    // R.id.activity_agent_commission_trade_rate, and trade_year and withdraw are never searched.
    missingId: {
      id = R.id.activity_agent_commission_balance;
      TextView activityAgentCommissionBalance = rootView.findViewById(id);
      if (activityAgentCommissionBalance == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_rl_commissionRecord;
      RelativeLayout activityAgentCommissionRlCommissionRecord = rootView.findViewById(id);
      if (activityAgentCommissionRlCommissionRecord == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_rl_commissionRule;
      RelativeLayout activityAgentCommissionRlCommissionRule = rootView.findViewById(id);
      if (activityAgentCommissionRlCommissionRule == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_rl_commissionShare;
      RelativeLayout activityAgentCommissionRlCommissionShare = rootView.findViewById(id);
      if (activityAgentCommissionRlCommissionShare == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_sale;
      TextView activityAgentCommissionSale = rootView.findViewById(id);
      if (activityAgentCommissionSale == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_sale_all;
      TextView activityAgentCommissionSaleAll = rootView.findViewById(id);
      if (activityAgentCommissionSaleAll == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_sale_people_number;
      TextView activityAgentCommissionSalePeopleNumber = rootView.findViewById(id);
      if (activityAgentCommissionSalePeopleNumber == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_sale_subsidy;
      TextView activityAgentCommissionSaleSubsidy = rootView.findViewById(id);
      if (activityAgentCommissionSaleSubsidy == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_title;
      ImageTitleBar activityAgentCommissionTitle = rootView.findViewById(id);
      if (activityAgentCommissionTitle == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_trade_day;
      TextView activityAgentCommissionTradeDay = rootView.findViewById(id);
      if (activityAgentCommissionTradeDay == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_trade_month;
      TextView activityAgentCommissionTradeMonth = rootView.findViewById(id);
      if (activityAgentCommissionTradeMonth == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_trade_people_number;
      TextView activityAgentCommissionTradePeopleNumber = rootView.findViewById(id);
      if (activityAgentCommissionTradePeopleNumber == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_trade_rate;
      TextView activityAgentCommissionTradeRate = rootView.findViewById(id);
      if (activityAgentCommissionTradeRate == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_trade_year;
      TextView activityAgentCommissionTradeYear = rootView.findViewById(id);
      if (activityAgentCommissionTradeYear == null) {
        break missingId;
      }

      id = R.id.activity_agent_commission_withdraw;
      TextView activityAgentCommissionWithdraw = rootView.findViewById(id);
      if (activityAgentCommissionWithdraw == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAgentCommissionBinding((LinearLayout) rootView,
          activityAgentCommissionBalance, activityAgentCommissionRlCommissionRecord,
          activityAgentCommissionRlCommissionRule, activityAgentCommissionRlCommissionShare,
          activityAgentCommissionSale, activityAgentCommissionSaleAll,
          activityAgentCommissionSalePeopleNumber, activityAgentCommissionSaleSubsidy,
          activityAgentCommissionTitle, activityAgentCommissionTradeDay,
          activityAgentCommissionTradeMonth, activityAgentCommissionTradePeopleNumber,
          activityAgentCommissionTradeRate, activityAgentCommissionTradeYear,
          activityAgentCommissionWithdraw);
    }
    // Resolves the id left by the failed step to its package:id/name text, so the exception names
    // exactly one view even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
