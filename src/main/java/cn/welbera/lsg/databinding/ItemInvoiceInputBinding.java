/*
 * Gives typed access to the views of the item_invoice_input layout under a RelativeLayout root: a
 * money text view, a time text view and an operate RelativeLayout. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up money, operate and time in that order,
 * returns a binding when all three exist, and otherwise throws naming the first absent id.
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

/**
 * All four references are final and set only by bind through the private constructor, and getRoot
 * returns the view that bind received.
 */
@SuppressWarnings("unchecked")
public final class ItemInvoiceInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInvoiceInputMoney;

  @NonNull
  public final RelativeLayout itemInvoiceInputOperate;

  @NonNull
  public final TextView itemInvoiceInputTime;

  private ItemInvoiceInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInvoiceInputMoney,
      @NonNull RelativeLayout itemInvoiceInputOperate, @NonNull TextView itemInvoiceInputTime) {
    this.rootView = rootView;
    this.itemInvoiceInputMoney = itemInvoiceInputMoney;
    this.itemInvoiceInputOperate = itemInvoiceInputOperate;
    this.itemInvoiceInputTime = itemInvoiceInputTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.item_invoice_input_money;
      TextView itemInvoiceInputMoney = rootView.findViewById(id);
      if (itemInvoiceInputMoney == null) {
        break missingId;
      }

      id = R.id.item_invoice_input_operate;
      // operate is also a RelativeLayout, but it is a child found by id and is distinct from the
      // root.
      RelativeLayout itemInvoiceInputOperate = rootView.findViewById(id);
      if (itemInvoiceInputOperate == null) {
        break missingId;
      }

      id = R.id.item_invoice_input_time;
      TextView itemInvoiceInputTime = rootView.findViewById(id);
      if (itemInvoiceInputTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after the three lookups, so a root of another class throws
      // ClassCastException here.
      return new ItemInvoiceInputBinding((RelativeLayout) rootView, itemInvoiceInputMoney,
          itemInvoiceInputOperate, itemInvoiceInputTime);
    }
    // For example, with money present and operate absent, id holds
    // R.id.item_invoice_input_operate, the time lookup is skipped, and the message ends in
    // "cn.welbera.lsg:id/item_invoice_input_operate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
