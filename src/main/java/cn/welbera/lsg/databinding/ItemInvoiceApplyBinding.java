/*
 * Gives typed access to the eight views of the item_invoice_apply layout under a RelativeLayout
 * root: text views for content, money, number, time and title, an operate LinearLayout, and agree
 * and refuse text views. inflate builds the tree and hands its root to bind, which resolves the
 * ids in a fixed order and throws on the first one missing. A binding is returned only after all
 * eight are found. Its fields are final, so a caller can use any of them without null checks.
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

/**
 * getRoot returns the RelativeLayout given to bind. The operate layout and the agree and refuse
 * views are stored as separate references, and nothing here checks that agree and refuse sit
 * inside operate.
 */
@SuppressWarnings("unchecked")
public final class ItemInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInvoiceApplyContent;

  @NonNull
  public final TextView itemInvoiceApplyMoney;

  @NonNull
  public final TextView itemInvoiceApplyNumber;

  @NonNull
  public final LinearLayout itemInvoiceApplyOperate;

  @NonNull
  public final TextView itemInvoiceApplyOperateAgree;

  @NonNull
  public final TextView itemInvoiceApplyOperateRefuse;

  @NonNull
  public final TextView itemInvoiceApplyTime;

  @NonNull
  public final TextView itemInvoiceApplyTitle;

  private ItemInvoiceApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInvoiceApplyContent, @NonNull TextView itemInvoiceApplyMoney,
      @NonNull TextView itemInvoiceApplyNumber, @NonNull LinearLayout itemInvoiceApplyOperate,
      @NonNull TextView itemInvoiceApplyOperateAgree,
      @NonNull TextView itemInvoiceApplyOperateRefuse, @NonNull TextView itemInvoiceApplyTime,
      @NonNull TextView itemInvoiceApplyTitle) {
    this.rootView = rootView;
    this.itemInvoiceApplyContent = itemInvoiceApplyContent;
    this.itemInvoiceApplyMoney = itemInvoiceApplyMoney;
    this.itemInvoiceApplyNumber = itemInvoiceApplyNumber;
    this.itemInvoiceApplyOperate = itemInvoiceApplyOperate;
    this.itemInvoiceApplyOperateAgree = itemInvoiceApplyOperateAgree;
    this.itemInvoiceApplyOperateRefuse = itemInvoiceApplyOperateRefuse;
    this.itemInvoiceApplyTime = itemInvoiceApplyTime;
    this.itemInvoiceApplyTitle = itemInvoiceApplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      // Ids are resolved in the alphabetical order of their names; for example, with content and
      // money present but number absent, the block exits with id set to
      // R.id.item_invoice_apply_number and the five later lookups never run.
      id = R.id.item_invoice_apply_content;
      TextView itemInvoiceApplyContent = rootView.findViewById(id);
      if (itemInvoiceApplyContent == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_money;
      TextView itemInvoiceApplyMoney = rootView.findViewById(id);
      if (itemInvoiceApplyMoney == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_number;
      TextView itemInvoiceApplyNumber = rootView.findViewById(id);
      if (itemInvoiceApplyNumber == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_operate;
      LinearLayout itemInvoiceApplyOperate = rootView.findViewById(id);
      if (itemInvoiceApplyOperate == null) {
        break missingId;
      }

      // agree is searched from rootView, not from the operate layout found above, so the check
      // passes wherever it sits in the tree.
      id = R.id.item_invoice_apply_operate_agree;
      TextView itemInvoiceApplyOperateAgree = rootView.findViewById(id);
      if (itemInvoiceApplyOperateAgree == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_operate_refuse;
      TextView itemInvoiceApplyOperateRefuse = rootView.findViewById(id);
      if (itemInvoiceApplyOperateRefuse == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_time;
      TextView itemInvoiceApplyTime = rootView.findViewById(id);
      if (itemInvoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.item_invoice_apply_title;
      TextView itemInvoiceApplyTitle = rootView.findViewById(id);
      if (itemInvoiceApplyTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all eight lookups, so a root of another class
      // throws ClassCastException rather than the missing-view exception.
      return new ItemInvoiceApplyBinding((RelativeLayout) rootView, itemInvoiceApplyContent,
          itemInvoiceApplyMoney, itemInvoiceApplyNumber, itemInvoiceApplyOperate,
          itemInvoiceApplyOperateAgree, itemInvoiceApplyOperateRefuse, itemInvoiceApplyTime,
          itemInvoiceApplyTitle);
    }
    // Reported as a full name, e.g. "cn.welbera.lsg:id/item_invoice_apply_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
