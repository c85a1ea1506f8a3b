/*
 * Binds the item_order_home_user layout: one ConstraintLayout root, fifteen TextViews, one
 * LinearLayout and one RelativeLayout. inflate creates the layout and hands it to bind. bind,
 * whether reached that way or called on an existing view, resolves all sixteen children by id
 * before the private constructor stores them. A caller therefore gets either a binding whose
 * fields are all set, or an exception naming the first id that could not be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemOrderHomeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView fabushijian;

  @NonNull
  public final TextView fabushijiandetail;

  @NonNull
  public final TextView itemOrderHomeDistance;

  @NonNull
  public final TextView itemOrderHomeMoneyLabel;

  @NonNull
  public final TextView itemOrderHomePrice;

  @NonNull
  public final TextView kind;

  /**
   * Declared as LinearLayout, so bind's assignment from findViewById throws ClassCastException if
   * the view with id ll_dizhi is some other kind of view.
   */
  @NonNull
  public final LinearLayout llDizhi;

  @NonNull
  public final TextView needInvoice;

  @NonNull
  public final TextView needInvoiceDetail;

  /**
   * Declared as RelativeLayout, so the view with id rl_title must be a RelativeLayout or its
   * subclass, or bind fails when it assigns it.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView serviceTypeDetail;

  @NonNull
  public final TextView textadd;

  @NonNull
  public final TextView textkind;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuqiushuoming;

  /**
   * Takes the views in the same order bind finds them. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument at the constructor call.
   */
  private ItemOrderHomeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView fabushijian,
      @NonNull TextView fabushijiandetail, @NonNull TextView itemOrderHomeDistance,
      @NonNull TextView itemOrderHomeMoneyLabel, @NonNull TextView itemOrderHomePrice,
      @NonNull TextView kind, @NonNull LinearLayout llDizhi, @NonNull TextView needInvoice,
      @NonNull TextView needInvoiceDetail, @NonNull RelativeLayout rlTitle,
      @NonNull TextView serviceType, @NonNull TextView serviceTypeDetail,
      @NonNull TextView textadd, @NonNull TextView textkind, @NonNull TextView title,
      @NonNull TextView xuqiushuoming) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.fabushijian = fabushijian;
    this.fabushijiandetail = fabushijiandetail;
    this.itemOrderHomeDistance = itemOrderHomeDistance;
    this.itemOrderHomeMoneyLabel = itemOrderHomeMoneyLabel;
    this.itemOrderHomePrice = itemOrderHomePrice;
    this.kind = kind;
    this.llDizhi = llDizhi;
    this.needInvoice = needInvoice;
    this.needInvoiceDetail = needInvoiceDetail;
    this.rlTitle = rlTitle;
    this.serviceType = serviceType;
    this.serviceTypeDetail = serviceTypeDetail;
    this.textadd = textadd;
    this.textkind = textkind;
    this.title = title;
    this.xuqiushuoming = xuqiushuoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_order_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHomeUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookups search the whole subtree under rootView. If an id occurs more than once,
    // findViewById returns the first match it reaches in its traversal.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = rootView.findViewById(id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.fabushijian;
      TextView fabushijian = rootView.findViewById(id);
      if (fabushijian == null) {
        break missingId;
      }

      id = R.id.fabushijiandetail;
      TextView fabushijiandetail = rootView.findViewById(id);
      if (fabushijiandetail == null) {
        break missingId;
      }

      // The Java field names come from these ids written in camel case, e.g.
      // item_order_home_distance becomes itemOrderHomeDistance. A renamed id in the layout makes
      // this lookup fail at run time.
      id = R.id.item_order_home_distance;
      TextView itemOrderHomeDistance = rootView.findViewById(id);
      if (itemOrderHomeDistance == null) {
        break missingId;
      }

      id = R.id.item_order_home_money_label;
      TextView itemOrderHomeMoneyLabel = rootView.findViewById(id);
      if (itemOrderHomeMoneyLabel == null) {
        break missingId;
      }

      id = R.id.item_order_home_price;
      TextView itemOrderHomePrice = rootView.findViewById(id);
      if (itemOrderHomePrice == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = rootView.findViewById(id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.ll_dizhi;
      LinearLayout llDizhi = rootView.findViewById(id);
      if (llDizhi == null) {
        break missingId;
      }

      id = R.id.needInvoice;
      TextView needInvoice = rootView.findViewById(id);
      if (needInvoice == null) {
        break missingId;
      }

      id = R.id.needInvoiceDetail;
      TextView needInvoiceDetail = rootView.findViewById(id);
      if (needInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.serviceTypeDetail;
      TextView serviceTypeDetail = rootView.findViewById(id);
      if (serviceTypeDetail == null) {
        break missingId;
      }

      id = R.id.textadd;
      TextView textadd = rootView.findViewById(id);
      if (textadd == null) {
        break missingId;
      }

      id = R.id.textkind;
      TextView textkind = rootView.findViewById(id);
      if (textkind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuqiushuoming;
      TextView xuqiushuoming = rootView.findViewById(id);
      if (xuqiushuoming == null) {
        break missingId;
      }

      // Only reached when none of the sixteen lookups broke out. The cast then demands a
      // ConstraintLayout root.
      return new ItemOrderHomeUserBinding((ConstraintLayout) rootView, TextView1, fabushijian,
          fabushijiandetail, itemOrderHomeDistance, itemOrderHomeMoneyLabel, itemOrderHomePrice,
          kind, llDizhi, needInvoice, needInvoiceDetail, rlTitle, serviceType, serviceTypeDetail,
          textadd, textkind, title, xuqiushuoming);
    }
    // The numeric id left over from the failed lookup is turned into its resource name, so the
    // exception says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
