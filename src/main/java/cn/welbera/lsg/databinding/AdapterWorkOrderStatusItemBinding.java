/*
 * Gives typed access to an order-status list item whose LinearLayout root holds text views and a
 * RelativeLayout price row. The text views show address, order form, price, category, title, user
 * nickname, status and a further text. Both inflate overloads delegate to bind. bind checks nine
 * lookups in a fixed order and stops at the first missing ID. One of its ten fields, itemRoot,
 * needs no lookup because it is the root itself. Instances exist only after every check passes, so
 * all fields are non-null.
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

public final class AdapterWorkOrderStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hallAddress;

  @NonNull
  public final TextView hallOrderForm;

  @NonNull
  public final TextView hallPrice;

  /**
   * RelativeLayout that contains the price row; typed as a layout, not a text view, so callers can
   * change it as a whole.
   */
  @NonNull
  public final RelativeLayout hallPriceLine;

  @NonNull
  public final TextView hallSort;

  @NonNull
  public final TextView hallTitle;

  @NonNull
  public final TextView hallUserNick;

  /**
   * Same object as rootView, exposed publicly; rootView itself is only reachable through getRoot.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView orderStatus;

  /**
   * Text view found by tv_pr; its content is set by callers, not here.
   */
  @NonNull
  public final TextView tvPr;

  private AdapterWorkOrderStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hallAddress, @NonNull TextView hallOrderForm, @NonNull TextView hallPrice,
      @NonNull RelativeLayout hallPriceLine, @NonNull TextView hallSort,
      @NonNull TextView hallTitle, @NonNull TextView hallUserNick, @NonNull LinearLayout itemRoot,
      @NonNull TextView orderStatus, @NonNull TextView tvPr) {
    this.rootView = rootView;
    this.hallAddress = hallAddress;
    this.hallOrderForm = hallOrderForm;
    this.hallPrice = hallPrice;
    this.hallPriceLine = hallPriceLine;
    this.hallSort = hallSort;
    this.hallTitle = hallTitle;
    this.hallUserNick = hallUserNick;
    this.itemRoot = itemRoot;
    this.orderStatus = orderStatus;
    this.tvPr = tvPr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the new view as the result, which bind needs; parent contributes
    // layout parameters only.
    View root = inflater.inflate(R.layout.adapter_work_order_status_item, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkOrderStatusItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are absent;
      // hall_address is checked first.
      id = R.id.hall_address;
      TextView hallAddress = rootView.findViewById(id);
      if (hallAddress == null) {
        break missingId;
      }

      id = R.id.hall_order_form;
      TextView hallOrderForm = rootView.findViewById(id);
      if (hallOrderForm == null) {
        break missingId;
      }

      id = R.id.hall_price;
      TextView hallPrice = rootView.findViewById(id);
      if (hallPrice == null) {
        break missingId;
      }

      id = R.id.hall_price_line;
      RelativeLayout hallPriceLine = rootView.findViewById(id);
      if (hallPriceLine == null) {
        break missingId;
      }

      id = R.id.hall_sort;
      TextView hallSort = rootView.findViewById(id);
      if (hallSort == null) {
        break missingId;
      }

      id = R.id.hall_title;
      TextView hallTitle = rootView.findViewById(id);
      if (hallTitle == null) {
        break missingId;
      }

      id = R.id.hall_user_nick;
      TextView hallUserNick = rootView.findViewById(id);
      if (hallUserNick == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is itemRoot, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all nine looked-up views were found.
      id = R.id.tv_pr;
      TextView tvPr = rootView.findViewById(id);
      if (tvPr == null) {
        break missingId;
      }

      // rootView and itemRoot are passed as the same object, so both fields refer to one view.
      return new AdapterWorkOrderStatusItemBinding((LinearLayout) rootView, hallAddress,
          hallOrderForm, hallPrice, hallPriceLine, hallSort, hallTitle, hallUserNick, itemRoot,
          orderStatus, tvPr);
    }
    // id is the first missing ID in check order, e.g. R.id.hall_price if address and order form
    // are present but price is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
