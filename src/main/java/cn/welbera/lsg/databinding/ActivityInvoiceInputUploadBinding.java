/*
 * Gives typed access to the money input, title bar and upload container of the
 * activity_invoice_input_upload layout. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks the three views up in order and
 * stops at the first one that is absent. It runs the private constructor only when all three are
 * found, so every instance holds non-null references that stay fixed for its lifetime.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityInvoiceInputUploadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityInvoiceInputUploadMoney;

  @NonNull
  public final ImageTitleBar activityInvoiceInputUploadTitle;

  @NonNull
  public final LinearLayout activityInvoiceInputUploadUpload;

  private ActivityInvoiceInputUploadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityInvoiceInputUploadMoney,
      @NonNull ImageTitleBar activityInvoiceInputUploadTitle,
      @NonNull LinearLayout activityInvoiceInputUploadUpload) {
    this.rootView = rootView;
    this.activityInvoiceInputUploadMoney = activityInvoiceInputUploadMoney;
    this.activityInvoiceInputUploadTitle = activityInvoiceInputUploadTitle;
    this.activityInvoiceInputUploadUpload = activityInvoiceInputUploadUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceInputUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInputUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand means bind always gets the layout's
    // own root, never the parent. A given parent still shapes the root's layout parameters, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invoice_input_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceInputUploadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_invoice_input_upload_money;
      EditText activityInvoiceInputUploadMoney = rootView.findViewById(id);
      if (activityInvoiceInputUploadMoney == null) {
        break missingId;
      }

      id = R.id.activity_invoice_input_upload_title;
      ImageTitleBar activityInvoiceInputUploadTitle = rootView.findViewById(id);
      if (activityInvoiceInputUploadTitle == null) {
        break missingId;
      }

      id = R.id.activity_invoice_input_upload_upload;
      LinearLayout activityInvoiceInputUploadUpload = rootView.findViewById(id);
      if (activityInvoiceInputUploadUpload == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, the same type getRoot
      // returns.
      return new ActivityInvoiceInputUploadBinding((LinearLayout) rootView,
          activityInvoiceInputUploadMoney, activityInvoiceInputUploadTitle,
          activityInvoiceInputUploadUpload);
    }
    // Reached only through a break, with id still set to the lookup that failed. If the title bar
    // is absent, id is activity_invoice_input_upload_title and the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
