/*
 * Binds the activity_refund_show layout, rooted in a RelativeLayout, to twenty-one public final
 * view fields. inflate builds the layout from R.layout.activity_refund_show and hands the root to
 * bind, or a caller passes an existing root to bind directly. bind looks up each id once in a
 * fixed order, stops at the first that is absent and throws with its resource name; otherwise it
 * passes every view to the private constructor. Nothing is cached between calls, so binding the
 * same root twice yields two objects that refer to the same views.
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
import cn.welbera.lsg.view.MyRecyclerView;

public final class ActivityRefundShowBinding implements ViewBinding {
  /**
   * Same view bind was given, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityRefundShowCancel and activityRefundShowComplaint are typed as plain TextView, so any
   * TextView subclass under these ids fits; like every field they are final and set once, in the
   * constructor.
   */
  @NonNull
  public final TextView activityRefundShowCancel;

  @NonNull
  public final TextView activityRefundShowComplaint;

  @NonNull
  public final LinearLayout activityRefundShowLlUser;

  @NonNull
  public final LinearLayout activityRefundShowLlWorker;

  /**
   * Both MyRecyclerView fields need a view of exactly that class or a subclass, because the result
   * of findViewById is checked against the variable's type when assigned in bind.
   */
  @NonNull
  public final MyRecyclerView activityRefundShowMrvUserMedia;

  @NonNull
  public final MyRecyclerView activityRefundShowMrvWorkerMedia;

  /**
   * The seven RelativeLayout fields from here on are held only as references; the binding sets no
   * state on them or on any other view.
   */
  @NonNull
  public final RelativeLayout activityRefundShowRlOperate;

  @NonNull
  public final RelativeLayout activityRefundShowRlUserApplyTime;

  @NonNull
  public final RelativeLayout activityRefundShowRlUserDescribe;

  @NonNull
  public final RelativeLayout activityRefundShowRlUserMoney;

  @NonNull
  public final RelativeLayout activityRefundShowRlUserReason;

  @NonNull
  public final RelativeLayout activityRefundShowRlWorkerDescribe;

  @NonNull
  public final RelativeLayout activityRefundShowRlWorkerReason;

  @NonNull
  public final TextView activityRefundShowStatusTitle;

  /**
   * The only ImageTitleBar in this binding; like every field it is non-null once an instance
   * exists.
   */
  @NonNull
  public final ImageTitleBar activityRefundShowTitle;

  /**
   * The six TextView fields from here on share name parts with the RelativeLayout fields above,
   * but bind looks each one up from the root independently, not inside its namesake, so moving one
   * of them elsewhere in the layout still binds.
   */
  @NonNull
  public final TextView activityRefundShowTvUserApplyTime;

  @NonNull
  public final TextView activityRefundShowTvUserDescribe;

  @NonNull
  public final TextView activityRefundShowTvUserMoney;

  @NonNull
  public final TextView activityRefundShowTvUserReason;

  @NonNull
  public final TextView activityRefundShowTvWorkerDescribe;

  @NonNull
  public final TextView activityRefundShowTvWorkerReason;

  /**
   * Private, so instances come only from bind; arguments are stored as given, in the same order as
   * the fields, and each was null-checked before the call.
   */
  private ActivityRefundShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityRefundShowCancel, @NonNull TextView activityRefundShowComplaint,
      @NonNull LinearLayout activityRefundShowLlUser,
      @NonNull LinearLayout activityRefundShowLlWorker,
      @NonNull MyRecyclerView activityRefundShowMrvUserMedia,
      @NonNull MyRecyclerView activityRefundShowMrvWorkerMedia,
      @NonNull RelativeLayout activityRefundShowRlOperate,
      @NonNull RelativeLayout activityRefundShowRlUserApplyTime,
      @NonNull RelativeLayout activityRefundShowRlUserDescribe,
      @NonNull RelativeLayout activityRefundShowRlUserMoney,
      @NonNull RelativeLayout activityRefundShowRlUserReason,
      @NonNull RelativeLayout activityRefundShowRlWorkerDescribe,
      @NonNull RelativeLayout activityRefundShowRlWorkerReason,
      @NonNull TextView activityRefundShowStatusTitle,
      @NonNull ImageTitleBar activityRefundShowTitle,
      @NonNull TextView activityRefundShowTvUserApplyTime,
      @NonNull TextView activityRefundShowTvUserDescribe,
      @NonNull TextView activityRefundShowTvUserMoney,
      @NonNull TextView activityRefundShowTvUserReason,
      @NonNull TextView activityRefundShowTvWorkerDescribe,
      @NonNull TextView activityRefundShowTvWorkerReason) {
    this.rootView = rootView;
    this.activityRefundShowCancel = activityRefundShowCancel;
    this.activityRefundShowComplaint = activityRefundShowComplaint;
    this.activityRefundShowLlUser = activityRefundShowLlUser;
    this.activityRefundShowLlWorker = activityRefundShowLlWorker;
    this.activityRefundShowMrvUserMedia = activityRefundShowMrvUserMedia;
    this.activityRefundShowMrvWorkerMedia = activityRefundShowMrvWorkerMedia;
    this.activityRefundShowRlOperate = activityRefundShowRlOperate;
    this.activityRefundShowRlUserApplyTime = activityRefundShowRlUserApplyTime;
    this.activityRefundShowRlUserDescribe = activityRefundShowRlUserDescribe;
    this.activityRefundShowRlUserMoney = activityRefundShowRlUserMoney;
    this.activityRefundShowRlUserReason = activityRefundShowRlUserReason;
    this.activityRefundShowRlWorkerDescribe = activityRefundShowRlWorkerDescribe;
    this.activityRefundShowRlWorkerReason = activityRefundShowRlWorkerReason;
    this.activityRefundShowStatusTitle = activityRefundShowStatusTitle;
    this.activityRefundShowTitle = activityRefundShowTitle;
    this.activityRefundShowTvUserApplyTime = activityRefundShowTvUserApplyTime;
    this.activityRefundShowTvUserDescribe = activityRefundShowTvUserDescribe;
    this.activityRefundShowTvUserMoney = activityRefundShowTvUserMoney;
    this.activityRefundShowTvUserReason = activityRefundShowTvUserReason;
    this.activityRefundShowTvWorkerDescribe = activityRefundShowTvWorkerDescribe;
    this.activityRefundShowTvWorkerReason = activityRefundShowTvWorkerReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, not a fresh lookup, so it is the same object for
    // every call.
    return rootView;
  }

  @NonNull
  public static ActivityRefundShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // would then search and cast the parent rather than the layout root; passing the parent still
    // gives the root fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_refund_show, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the field order, so the first absent id in this sequence is the one reported;
    // if activity_refund_show_ll_worker and activity_refund_show_title are both missing, id holds
    // the ll_worker value when the break happens and only that name appears.
    missingId: {
      id = R.id.activity_refund_show_cancel;
      // findViewById matches the root as well as its descendants, and for a duplicated id returns
      // the first match it reaches; a view of an unfitting class throws ClassCastException here
      // instead of reaching the null check.
      TextView activityRefundShowCancel = rootView.findViewById(id);
      if (activityRefundShowCancel == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_complaint;
      TextView activityRefundShowComplaint = rootView.findViewById(id);
      if (activityRefundShowComplaint == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_ll_user;
      LinearLayout activityRefundShowLlUser = rootView.findViewById(id);
      if (activityRefundShowLlUser == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_ll_worker;
      LinearLayout activityRefundShowLlWorker = rootView.findViewById(id);
      if (activityRefundShowLlWorker == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_mrv_user_media;
      MyRecyclerView activityRefundShowMrvUserMedia = rootView.findViewById(id);
      if (activityRefundShowMrvUserMedia == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_mrv_worker_media;
      MyRecyclerView activityRefundShowMrvWorkerMedia = rootView.findViewById(id);
      if (activityRefundShowMrvWorkerMedia == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_operate;
      RelativeLayout activityRefundShowRlOperate = rootView.findViewById(id);
      if (activityRefundShowRlOperate == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling activity_refund_show_rl_user_applyTime in R, so
      // renaming it in the layout also means renaming the reference here and in the matching
      // applyTime TextView lookup.
      id = R.id.activity_refund_show_rl_user_applyTime;
      RelativeLayout activityRefundShowRlUserApplyTime = rootView.findViewById(id);
      if (activityRefundShowRlUserApplyTime == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_user_describe;
      RelativeLayout activityRefundShowRlUserDescribe = rootView.findViewById(id);
      if (activityRefundShowRlUserDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_user_money;
      RelativeLayout activityRefundShowRlUserMoney = rootView.findViewById(id);
      if (activityRefundShowRlUserMoney == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_user_reason;
      RelativeLayout activityRefundShowRlUserReason = rootView.findViewById(id);
      if (activityRefundShowRlUserReason == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_worker_describe;
      RelativeLayout activityRefundShowRlWorkerDescribe = rootView.findViewById(id);
      if (activityRefundShowRlWorkerDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_rl_worker_reason;
      RelativeLayout activityRefundShowRlWorkerReason = rootView.findViewById(id);
      if (activityRefundShowRlWorkerReason == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_status_title;
      TextView activityRefundShowStatusTitle = rootView.findViewById(id);
      if (activityRefundShowStatusTitle == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_title;
      ImageTitleBar activityRefundShowTitle = rootView.findViewById(id);
      if (activityRefundShowTitle == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_user_applyTime;
      TextView activityRefundShowTvUserApplyTime = rootView.findViewById(id);
      if (activityRefundShowTvUserApplyTime == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_user_describe;
      TextView activityRefundShowTvUserDescribe = rootView.findViewById(id);
      if (activityRefundShowTvUserDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_user_money;
      TextView activityRefundShowTvUserMoney = rootView.findViewById(id);
      if (activityRefundShowTvUserMoney == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_user_reason;
      TextView activityRefundShowTvUserReason = rootView.findViewById(id);
      if (activityRefundShowTvUserReason == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_worker_describe;
      TextView activityRefundShowTvWorkerDescribe = rootView.findViewById(id);
      if (activityRefundShowTvWorkerDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refund_show_tv_worker_reason;
      TextView activityRefundShowTvWorkerReason = rootView.findViewById(id);
      if (activityRefundShowTvWorkerReason == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the RelativeLayout cast is checked
      // last and throws ClassCastException for any other root type.
      return new ActivityRefundShowBinding((RelativeLayout) rootView, activityRefundShowCancel,
          activityRefundShowComplaint, activityRefundShowLlUser, activityRefundShowLlWorker,
          activityRefundShowMrvUserMedia, activityRefundShowMrvWorkerMedia,
          activityRefundShowRlOperate, activityRefundShowRlUserApplyTime,
          activityRefundShowRlUserDescribe, activityRefundShowRlUserMoney,
          activityRefundShowRlUserReason, activityRefundShowRlWorkerDescribe,
          activityRefundShowRlWorkerReason, activityRefundShowStatusTitle, activityRefundShowTitle,
          activityRefundShowTvUserApplyTime, activityRefundShowTvUserDescribe,
          activityRefundShowTvUserMoney, activityRefundShowTvUserReason,
          activityRefundShowTvWorkerDescribe, activityRefundShowTvWorkerReason);
    }
    // For example, a missing cancel view gives "Missing required view with ID:
    // cn.welbera.lsg:id/activity_refund_show_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the binding is made, means a layout without one of these views is caught
    // before any field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
