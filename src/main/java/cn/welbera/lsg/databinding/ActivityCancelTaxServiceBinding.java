/*
 * Collects the seven views of the activity_cancel_tax_service layout, which include an AppCompat
 * checkbox and button, into one object whose fields a host reads directly. The inflate overloads
 * create the layout and route its root through bind, the single place where views are resolved.
 * bind checks each id in order, then either builds the instance through the private constructor or
 * throws for the first missing id. getRoot exposes the root RelativeLayout.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityCancelTaxServiceBinding implements ViewBinding {
  /**
   * Kept private, so callers read it only through getRoot, whose return type narrows ViewBinding's
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityCancelTaxServiceAddress;

  @NonNull
  public final AppCompatCheckBox activityCancelTaxServiceAgree;

  @NonNull
  public final TextView activityCancelTaxServiceCommission;

  @NonNull
  public final EditText activityCancelTaxServiceName;

  @NonNull
  public final EditText activityCancelTaxServicePhone;

  @NonNull
  public final AppCompatButton activityCancelTaxServiceSubmit;

  @NonNull
  public final ImageTitleBar activityCancelTaxServiceTitle;

  private ActivityCancelTaxServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityCancelTaxServiceAddress,
      @NonNull AppCompatCheckBox activityCancelTaxServiceAgree,
      @NonNull TextView activityCancelTaxServiceCommission,
      @NonNull EditText activityCancelTaxServiceName, @NonNull EditText activityCancelTaxServicePhone,
      @NonNull AppCompatButton activityCancelTaxServiceSubmit,
      @NonNull ImageTitleBar activityCancelTaxServiceTitle) {
    this.rootView = rootView;
    this.activityCancelTaxServiceAddress = activityCancelTaxServiceAddress;
    this.activityCancelTaxServiceAgree = activityCancelTaxServiceAgree;
    this.activityCancelTaxServiceCommission = activityCancelTaxServiceCommission;
    this.activityCancelTaxServiceName = activityCancelTaxServiceName;
    this.activityCancelTaxServicePhone = activityCancelTaxServicePhone;
    this.activityCancelTaxServiceSubmit = activityCancelTaxServiceSubmit;
    this.activityCancelTaxServiceTitle = activityCancelTaxServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelTaxServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelTaxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately keeps the returned view equal to the inflated
    // layout root. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cancel_tax_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelTaxServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.activity_cancel_tax_service_address;
      EditText activityCancelTaxServiceAddress = rootView.findViewById(id);
      if (activityCancelTaxServiceAddress == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_agree;
      // The declared type requires an AppCompatCheckBox. A view of another class under this id
      // throws ClassCastException at this assignment rather than reaching the null check.
      AppCompatCheckBox activityCancelTaxServiceAgree = rootView.findViewById(id);
      if (activityCancelTaxServiceAgree == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_commission;
      TextView activityCancelTaxServiceCommission = rootView.findViewById(id);
      if (activityCancelTaxServiceCommission == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_name;
      EditText activityCancelTaxServiceName = rootView.findViewById(id);
      if (activityCancelTaxServiceName == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_phone;
      EditText activityCancelTaxServicePhone = rootView.findViewById(id);
      if (activityCancelTaxServicePhone == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_submit;
      AppCompatButton activityCancelTaxServiceSubmit = rootView.findViewById(id);
      if (activityCancelTaxServiceSubmit == null) {
        break missingId;
      }

      id = R.id.activity_cancel_tax_service_title;
      ImageTitleBar activityCancelTaxServiceTitle = rootView.findViewById(id);
      if (activityCancelTaxServiceTitle == null) {
        break missingId;
      }

      // All seven arguments are non-null here, and the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityCancelTaxServiceBinding((RelativeLayout) rootView,
          activityCancelTaxServiceAddress, activityCancelTaxServiceAgree,
          activityCancelTaxServiceCommission, activityCancelTaxServiceName,
          activityCancelTaxServicePhone, activityCancelTaxServiceSubmit,
          activityCancelTaxServiceTitle);
    }
    // Example: if the submit button were absent, the five lookups from address through phone
    // succeed. The sixth breaks out with id equal to R.id.activity_cancel_tax_service_submit, and
    // the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
