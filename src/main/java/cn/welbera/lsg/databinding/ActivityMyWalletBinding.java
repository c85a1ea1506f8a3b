/*
 * Holds direct references to the views of the my-wallet layout so callers need no lookups of their
 * own. Both inflate methods hand the new tree to bind, which finds each required ID in a fixed
 * order. It builds the object only when every lookup succeeds, and otherwise throws an exception
 * naming the first ID it could not find. Every field is final and set once by the private
 * constructor. getRoot returns the top view of the tree the fields came from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the tree through getRoot.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the passed view to that class; any other
   * root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityMyWalletApplyInvoice;

  @NonNull
  public final TextView activityMyWalletEndTime;

  @NonNull
  public final RecyclerView activityMyWalletRecord;

  @NonNull
  public final TextView activityMyWalletStartTime;

  /**
   * Kept as its library type, SmartRefreshLayout, so callers can use its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout activityMyWalletSwipe;

  @NonNull
  public final ImageTitleBar activityMyWalletTitle;

  /**
   * The user panel and the worker panel, with their children, are all required and all bound on
   * every call; nothing here chooses which one is visible.
   */
  @NonNull
  public final LinearLayout activityMyWalletUserShow;

  @NonNull
  public final TextView activityMyWalletUserShowBalance;

  @NonNull
  public final TextView activityMyWalletUserShowWithdraw;

  @NonNull
  public final LinearLayout activityMyWalletWorkerShow;

  @NonNull
  public final TextView activityMyWalletWorkerShowAfterwards;

  @NonNull
  public final TextView activityMyWalletWorkerShowBalance;

  @NonNull
  public final TextView activityMyWalletWorkerShowDeposit;

  @NonNull
  public final LinearLayout activityMyWalletWorkerShowLlAfterwards;

  @NonNull
  public final LinearLayout activityMyWalletWorkerShowLlYearInput;

  @NonNull
  public final TextView activityMyWalletWorkerShowWithdraw;

  @NonNull
  public final TextView activityMyWalletWorkerShowYearInput;

  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityMyWalletApplyInvoice, @NonNull TextView activityMyWalletEndTime,
      @NonNull RecyclerView activityMyWalletRecord, @NonNull TextView activityMyWalletStartTime,
      @NonNull SmartRefreshLayout activityMyWalletSwipe,
      @NonNull ImageTitleBar activityMyWalletTitle,
      @NonNull LinearLayout activityMyWalletUserShow,
      @NonNull TextView activityMyWalletUserShowBalance,
      @NonNull TextView activityMyWalletUserShowWithdraw,
      @NonNull LinearLayout activityMyWalletWorkerShow,
      @NonNull TextView activityMyWalletWorkerShowAfterwards,
      @NonNull TextView activityMyWalletWorkerShowBalance,
      @NonNull TextView activityMyWalletWorkerShowDeposit,
      @NonNull LinearLayout activityMyWalletWorkerShowLlAfterwards,
      @NonNull LinearLayout activityMyWalletWorkerShowLlYearInput,
      @NonNull TextView activityMyWalletWorkerShowWithdraw,
      @NonNull TextView activityMyWalletWorkerShowYearInput) {
    this.rootView = rootView;
    this.activityMyWalletApplyInvoice = activityMyWalletApplyInvoice;
    this.activityMyWalletEndTime = activityMyWalletEndTime;
    this.activityMyWalletRecord = activityMyWalletRecord;
    this.activityMyWalletStartTime = activityMyWalletStartTime;
    this.activityMyWalletSwipe = activityMyWalletSwipe;
    this.activityMyWalletTitle = activityMyWalletTitle;
    this.activityMyWalletUserShow = activityMyWalletUserShow;
    this.activityMyWalletUserShowBalance = activityMyWalletUserShowBalance;
    this.activityMyWalletUserShowWithdraw = activityMyWalletUserShowWithdraw;
    this.activityMyWalletWorkerShow = activityMyWalletWorkerShow;
    this.activityMyWalletWorkerShowAfterwards = activityMyWalletWorkerShowAfterwards;
    this.activityMyWalletWorkerShowBalance = activityMyWalletWorkerShowBalance;
    this.activityMyWalletWorkerShowDeposit = activityMyWalletWorkerShowDeposit;
    this.activityMyWalletWorkerShowLlAfterwards = activityMyWalletWorkerShowLlAfterwards;
    this.activityMyWalletWorkerShowLlYearInput = activityMyWalletWorkerShowLlYearInput;
    this.activityMyWalletWorkerShowWithdraw = activityMyWalletWorkerShowWithdraw;
    this.activityMyWalletWorkerShowYearInput = activityMyWalletWorkerShowYearInput;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind already
   * cast the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to build them from and
   * are not applied; use the three-argument form when they matter.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching is
    // done separately, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so only the first missing
    // view in this order is reported. If activity_my_wallet_record is absent, the first two
    // lookups pass, id is left holding the record ID, and control skips the return and reaches the
    // throw.
    missingId: {
      id = R.id.activity_my_wallet_apply_invoice;
      // findViewById searches the root and all its descendants. The assignment casts the result,
      // so a view with this ID but a different class throws ClassCastException instead of
      // breaking.
      TextView activityMyWalletApplyInvoice = rootView.findViewById(id);
      if (activityMyWalletApplyInvoice == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_end_time;
      TextView activityMyWalletEndTime = rootView.findViewById(id);
      if (activityMyWalletEndTime == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_record;
      RecyclerView activityMyWalletRecord = rootView.findViewById(id);
      if (activityMyWalletRecord == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_start_time;
      TextView activityMyWalletStartTime = rootView.findViewById(id);
      if (activityMyWalletStartTime == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_swipe;
      SmartRefreshLayout activityMyWalletSwipe = rootView.findViewById(id);
      if (activityMyWalletSwipe == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_title;
      ImageTitleBar activityMyWalletTitle = rootView.findViewById(id);
      if (activityMyWalletTitle == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_userShow;
      LinearLayout activityMyWalletUserShow = rootView.findViewById(id);
      if (activityMyWalletUserShow == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_userShow_balance;
      TextView activityMyWalletUserShowBalance = rootView.findViewById(id);
      if (activityMyWalletUserShowBalance == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_userShow_withdraw;
      TextView activityMyWalletUserShowWithdraw = rootView.findViewById(id);
      if (activityMyWalletUserShowWithdraw == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow;
      LinearLayout activityMyWalletWorkerShow = rootView.findViewById(id);
      if (activityMyWalletWorkerShow == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_afterwards;
      TextView activityMyWalletWorkerShowAfterwards = rootView.findViewById(id);
      if (activityMyWalletWorkerShowAfterwards == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_balance;
      TextView activityMyWalletWorkerShowBalance = rootView.findViewById(id);
      if (activityMyWalletWorkerShowBalance == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_deposit;
      TextView activityMyWalletWorkerShowDeposit = rootView.findViewById(id);
      if (activityMyWalletWorkerShowDeposit == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_ll_afterwards;
      LinearLayout activityMyWalletWorkerShowLlAfterwards = rootView.findViewById(id);
      if (activityMyWalletWorkerShowLlAfterwards == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_ll_yearInput;
      LinearLayout activityMyWalletWorkerShowLlYearInput = rootView.findViewById(id);
      if (activityMyWalletWorkerShowLlYearInput == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_withdraw;
      TextView activityMyWalletWorkerShowWithdraw = rootView.findViewById(id);
      if (activityMyWalletWorkerShowWithdraw == null) {
        break missingId;
      }

      id = R.id.activity_my_wallet_workerShow_yearInput;
      TextView activityMyWalletWorkerShowYearInput = rootView.findViewById(id);
      if (activityMyWalletWorkerShowYearInput == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view; the root cast is the one check
      // left.
      return new ActivityMyWalletBinding((RelativeLayout) rootView,
          activityMyWalletApplyInvoice, activityMyWalletEndTime, activityMyWalletRecord,
          activityMyWalletStartTime, activityMyWalletSwipe, activityMyWalletTitle,
          activityMyWalletUserShow, activityMyWalletUserShowBalance,
          activityMyWalletUserShowWithdraw, activityMyWalletWorkerShow,
          activityMyWalletWorkerShowAfterwards, activityMyWalletWorkerShowBalance,
          activityMyWalletWorkerShowDeposit, activityMyWalletWorkerShowLlAfterwards,
          activityMyWalletWorkerShowLlYearInput, activityMyWalletWorkerShowWithdraw,
          activityMyWalletWorkerShowYearInput);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message reads like
    // cn.welbera.lsg:id/activity_my_wallet_record rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
