/*
 * Binds the account-safety layout to typed view references. inflate builds the view tree and hands
 * it to bind, which finds four required children by id and passes them, with the LinearLayout
 * root, to the private constructor. Every path ends in bind, so a layout missing any of the four
 * ids fails at creation with an exception naming that id, and no field is ever left null.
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

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityAccountSafeChange;

  @NonNull
  public final RelativeLayout activityAccountSafeDestroyAccount;

  @NonNull
  public final TextView activityAccountSafePhoneNumber;

  @NonNull
  public final ImageTitleBar activityAccountSafeTitle;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityAccountSafeChange,
      @NonNull RelativeLayout activityAccountSafeDestroyAccount,
      @NonNull TextView activityAccountSafePhoneNumber,
      @NonNull ImageTitleBar activityAccountSafeTitle) {
    this.rootView = rootView;
    this.activityAccountSafeChange = activityAccountSafeChange;
    this.activityAccountSafeDestroyAccount = activityAccountSafeDestroyAccount;
    this.activityAccountSafePhoneNumber = activityAccountSafePhoneNumber;
    this.activityAccountSafeTitle = activityAccountSafeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. The caller
    // must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than the
    // parent. parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup fails, the break leaves id holding
    // the first missing view's id.
    missingId: {
      id = R.id.activity_account_safe_change;
      RelativeLayout activityAccountSafeChange = rootView.findViewById(id);
      if (activityAccountSafeChange == null) {
        break missingId;
      }

      id = R.id.activity_account_safe_destroyAccount;
      RelativeLayout activityAccountSafeDestroyAccount = rootView.findViewById(id);
      if (activityAccountSafeDestroyAccount == null) {
        break missingId;
      }

      id = R.id.activity_account_safe_phoneNumber;
      TextView activityAccountSafePhoneNumber = rootView.findViewById(id);
      if (activityAccountSafePhoneNumber == null) {
        break missingId;
      }

      id = R.id.activity_account_safe_title;
      ImageTitleBar activityAccountSafeTitle = rootView.findViewById(id);
      if (activityAccountSafeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, activityAccountSafeChange,
          activityAccountSafeDestroyAccount, activityAccountSafePhoneNumber,
          activityAccountSafeTitle);
    }
    // Reached only through a break. getResourceName turns the int id back into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
