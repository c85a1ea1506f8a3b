/*
 * Wraps the item_my_invoice_info layout, exposing its name, number and edit text views from a
 * RelativeLayout root. Inflation creates the row, adds it to a parent only on request, and passes
 * it to bind. bind looks up the three views in order and builds the binding once all of them are
 * found. The fields are final, so each binding stays tied to the one row it was built from.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemMyInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMyInvoiceInfoEdit;

  @NonNull
  public final TextView itemMyInvoiceInfoName;

  @NonNull
  public final TextView itemMyInvoiceInfoNumber;

  private ItemMyInvoiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMyInvoiceInfoEdit, @NonNull TextView itemMyInvoiceInfoName,
      @NonNull TextView itemMyInvoiceInfoNumber) {
    this.rootView = rootView;
    this.itemMyInvoiceInfoEdit = itemMyInvoiceInfoEdit;
    this.itemMyInvoiceInfoName = itemMyInvoiceInfoName;
    this.itemMyInvoiceInfoNumber = itemMyInvoiceInfoNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching. The root then gets no LayoutParams from its
   * layout_ attributes until it is added to a parent.
   */
  @NonNull
  public static ItemMyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the edit and name views are present but the number view is not, the third check
    // breaks out. id then holds R.id.item_my_invoice_info_number, and the exception message
    // reports that id.
    missingId: {
      id = R.id.item_my_invoice_info_edit;
      TextView itemMyInvoiceInfoEdit = rootView.findViewById(id);
      if (itemMyInvoiceInfoEdit == null) {
        break missingId;
      }

      id = R.id.item_my_invoice_info_name;
      TextView itemMyInvoiceInfoName = rootView.findViewById(id);
      if (itemMyInvoiceInfoName == null) {
        break missingId;
      }

      id = R.id.item_my_invoice_info_number;
      TextView itemMyInvoiceInfoNumber = rootView.findViewById(id);
      if (itemMyInvoiceInfoNumber == null) {
        break missingId;
      }

      return new ItemMyInvoiceInfoBinding((RelativeLayout) rootView, itemMyInvoiceInfoEdit,
          itemMyInvoiceInfoName, itemMyInvoiceInfoNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
