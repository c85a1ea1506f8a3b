/*
 * Binds the item_order_user layout: a ConstraintLayout root holding thirteen TextViews and three
 * LinearLayouts, most of them under ids that start with item_user_order. inflate creates the
 * layout and forwards it to bind, and bind also serves views that were inflated elsewhere. bind
 * resolves every child in a fixed order and only then creates the binding, so all sixteen public
 * fields are non-null on any instance. The first id whose lookup returns null is reported in a
 * NullPointerException.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemOrderUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemUserOrderCategory;

  @NonNull
  public final TextView itemUserOrderCategoryTitle;

  @NonNull
  public final TextView itemUserOrderExplain;

  /**
   * A LinearLayout, unlike most fields here; bind reads the view with id
   * item_user_order_ll_explain as that type and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final LinearLayout itemUserOrderLlExplain;

  /**
   * Also a LinearLayout, so the layout element with id item_user_order_ll_price must be one.
   */
  @NonNull
  public final LinearLayout itemUserOrderLlPrice;

  @NonNull
  public final TextView itemUserOrderMoneyLabel;

  @NonNull
  public final TextView itemUserOrderNeedInvoice;

  @NonNull
  public final TextView itemUserOrderNeedInvoiceTitle;

  @NonNull
  public final TextView itemUserOrderPrice;

  @NonNull
  public final TextView itemUserOrderReleaseTime;

  @NonNull
  public final TextView itemUserOrderReleaseTimeTitle;

  @NonNull
  public final TextView itemUserOrderServiceType;

  @NonNull
  public final TextView itemUserOrderServiceTypeTitle;

  @NonNull
  public final TextView itemUserOrderTitle;

  @NonNull
  public final TextView itemUserOrderTitleTitle;

  /**
   * The third LinearLayout, with id ll_title, which lacks the item_user_order prefix the other ids
   * share.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * Private, so instances only come from bind. The order of the sixteen parameters matches the
   * order of the lookups in bind and of the arguments at its constructor call.
   */
  private ItemOrderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemUserOrderCategory, @NonNull TextView itemUserOrderCategoryTitle,
      @NonNull TextView itemUserOrderExplain, @NonNull LinearLayout itemUserOrderLlExplain,
      @NonNull LinearLayout itemUserOrderLlPrice, @NonNull TextView itemUserOrderMoneyLabel,
      @NonNull TextView itemUserOrderNeedInvoice,
      @NonNull TextView itemUserOrderNeedInvoiceTitle, @NonNull TextView itemUserOrderPrice,
      @NonNull TextView itemUserOrderReleaseTime,
      @NonNull TextView itemUserOrderReleaseTimeTitle,
      @NonNull TextView itemUserOrderServiceType,
      @NonNull TextView itemUserOrderServiceTypeTitle, @NonNull TextView itemUserOrderTitle,
      @NonNull TextView itemUserOrderTitleTitle, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.itemUserOrderCategory = itemUserOrderCategory;
    this.itemUserOrderCategoryTitle = itemUserOrderCategoryTitle;
    this.itemUserOrderExplain = itemUserOrderExplain;
    this.itemUserOrderLlExplain = itemUserOrderLlExplain;
    this.itemUserOrderLlPrice = itemUserOrderLlPrice;
    this.itemUserOrderMoneyLabel = itemUserOrderMoneyLabel;
    this.itemUserOrderNeedInvoice = itemUserOrderNeedInvoice;
    this.itemUserOrderNeedInvoiceTitle = itemUserOrderNeedInvoiceTitle;
    this.itemUserOrderPrice = itemUserOrderPrice;
    this.itemUserOrderReleaseTime = itemUserOrderReleaseTime;
    this.itemUserOrderReleaseTimeTitle = itemUserOrderReleaseTimeTitle;
    this.itemUserOrderServiceType = itemUserOrderServiceType;
    this.itemUserOrderServiceTypeTitle = itemUserOrderServiceTypeTitle;
    this.itemUserOrderTitle = itemUserOrderTitle;
    this.itemUserOrderTitleTitle = itemUserOrderTitleTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container. A caller that adds the root
    // to a parent later must handle the params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to that
    // parent. Adding it to the parent is left to the check below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups go in alphabetical order of the ids. If, for example, item_user_order_category and
    // item_user_order_category_title are found but item_user_order_explain is not, the break
    // leaves id at R.id.item_user_order_explain and the message names that view.
    missingId: {
      id = R.id.item_user_order_category;
      TextView itemUserOrderCategory = rootView.findViewById(id);
      if (itemUserOrderCategory == null) {
        break missingId;
      }

      id = R.id.item_user_order_category_title;
      TextView itemUserOrderCategoryTitle = rootView.findViewById(id);
      if (itemUserOrderCategoryTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_explain;
      TextView itemUserOrderExplain = rootView.findViewById(id);
      if (itemUserOrderExplain == null) {
        break missingId;
      }

      id = R.id.item_user_order_ll_explain;
      LinearLayout itemUserOrderLlExplain = rootView.findViewById(id);
      if (itemUserOrderLlExplain == null) {
        break missingId;
      }

      id = R.id.item_user_order_ll_price;
      LinearLayout itemUserOrderLlPrice = rootView.findViewById(id);
      if (itemUserOrderLlPrice == null) {
        break missingId;
      }

      id = R.id.item_user_order_money_label;
      TextView itemUserOrderMoneyLabel = rootView.findViewById(id);
      if (itemUserOrderMoneyLabel == null) {
        break missingId;
      }

      // The camel-case parts of this id stay as written in the layout, e.g.
      // item_user_order_needInvoice becomes the field itemUserOrderNeedInvoice.
      id = R.id.item_user_order_needInvoice;
      TextView itemUserOrderNeedInvoice = rootView.findViewById(id);
      if (itemUserOrderNeedInvoice == null) {
        break missingId;
      }

      id = R.id.item_user_order_needInvoice_title;
      TextView itemUserOrderNeedInvoiceTitle = rootView.findViewById(id);
      if (itemUserOrderNeedInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_price;
      TextView itemUserOrderPrice = rootView.findViewById(id);
      if (itemUserOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_user_order_release_time;
      TextView itemUserOrderReleaseTime = rootView.findViewById(id);
      if (itemUserOrderReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_user_order_release_time_title;
      TextView itemUserOrderReleaseTimeTitle = rootView.findViewById(id);
      if (itemUserOrderReleaseTimeTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_serviceType;
      TextView itemUserOrderServiceType = rootView.findViewById(id);
      if (itemUserOrderServiceType == null) {
        break missingId;
      }

      id = R.id.item_user_order_serviceType_title;
      TextView itemUserOrderServiceTypeTitle = rootView.findViewById(id);
      if (itemUserOrderServiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_title;
      TextView itemUserOrderTitle = rootView.findViewById(id);
      if (itemUserOrderTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_title_title;
      TextView itemUserOrderTitleTitle = rootView.findViewById(id);
      if (itemUserOrderTitleTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ItemOrderUserBinding((ConstraintLayout) rootView, itemUserOrderCategory,
          itemUserOrderCategoryTitle, itemUserOrderExplain, itemUserOrderLlExplain,
          itemUserOrderLlPrice, itemUserOrderMoneyLabel, itemUserOrderNeedInvoice,
          itemUserOrderNeedInvoiceTitle, itemUserOrderPrice, itemUserOrderReleaseTime,
          itemUserOrderReleaseTimeTitle, itemUserOrderServiceType, itemUserOrderServiceTypeTitle,
          itemUserOrderTitle, itemUserOrderTitleTitle, llTitle);
    }
    // The numeric id from the failed lookup is turned into its resource name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
