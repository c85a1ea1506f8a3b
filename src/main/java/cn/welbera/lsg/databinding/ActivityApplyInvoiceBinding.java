/*
 * Holds typed references to the ten views of the activity_apply_invoice layout, so callers use
 * fields instead of repeated id lookups. An instance comes from one of the inflate methods, which
 * build the view tree and pass its root to bind, or from calling bind on a root the caller already
 * has. bind looks each view up under that root and throws, naming the first id it cannot find.
 * Otherwise it passes every view to the private constructor, and getRoot later hands back that
 * same root.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityApplyInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the root to that class,
   * so a layout with any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityApplyInvoiceAddress;

  @NonNull
  public final EditText activityApplyInvoiceBank;

  @NonNull
  public final EditText activityApplyInvoiceBankNumber;

  @NonNull
  public final EditText activityApplyInvoiceEmail;

  @NonNull
  public final TextView activityApplyInvoiceMoney;

  @NonNull
  public final EditText activityApplyInvoiceName;

  @NonNull
  public final EditText activityApplyInvoiceNumber;

  @NonNull
  public final EditText activityApplyInvoicePhone;

  @NonNull
  public final TextView activityApplyInvoiceSubmit;

  @NonNull
  public final ImageTitleBar activityApplyInvoiceTitle;

  private ActivityApplyInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityApplyInvoiceAddress, @NonNull EditText activityApplyInvoiceBank,
      @NonNull EditText activityApplyInvoiceBankNumber,
      @NonNull EditText activityApplyInvoiceEmail, @NonNull TextView activityApplyInvoiceMoney,
      @NonNull EditText activityApplyInvoiceName, @NonNull EditText activityApplyInvoiceNumber,
      @NonNull EditText activityApplyInvoicePhone, @NonNull TextView activityApplyInvoiceSubmit,
      @NonNull ImageTitleBar activityApplyInvoiceTitle) {
    this.rootView = rootView;
    this.activityApplyInvoiceAddress = activityApplyInvoiceAddress;
    this.activityApplyInvoiceBank = activityApplyInvoiceBank;
    this.activityApplyInvoiceBankNumber = activityApplyInvoiceBankNumber;
    this.activityApplyInvoiceEmail = activityApplyInvoiceEmail;
    this.activityApplyInvoiceMoney = activityApplyInvoiceMoney;
    this.activityApplyInvoiceName = activityApplyInvoiceName;
    this.activityApplyInvoiceNumber = activityApplyInvoiceNumber;
    this.activityApplyInvoicePhone = activityApplyInvoicePhone;
    this.activityApplyInvoiceSubmit = activityApplyInvoiceSubmit;
    this.activityApplyInvoiceTitle = activityApplyInvoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent only supplies layout params for the new
    // root, and the addView below does the attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The checks run in this fixed order, so the first absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.activity_apply_invoice_address;
      // findViewById also matches rootView itself and returns null if no view in the tree has the
      // id. A view of another class under the id fails at this assignment with a
      // ClassCastException instead of reaching the null check.
      EditText activityApplyInvoiceAddress = rootView.findViewById(id);
      if (activityApplyInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_bank;
      EditText activityApplyInvoiceBank = rootView.findViewById(id);
      if (activityApplyInvoiceBank == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_bankNumber;
      EditText activityApplyInvoiceBankNumber = rootView.findViewById(id);
      if (activityApplyInvoiceBankNumber == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_email;
      EditText activityApplyInvoiceEmail = rootView.findViewById(id);
      if (activityApplyInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_money;
      TextView activityApplyInvoiceMoney = rootView.findViewById(id);
      if (activityApplyInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_name;
      EditText activityApplyInvoiceName = rootView.findViewById(id);
      if (activityApplyInvoiceName == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_number;
      EditText activityApplyInvoiceNumber = rootView.findViewById(id);
      if (activityApplyInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_phone;
      EditText activityApplyInvoicePhone = rootView.findViewById(id);
      if (activityApplyInvoicePhone == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_submit;
      TextView activityApplyInvoiceSubmit = rootView.findViewById(id);
      if (activityApplyInvoiceSubmit == null) {
        break missingId;
      }

      id = R.id.activity_apply_invoice_title;
      ImageTitleBar activityApplyInvoiceTitle = rootView.findViewById(id);
      if (activityApplyInvoiceTitle == null) {
        break missingId;
      }

      return new ActivityApplyInvoiceBinding((RelativeLayout) rootView,
          activityApplyInvoiceAddress, activityApplyInvoiceBank, activityApplyInvoiceBankNumber,
          activityApplyInvoiceEmail, activityApplyInvoiceMoney, activityApplyInvoiceName,
          activityApplyInvoiceNumber, activityApplyInvoicePhone, activityApplyInvoiceSubmit,
          activityApplyInvoiceTitle);
    }
    // Example: if the layout lacked the email field, the address, bank and bank-number lookups
    // succeed and the email lookup returns null. The break then lands here with id still equal to
    // R.id.activity_apply_invoice_email, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
