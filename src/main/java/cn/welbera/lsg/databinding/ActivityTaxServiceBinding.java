/*
 * Gives typed access to the views of the tax service screen, so callers don't have to look each
 * one up. A caller either inflates R.layout.activity_tax_service through one of the two inflate
 * methods or hands an already inflated view to bind. Both paths end in bind, which finds each
 * required child by id and only then runs the private constructor. Because construction happens
 * only after every lookup succeeded, each public field holds a non-null view. The root must be a
 * LinearLayout, or the cast in bind fails.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * One instance belongs to one view tree, and its fields are final, so they keep pointing at the
 * same views. A freshly inflated tree needs its own bind call.
 */
public final class ActivityTaxServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityTaxServiceCancel;

  @NonNull
  public final RelativeLayout activityTaxServiceInvoice;

  @NonNull
  public final TextView activityTaxServiceInvoiceAllowance;

  @NonNull
  public final RelativeLayout activityTaxServiceInvoiceApply;

  @NonNull
  public final RelativeLayout activityTaxServiceInvoiceInput;

  @NonNull
  public final RelativeLayout activityTaxServiceInvoiceQrcode;

  @NonNull
  public final RelativeLayout activityTaxServiceInvoiceRecord;

  @NonNull
  public final TextView activityTaxServiceInvoiceType;

  @NonNull
  public final AppCompatImageView activityTaxServiceLicense;

  @NonNull
  public final RelativeLayout activityTaxServiceTaxRecord;

  @NonNull
  public final RelativeLayout activityTaxServiceTaxpayerInfo;

  /**
   * Filled from the lookup of R.id.activity_tax_setvice_title in bind, so the layout must carry an
   * id with exactly that spelling or bind throws.
   */
  @NonNull
  public final ImageTitleBar activityTaxSetviceTitle;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private ActivityTaxServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityTaxServiceCancel,
      @NonNull RelativeLayout activityTaxServiceInvoice,
      @NonNull TextView activityTaxServiceInvoiceAllowance,
      @NonNull RelativeLayout activityTaxServiceInvoiceApply,
      @NonNull RelativeLayout activityTaxServiceInvoiceInput,
      @NonNull RelativeLayout activityTaxServiceInvoiceQrcode,
      @NonNull RelativeLayout activityTaxServiceInvoiceRecord,
      @NonNull TextView activityTaxServiceInvoiceType,
      @NonNull AppCompatImageView activityTaxServiceLicense,
      @NonNull RelativeLayout activityTaxServiceTaxRecord,
      @NonNull RelativeLayout activityTaxServiceTaxpayerInfo,
      @NonNull ImageTitleBar activityTaxSetviceTitle) {
    this.rootView = rootView;
    this.activityTaxServiceCancel = activityTaxServiceCancel;
    this.activityTaxServiceInvoice = activityTaxServiceInvoice;
    this.activityTaxServiceInvoiceAllowance = activityTaxServiceInvoiceAllowance;
    this.activityTaxServiceInvoiceApply = activityTaxServiceInvoiceApply;
    this.activityTaxServiceInvoiceInput = activityTaxServiceInvoiceInput;
    this.activityTaxServiceInvoiceQrcode = activityTaxServiceInvoiceQrcode;
    this.activityTaxServiceInvoiceRecord = activityTaxServiceInvoiceRecord;
    this.activityTaxServiceInvoiceType = activityTaxServiceInvoiceType;
    this.activityTaxServiceLicense = activityTaxServiceLicense;
    this.activityTaxServiceTaxRecord = activityTaxServiceTaxRecord;
    this.activityTaxServiceTaxpayerInfo = activityTaxServiceTaxpayerInfo;
    this.activityTaxSetviceTitle = activityTaxSetviceTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent to generate them, the root's layout
   * attributes do not become layout params.
   */
  @NonNull
  public static ActivityTaxServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root. The inflater
   * is always told not to attach, and the root is added by hand below. parent must be non-null
   * whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTaxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up the twelve required children in a fixed order and returns a binding only if all are
   * found. The first missing one stops the search.
   */
  @NonNull
  public static ActivityTaxServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past this labeled block to the error code below it, with id still
    // holding the id that failed. A full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.activity_tax_service_cancel;
      RelativeLayout activityTaxServiceCancel = rootView.findViewById(id);
      if (activityTaxServiceCancel == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice;
      RelativeLayout activityTaxServiceInvoice = rootView.findViewById(id);
      if (activityTaxServiceInvoice == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_allowance;
      TextView activityTaxServiceInvoiceAllowance = rootView.findViewById(id);
      if (activityTaxServiceInvoiceAllowance == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_apply;
      RelativeLayout activityTaxServiceInvoiceApply = rootView.findViewById(id);
      if (activityTaxServiceInvoiceApply == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_input;
      RelativeLayout activityTaxServiceInvoiceInput = rootView.findViewById(id);
      if (activityTaxServiceInvoiceInput == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_qrcode;
      RelativeLayout activityTaxServiceInvoiceQrcode = rootView.findViewById(id);
      if (activityTaxServiceInvoiceQrcode == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_record;
      RelativeLayout activityTaxServiceInvoiceRecord = rootView.findViewById(id);
      if (activityTaxServiceInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_invoice_type;
      TextView activityTaxServiceInvoiceType = rootView.findViewById(id);
      if (activityTaxServiceInvoiceType == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_license;
      AppCompatImageView activityTaxServiceLicense = rootView.findViewById(id);
      if (activityTaxServiceLicense == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_tax_record;
      RelativeLayout activityTaxServiceTaxRecord = rootView.findViewById(id);
      if (activityTaxServiceTaxRecord == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_taxpayer_info;
      RelativeLayout activityTaxServiceTaxpayerInfo = rootView.findViewById(id);
      if (activityTaxServiceTaxpayerInfo == null) {
        break missingId;
      }

      id = R.id.activity_tax_setvice_title;
      ImageTitleBar activityTaxSetviceTitle = rootView.findViewById(id);
      if (activityTaxSetviceTitle == null) {
        break missingId;
      }

      // The unchecked cast makes bind fail with ClassCastException if rootView is not a
      // LinearLayout, even when every child was found.
      return new ActivityTaxServiceBinding((LinearLayout) rootView, activityTaxServiceCancel,
          activityTaxServiceInvoice, activityTaxServiceInvoiceAllowance,
          activityTaxServiceInvoiceApply, activityTaxServiceInvoiceInput,
          activityTaxServiceInvoiceQrcode, activityTaxServiceInvoiceRecord,
          activityTaxServiceInvoiceType, activityTaxServiceLicense, activityTaxServiceTaxRecord,
          activityTaxServiceTaxpayerInfo, activityTaxSetviceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // the cancel and invoice lookups succeed but activity_tax_service_invoice_allowance is absent,
    // id still holds that third id, and the message ends in
    // id/activity_tax_service_invoice_allowance.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever receives a binding with a
    // view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
