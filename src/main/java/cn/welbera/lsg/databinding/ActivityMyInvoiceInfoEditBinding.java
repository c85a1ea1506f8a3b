/*
 * Gives typed access to the ten child views of the activity_my_invoice_info_edit layout, whose top
 * view must be a RelativeLayout. inflate creates the tree and hands it to bind. bind looks up
 * seven EditText, two TextView and one ImageTitleBar by id in a fixed order. It builds the binding
 * only if all ten are found and otherwise throws, naming the first missing id. The binding holds
 * view references only, so reading what is typed into the fields is left to the caller.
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

public final class ActivityMyInvoiceInfoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each EditText field is a view, not a value; its current text has to be read from the view, for
   * example through getText, whenever it is needed.
   */
  @NonNull
  public final EditText activityMyInvoiceInfoEditAddress;

  @NonNull
  public final EditText activityMyInvoiceInfoEditBank;

  @NonNull
  public final EditText activityMyInvoiceInfoEditBankNumber;

  /**
   * Typed as TextView rather than EditText, so any TextView subclass at this id satisfies bind.
   */
  @NonNull
  public final TextView activityMyInvoiceInfoEditDelete;

  @NonNull
  public final EditText activityMyInvoiceInfoEditEmail;

  @NonNull
  public final EditText activityMyInvoiceInfoEditName;

  @NonNull
  public final EditText activityMyInvoiceInfoEditNumber;

  @NonNull
  public final EditText activityMyInvoiceInfoEditPhone;

  @NonNull
  public final TextView activityMyInvoiceInfoEditSave;

  @NonNull
  public final ImageTitleBar activityMyInvoiceInfoEditTitle;

  /**
   * Parameters follow the alphabetical order of the ids, the same order bind uses. Nine share the
   * TextView family, so a swapped argument would compile yet bind the wrong view.
   */
  private ActivityMyInvoiceInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityMyInvoiceInfoEditAddress,
      @NonNull EditText activityMyInvoiceInfoEditBank,
      @NonNull EditText activityMyInvoiceInfoEditBankNumber,
      @NonNull TextView activityMyInvoiceInfoEditDelete,
      @NonNull EditText activityMyInvoiceInfoEditEmail, @NonNull EditText activityMyInvoiceInfoEditName,
      @NonNull EditText activityMyInvoiceInfoEditNumber,
      @NonNull EditText activityMyInvoiceInfoEditPhone,
      @NonNull TextView activityMyInvoiceInfoEditSave,
      @NonNull ImageTitleBar activityMyInvoiceInfoEditTitle) {
    this.rootView = rootView;
    this.activityMyInvoiceInfoEditAddress = activityMyInvoiceInfoEditAddress;
    this.activityMyInvoiceInfoEditBank = activityMyInvoiceInfoEditBank;
    this.activityMyInvoiceInfoEditBankNumber = activityMyInvoiceInfoEditBankNumber;
    this.activityMyInvoiceInfoEditDelete = activityMyInvoiceInfoEditDelete;
    this.activityMyInvoiceInfoEditEmail = activityMyInvoiceInfoEditEmail;
    this.activityMyInvoiceInfoEditName = activityMyInvoiceInfoEditName;
    this.activityMyInvoiceInfoEditNumber = activityMyInvoiceInfoEditNumber;
    this.activityMyInvoiceInfoEditPhone = activityMyInvoiceInfoEditPhone;
    this.activityMyInvoiceInfoEditSave = activityMyInvoiceInfoEditSave;
    this.activityMyInvoiceInfoEditTitle = activityMyInvoiceInfoEditTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent builds no LayoutParams for the root and attaches nothing, so the caller must
    // place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent only supply LayoutParams. With attachToParent true,
    // parent must be non-null or addView throws; because the add precedes bind, a failed bind
    // leaves the view attached.
    View root = inflater.inflate(R.layout.activity_my_invoice_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if bank and phone are both absent, the lookup stops at bank, the second one,
    // and phone is never checked.
    missingId: {
      id = R.id.activity_my_invoice_info_edit_address;
      // findViewById is generic, so the result is cast to EditText on assignment. A plain TextView
      // at this id throws ClassCastException here instead of taking the missing-id path.
      EditText activityMyInvoiceInfoEditAddress = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditAddress == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_bank;
      EditText activityMyInvoiceInfoEditBank = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditBank == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_bankNumber;
      EditText activityMyInvoiceInfoEditBankNumber = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditBankNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_delete;
      TextView activityMyInvoiceInfoEditDelete = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditDelete == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_email;
      EditText activityMyInvoiceInfoEditEmail = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditEmail == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_name;
      EditText activityMyInvoiceInfoEditName = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditName == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_number;
      EditText activityMyInvoiceInfoEditNumber = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_phone;
      EditText activityMyInvoiceInfoEditPhone = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditPhone == null) {
        break missingId;
      }

      // Looked up after all seven EditText views and the delete view, so its absence is reported
      // only when those eight exist.
      id = R.id.activity_my_invoice_info_edit_save;
      TextView activityMyInvoiceInfoEditSave = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditSave == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_edit_title;
      ImageTitleBar activityMyInvoiceInfoEditTitle = rootView.findViewById(id);
      if (activityMyInvoiceInfoEditTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMyInvoiceInfoEditBinding((RelativeLayout) rootView,
          activityMyInvoiceInfoEditAddress, activityMyInvoiceInfoEditBank,
          activityMyInvoiceInfoEditBankNumber, activityMyInvoiceInfoEditDelete,
          activityMyInvoiceInfoEditEmail, activityMyInvoiceInfoEditName,
          activityMyInvoiceInfoEditNumber, activityMyInvoiceInfoEditPhone,
          activityMyInvoiceInfoEditSave, activityMyInvoiceInfoEditTitle);
    }
    // id holds the lookup that failed; if only the email field is absent, the name takes the form
    // package:id/activity_my_invoice_info_edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
