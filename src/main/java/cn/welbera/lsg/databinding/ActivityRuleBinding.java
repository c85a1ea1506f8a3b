/*
 * Binds the activity_rule layout, whose root is a LinearLayout, to three RelativeLayout children
 * and one ImageTitleBar. Either inflate overload builds the tree without attaching it first,
 * optionally adds it to a parent, then calls bind. bind looks up each id in order and either
 * returns the filled binding or throws naming the first id with no view.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityRulePlatform;

  @NonNull
  public final RelativeLayout activityRulePrivate;

  @NonNull
  public final RelativeLayout activityRuleService;

  @NonNull
  public final ImageTitleBar activityRuleTitle;

  /**
   * Private, so only bind can construct it. The three RelativeLayout parameters share a type, so
   * their order must match the call in bind or the fields would silently point at the wrong rows.
   */
  private ActivityRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityRulePlatform,
      @NonNull RelativeLayout activityRulePrivate,
      @NonNull RelativeLayout activityRuleService,
      @NonNull ImageTitleBar activityRuleTitle) {
    this.rootView = rootView;
    this.activityRulePlatform = activityRulePlatform;
    this.activityRulePrivate = activityRulePrivate;
    this.activityRuleService = activityRuleService;
    this.activityRuleTitle = activityRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout params from that parent while still
    // returning root itself, which bind needs. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id set to the view just
    // searched for.
    missingId: {
      id = R.id.activity_rule_platform;
      RelativeLayout activityRulePlatform = view.findViewById(id);
      if (activityRulePlatform == null) {
        break missingId;
      }

      id = R.id.activity_rule_private;
      RelativeLayout activityRulePrivate = view.findViewById(id);
      if (activityRulePrivate == null) {
        break missingId;
      }

      id = R.id.activity_rule_service;
      RelativeLayout activityRuleService = view.findViewById(id);
      if (activityRuleService == null) {
        break missingId;
      }

      id = R.id.activity_rule_title;
      ImageTitleBar activityRuleTitle = view.findViewById(id);
      if (activityRuleTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityRuleBinding((LinearLayout) view, activityRulePlatform, activityRulePrivate,
          activityRuleService, activityRuleTitle);
    }
    // Example: if activity_rule_service is absent, the first two lookups pass, id is left as
    // R.id.activity_rule_service, and the message ends with its package:type/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
