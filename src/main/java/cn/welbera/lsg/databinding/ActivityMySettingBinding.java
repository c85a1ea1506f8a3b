/*
 * Typed handles to the settings layout's six views, built by bind from an inflated tree whose root
 * must be a LinearLayout. inflate creates the layout and hands its root to bind, which finds each
 * id in turn and throws naming the first one absent, so a returned binding never holds a null
 * view.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Views of activity_my_setting: the title bar, the voice switch, and the version, account and
 * exit rows.
 */
public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMySettingExit;

  @NonNull
  public final ImageView activityMySettingOpenVoice;

  /**
   * The account and version rows are RelativeLayout containers, separate from the version text
   * view, so code can attach handlers to a whole row.
   */
  @NonNull
  public final RelativeLayout activityMySettingRlAccountSafe;

  @NonNull
  public final RelativeLayout activityMySettingRlVersionName;

  /**
   * ImageTitleBar is a class of this app; the view with this id must be that class, or the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ImageTitleBar activityMySettingTitle;

  @NonNull
  public final TextView activityMySettingTvVersionName;

  /**
   * Private; only bind calls it, with arguments in the same order as the fields.
   */
  private ActivityMySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMySettingExit, @NonNull ImageView activityMySettingOpenVoice,
      @NonNull RelativeLayout activityMySettingRlAccountSafe,
      @NonNull RelativeLayout activityMySettingRlVersionName,
      @NonNull ImageTitleBar activityMySettingTitle,
      @NonNull TextView activityMySettingTvVersionName) {
    this.rootView = rootView;
    this.activityMySettingExit = activityMySettingExit;
    this.activityMySettingOpenVoice = activityMySettingOpenVoice;
    this.activityMySettingRlAccountSafe = activityMySettingRlAccountSafe;
    this.activityMySettingRlVersionName = activityMySettingRlVersionName;
    this.activityMySettingTitle = activityMySettingTitle;
    this.activityMySettingTvVersionName = activityMySettingTvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; with
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; falling through to the
    // return means all six views were found.
    missingId: {
      id = R.id.activity_my_setting_exit;
      TextView activityMySettingExit = rootView.findViewById(id);
      if (activityMySettingExit == null) {
        break missingId;
      }

      id = R.id.activity_my_setting_openVoice;
      ImageView activityMySettingOpenVoice = rootView.findViewById(id);
      if (activityMySettingOpenVoice == null) {
        break missingId;
      }

      id = R.id.activity_my_setting_rl_accountSafe;
      RelativeLayout activityMySettingRlAccountSafe = rootView.findViewById(id);
      if (activityMySettingRlAccountSafe == null) {
        break missingId;
      }

      id = R.id.activity_my_setting_rl_versionName;
      RelativeLayout activityMySettingRlVersionName = rootView.findViewById(id);
      if (activityMySettingRlVersionName == null) {
        break missingId;
      }

      id = R.id.activity_my_setting_title;
      ImageTitleBar activityMySettingTitle = rootView.findViewById(id);
      if (activityMySettingTitle == null) {
        break missingId;
      }

      id = R.id.activity_my_setting_tv_versionName;
      TextView activityMySettingTvVersionName = rootView.findViewById(id);
      if (activityMySettingTvVersionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root type
      // fails here with ClassCastException.
      return new ActivityMySettingBinding((LinearLayout) rootView, activityMySettingExit,
          activityMySettingOpenVoice, activityMySettingRlAccountSafe,
          activityMySettingRlVersionName, activityMySettingTitle, activityMySettingTvVersionName);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
