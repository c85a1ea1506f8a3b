/*
 * Binds the sixteen views of R.layout.activity_invoice to typed fields. inflate builds the tree
 * and passes its root to bind, which searches each id in the same alphabetical order as the fields
 * and stops at the first one that is missing. Thirteen of the views are EditText fields; the
 * others are a TextView, an AppCompatButton and an ImageTitleBar. A successful bind returns an
 * instance with every field set; otherwise it throws a NullPointerException naming the absent id.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another type throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityInvoiceAddress;

  @NonNull
  public final EditText activityInvoiceBankName;

  @NonNull
  public final EditText activityInvoiceBankNumber;

  @NonNull
  public final EditText activityInvoiceCount;

  @NonNull
  public final EditText activityInvoiceInvoiceContent;

  @NonNull
  public final EditText activityInvoiceInvoiceMoney;

  /**
   * Not to be confused with activityInvoiceTitle: this one is an EditText under
   * R.id.activity_invoice_invoice_title, the other an ImageTitleBar under
   * R.id.activity_invoice_title.
   */
  @NonNull
  public final EditText activityInvoiceInvoiceTitle;

  @NonNull
  public final EditText activityInvoicePhone;

  @NonNull
  public final EditText activityInvoicePrice;

  @NonNull
  public final EditText activityInvoiceReceiveEmail;

  /**
   * Typed as TextView rather than EditText, unlike the thirteen form fields, so it exposes no
   * EditText-specific methods.
   */
  @NonNull
  public final TextView activityInvoiceShare;

  @NonNull
  public final EditText activityInvoiceSpecific;

  /**
   * Typed as the androidx appcompat AppCompatButton, not as a framework Button.
   */
  @NonNull
  public final AppCompatButton activityInvoiceSubmit;

  @NonNull
  public final EditText activityInvoiceTaxpayerNumber;

  /**
   * An ImageTitleBar found under R.id.activity_invoice_title; see activityInvoiceInvoiceTitle for
   * the similarly named EditText.
   */
  @NonNull
  public final ImageTitleBar activityInvoiceTitle;

  @NonNull
  public final EditText activityInvoiceUnit;

  /**
   * Private, so instances come only from bind. Thirteen parameters share the type EditText, so
   * swapping two of them in the call from bind would still compile and silently bind the wrong
   * fields.
   */
  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityInvoiceAddress, @NonNull EditText activityInvoiceBankName,
      @NonNull EditText activityInvoiceBankNumber, @NonNull EditText activityInvoiceCount,
      @NonNull EditText activityInvoiceInvoiceContent, @NonNull EditText activityInvoiceInvoiceMoney,
      @NonNull EditText activityInvoiceInvoiceTitle, @NonNull EditText activityInvoicePhone,
      @NonNull EditText activityInvoicePrice, @NonNull EditText activityInvoiceReceiveEmail,
      @NonNull TextView activityInvoiceShare, @NonNull EditText activityInvoiceSpecific,
      @NonNull AppCompatButton activityInvoiceSubmit,
      @NonNull EditText activityInvoiceTaxpayerNumber,
      @NonNull ImageTitleBar activityInvoiceTitle, @NonNull EditText activityInvoiceUnit) {
    this.rootView = rootView;
    this.activityInvoiceAddress = activityInvoiceAddress;
    this.activityInvoiceBankName = activityInvoiceBankName;
    this.activityInvoiceBankNumber = activityInvoiceBankNumber;
    this.activityInvoiceCount = activityInvoiceCount;
    this.activityInvoiceInvoiceContent = activityInvoiceInvoiceContent;
    this.activityInvoiceInvoiceMoney = activityInvoiceInvoiceMoney;
    this.activityInvoiceInvoiceTitle = activityInvoiceInvoiceTitle;
    this.activityInvoicePhone = activityInvoicePhone;
    this.activityInvoicePrice = activityInvoicePrice;
    this.activityInvoiceReceiveEmail = activityInvoiceReceiveEmail;
    this.activityInvoiceShare = activityInvoiceShare;
    this.activityInvoiceSpecific = activityInvoiceSpecific;
    this.activityInvoiceSubmit = activityInvoiceSubmit;
    this.activityInvoiceTaxpayerNumber = activityInvoiceTaxpayerNumber;
    this.activityInvoiceTitle = activityInvoiceTitle;
    this.activityInvoiceUnit = activityInvoiceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the step below so that bind receives the root itself; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run one after another; control reaches the return only after the last one,
    // unit, succeeds.
    missingId: {
      id = R.id.activity_invoice_address;
      EditText activityInvoiceAddress = rootView.findViewById(id);
      if (activityInvoiceAddress == null) {
        break missingId;
      }

      // The id names keep the layout's mixed casing, as in bankName and bankNumber, so renaming an
      // id in the layout means updating the R.id reference here.
      id = R.id.activity_invoice_bankName;
      EditText activityInvoiceBankName = rootView.findViewById(id);
      if (activityInvoiceBankName == null) {
        break missingId;
      }

      id = R.id.activity_invoice_bankNumber;
      EditText activityInvoiceBankNumber = rootView.findViewById(id);
      if (activityInvoiceBankNumber == null) {
        break missingId;
      }

      id = R.id.activity_invoice_count;
      EditText activityInvoiceCount = rootView.findViewById(id);
      if (activityInvoiceCount == null) {
        break missingId;
      }

      id = R.id.activity_invoice_invoice_content;
      EditText activityInvoiceInvoiceContent = rootView.findViewById(id);
      if (activityInvoiceInvoiceContent == null) {
        break missingId;
      }

      id = R.id.activity_invoice_invoice_money;
      EditText activityInvoiceInvoiceMoney = rootView.findViewById(id);
      if (activityInvoiceInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.activity_invoice_invoice_title;
      EditText activityInvoiceInvoiceTitle = rootView.findViewById(id);
      if (activityInvoiceInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.activity_invoice_phone;
      EditText activityInvoicePhone = rootView.findViewById(id);
      if (activityInvoicePhone == null) {
        break missingId;
      }

      id = R.id.activity_invoice_price;
      EditText activityInvoicePrice = rootView.findViewById(id);
      if (activityInvoicePrice == null) {
        break missingId;
      }

      id = R.id.activity_invoice_receive_email;
      EditText activityInvoiceReceiveEmail = rootView.findViewById(id);
      if (activityInvoiceReceiveEmail == null) {
        break missingId;
      }

      id = R.id.activity_invoice_share;
      TextView activityInvoiceShare = rootView.findViewById(id);
      if (activityInvoiceShare == null) {
        break missingId;
      }

      id = R.id.activity_invoice_specific;
      EditText activityInvoiceSpecific = rootView.findViewById(id);
      if (activityInvoiceSpecific == null) {
        break missingId;
      }

      id = R.id.activity_invoice_submit;
      AppCompatButton activityInvoiceSubmit = rootView.findViewById(id);
      if (activityInvoiceSubmit == null) {
        break missingId;
      }

      id = R.id.activity_invoice_taxpayer_number;
      EditText activityInvoiceTaxpayerNumber = rootView.findViewById(id);
      if (activityInvoiceTaxpayerNumber == null) {
        break missingId;
      }

      id = R.id.activity_invoice_title;
      ImageTitleBar activityInvoiceTitle = rootView.findViewById(id);
      if (activityInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.activity_invoice_unit;
      EditText activityInvoiceUnit = rootView.findViewById(id);
      if (activityInvoiceUnit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, which is the same
      // alphabetical order used for the lookups above.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, activityInvoiceAddress,
          activityInvoiceBankName, activityInvoiceBankNumber, activityInvoiceCount,
          activityInvoiceInvoiceContent, activityInvoiceInvoiceMoney, activityInvoiceInvoiceTitle,
          activityInvoicePhone, activityInvoicePrice, activityInvoiceReceiveEmail,
          activityInvoiceShare, activityInvoiceSpecific, activityInvoiceSubmit,
          activityInvoiceTaxpayerNumber, activityInvoiceTitle, activityInvoiceUnit);
    }
    // For example, if every view through activity_invoice_phone exists but activity_invoice_price
    // does not, id holds R.id.activity_invoice_price, the remaining seven ids are never searched,
    // and the message shows the price field's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
