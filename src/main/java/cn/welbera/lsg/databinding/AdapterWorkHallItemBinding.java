/*
 * Binds the adapter_work_hall_item layout: a LinearLayout root with seven TextViews and one
 * RelativeLayout. The inflate overloads inflate that layout and delegate to bind, which finds all
 * eight children by id before constructing the binding. Because every field is final and checked
 * for null in bind, a binding that exists always refers to a complete set of views.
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

public final class AdapterWorkHallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hallAddress;

  @NonNull
  public final TextView hallOrderForm;

  @NonNull
  public final TextView hallPrice;

  /**
   * The only non-TextView child here, a RelativeLayout group, which callers can address as a
   * whole.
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
   * Resolved from R.id.tv_pr, the last id checked in bind.
   */
  @NonNull
  public final TextView tvPr;

  private AdapterWorkHallItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hallAddress, @NonNull TextView hallOrderForm, @NonNull TextView hallPrice,
      @NonNull RelativeLayout hallPriceLine, @NonNull TextView hallSort, @NonNull TextView hallTitle,
      @NonNull TextView hallUserNick, @NonNull TextView tvPr) {
    this.rootView = rootView;
    this.hallAddress = hallAddress;
    this.hallOrderForm = hallOrderForm;
    this.hallPrice = hallPrice;
    this.hallPriceLine = hallPriceLine;
    this.hallSort = hallSort;
    this.hallTitle = hallTitle;
    this.hallUserNick = hallUserNick;
    this.tvPr = tvPr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkHallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the root happens below only when
    // requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_work_hall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkHallItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The eight lookups run in field order and stop at the first null. If, say, hall_sort is
    // missing, the first four views have been found, id equals R.id.hall_sort, the remaining three
    // ids are never searched, and the message names hall_sort.
    missingId: {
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

      id = R.id.tv_pr;
      TextView tvPr = rootView.findViewById(id);
      if (tvPr == null) {
        break missingId;
      }

      // All eight views were found. The constructor's argument order must match its parameter
      // list, since several of its parameters share the type TextView.
      return new AdapterWorkHallItemBinding((LinearLayout) rootView, hallAddress, hallOrderForm,
          hallPrice, hallPriceLine, hallSort, hallTitle, hallUserNick, tvPr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
