/*
 * Holds typed references to the views of the activity_complaint_show layout, so callers reach them
 * as fields instead of looking each one up. Both inflate overloads inflate that layout and hand
 * its root to bind. bind is the only route to the private constructor: it finds all nineteen child
 * views by id and builds the object only when every one is present, otherwise it throws naming the
 * first id that is missing. The root must itself be a RelativeLayout, and every field is final, so
 * the references never change after binding.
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

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. Instances
 * only store references and add no behaviour beyond getRoot.
 */
public final class ActivityComplaintShowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type lets callers use the root as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityComplaintShowCancel;

  @NonNull
  public final LinearLayout activityComplaintShowLlUser;

  @NonNull
  public final LinearLayout activityComplaintShowLlWorker;

  @NonNull
  public final MyRecyclerView activityComplaintShowMrvUserMedia;

  @NonNull
  public final MyRecyclerView activityComplaintShowMrvWorkerMedia;

  @NonNull
  public final RelativeLayout activityComplaintShowRlOperate;

  @NonNull
  public final RelativeLayout activityComplaintShowRlUserInformation;

  @NonNull
  public final RelativeLayout activityComplaintShowRlUserMoney;

  @NonNull
  public final RelativeLayout activityComplaintShowRlUserPurpose;

  @NonNull
  public final RelativeLayout activityComplaintShowRlUserReason;

  @NonNull
  public final RelativeLayout activityComplaintShowRlUserWorker;

  @NonNull
  public final RelativeLayout activityComplaintShowRlWorkerReason;

  @NonNull
  public final ImageTitleBar activityComplaintShowTitle;

  @NonNull
  public final TextView activityComplaintShowTvUserInformation;

  @NonNull
  public final TextView activityComplaintShowTvUserMoney;

  @NonNull
  public final TextView activityComplaintShowTvUserPurpose;

  @NonNull
  public final TextView activityComplaintShowTvUserReason;

  @NonNull
  public final TextView activityComplaintShowTvUserWorker;

  @NonNull
  public final TextView activityComplaintShowTvWorkerReason;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView; the constructor itself checks nothing.
   */
  private ActivityComplaintShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityComplaintShowCancel, @NonNull LinearLayout activityComplaintShowLlUser,
      @NonNull LinearLayout activityComplaintShowLlWorker,
      @NonNull MyRecyclerView activityComplaintShowMrvUserMedia,
      @NonNull MyRecyclerView activityComplaintShowMrvWorkerMedia,
      @NonNull RelativeLayout activityComplaintShowRlOperate,
      @NonNull RelativeLayout activityComplaintShowRlUserInformation,
      @NonNull RelativeLayout activityComplaintShowRlUserMoney,
      @NonNull RelativeLayout activityComplaintShowRlUserPurpose,
      @NonNull RelativeLayout activityComplaintShowRlUserReason,
      @NonNull RelativeLayout activityComplaintShowRlUserWorker,
      @NonNull RelativeLayout activityComplaintShowRlWorkerReason,
      @NonNull ImageTitleBar activityComplaintShowTitle,
      @NonNull TextView activityComplaintShowTvUserInformation,
      @NonNull TextView activityComplaintShowTvUserMoney,
      @NonNull TextView activityComplaintShowTvUserPurpose,
      @NonNull TextView activityComplaintShowTvUserReason,
      @NonNull TextView activityComplaintShowTvUserWorker,
      @NonNull TextView activityComplaintShowTvWorkerReason) {
    // These are plain reference assignments, so the binding shares the view objects with the
    // hierarchy and any change made through a field shows on screen.
    this.rootView = rootView;
    this.activityComplaintShowCancel = activityComplaintShowCancel;
    this.activityComplaintShowLlUser = activityComplaintShowLlUser;
    this.activityComplaintShowLlWorker = activityComplaintShowLlWorker;
    this.activityComplaintShowMrvUserMedia = activityComplaintShowMrvUserMedia;
    this.activityComplaintShowMrvWorkerMedia = activityComplaintShowMrvWorkerMedia;
    this.activityComplaintShowRlOperate = activityComplaintShowRlOperate;
    this.activityComplaintShowRlUserInformation = activityComplaintShowRlUserInformation;
    this.activityComplaintShowRlUserMoney = activityComplaintShowRlUserMoney;
    this.activityComplaintShowRlUserPurpose = activityComplaintShowRlUserPurpose;
    this.activityComplaintShowRlUserReason = activityComplaintShowRlUserReason;
    this.activityComplaintShowRlUserWorker = activityComplaintShowRlUserWorker;
    this.activityComplaintShowRlWorkerReason = activityComplaintShowRlWorkerReason;
    this.activityComplaintShowTitle = activityComplaintShowTitle;
    this.activityComplaintShowTvUserInformation = activityComplaintShowTvUserInformation;
    this.activityComplaintShowTvUserMoney = activityComplaintShowTvUserMoney;
    this.activityComplaintShowTvUserPurpose = activityComplaintShowTvUserPurpose;
    this.activityComplaintShowTvUserReason = activityComplaintShowTvUserReason;
    this.activityComplaintShowTvUserWorker = activityComplaintShowTvUserWorker;
    this.activityComplaintShowTvWorkerReason = activityComplaintShowTvWorkerReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is attached nowhere; the caller must
   * add it to the screen itself.
   */
  @NonNull
  public static ActivityComplaintShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to supply layout params, and the inflater is always told not to attach.
   * This matters because an attaching inflate returns the parent rather than the layout root,
   * which would give bind the wrong view.
   */
  @NonNull
  public static ActivityComplaintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_show, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view fails here after the root may already have been added to parent, and it stays
    // attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds these ids, not only one produced by
   * inflate, because findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityComplaintShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving through break skips the return and reaches the throw below, with id still holding
    // the failed lookup's id; the normal path always returns inside the block.
    missingId: {
      // The lookup order decides which id is reported: if both the cancel text and the title bar
      // were absent, the message would name activity_complaint_show_cancel, because it is checked
      // first.
      id = R.id.activity_complaint_show_cancel;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error.
      TextView activityComplaintShowCancel = (TextView) rootView.findViewById(id);
      if (activityComplaintShowCancel == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_ll_user;
      LinearLayout activityComplaintShowLlUser = (LinearLayout) rootView.findViewById(id);
      if (activityComplaintShowLlUser == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_ll_worker;
      LinearLayout activityComplaintShowLlWorker = (LinearLayout) rootView.findViewById(id);
      if (activityComplaintShowLlWorker == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_mrv_user_media;
      // MyRecyclerView is a custom type, so the layout must declare exactly that class for this
      // id, or the cast fails.
      MyRecyclerView activityComplaintShowMrvUserMedia = (MyRecyclerView) rootView.findViewById(id);
      if (activityComplaintShowMrvUserMedia == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_mrv_worker_media;
      MyRecyclerView activityComplaintShowMrvWorkerMedia = (MyRecyclerView) rootView.findViewById(id);
      if (activityComplaintShowMrvWorkerMedia == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_operate;
      RelativeLayout activityComplaintShowRlOperate = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlOperate == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_user_information;
      RelativeLayout activityComplaintShowRlUserInformation = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlUserInformation == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_user_money;
      RelativeLayout activityComplaintShowRlUserMoney = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlUserMoney == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_user_purpose;
      RelativeLayout activityComplaintShowRlUserPurpose = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlUserPurpose == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_user_reason;
      RelativeLayout activityComplaintShowRlUserReason = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlUserReason == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_user_worker;
      RelativeLayout activityComplaintShowRlUserWorker = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlUserWorker == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_rl_worker_reason;
      RelativeLayout activityComplaintShowRlWorkerReason = (RelativeLayout) rootView.findViewById(id);
      if (activityComplaintShowRlWorkerReason == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_title;
      ImageTitleBar activityComplaintShowTitle = (ImageTitleBar) rootView.findViewById(id);
      if (activityComplaintShowTitle == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_user_information;
      TextView activityComplaintShowTvUserInformation = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvUserInformation == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_user_money;
      TextView activityComplaintShowTvUserMoney = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvUserMoney == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_user_purpose;
      TextView activityComplaintShowTvUserPurpose = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvUserPurpose == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_user_reason;
      TextView activityComplaintShowTvUserReason = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvUserReason == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_user_worker;
      TextView activityComplaintShowTvUserWorker = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvUserWorker == null) {
        break missingId;
      }

      id = R.id.activity_complaint_show_tv_worker_reason;
      TextView activityComplaintShowTvWorkerReason = (TextView) rootView.findViewById(id);
      if (activityComplaintShowTvWorkerReason == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view exception.
      return new ActivityComplaintShowBinding((RelativeLayout) rootView,
          activityComplaintShowCancel, activityComplaintShowLlUser, activityComplaintShowLlWorker,
          activityComplaintShowMrvUserMedia, activityComplaintShowMrvWorkerMedia,
          activityComplaintShowRlOperate, activityComplaintShowRlUserInformation,
          activityComplaintShowRlUserMoney, activityComplaintShowRlUserPurpose,
          activityComplaintShowRlUserReason, activityComplaintShowRlUserWorker,
          activityComplaintShowRlWorkerReason, activityComplaintShowTitle,
          activityComplaintShowTvUserInformation, activityComplaintShowTvUserMoney,
          activityComplaintShowTvUserPurpose, activityComplaintShowTvUserReason,
          activityComplaintShowTvUserWorker, activityComplaintShowTvWorkerReason);
    }
    // Turns the numeric id into its full resource name so the message is readable; with the cancel
    // view absent, the text ends in id/activity_complaint_show_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller never holds an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
