/*
 * Gives typed access to the three text views of the item_commission_record_child layout, named
 * money, order number and time, under a LinearLayout root. inflate turns the layout into views and
 * passes the root to bind. bind checks the three ids in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first id that is absent. The private
 * constructor makes bind the only source of instances, and all references are final.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * Each field references a view in one inflated row; the binding stores references rather than
 * values, so text set through a field shows on that row.
 */
@SuppressWarnings("unchecked")
public final class ItemCommissionRecordChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommissionRecordChildMoney;

  @NonNull
  public final TextView itemCommissionRecordChildOrderNum;

  @NonNull
  public final TextView itemCommissionRecordChildTime;

  private ItemCommissionRecordChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommissionRecordChildMoney,
      @NonNull TextView itemCommissionRecordChildOrderNum,
      @NonNull TextView itemCommissionRecordChildTime) {
    this.rootView = rootView;
    this.itemCommissionRecordChildMoney = itemCommissionRecordChildMoney;
    this.itemCommissionRecordChildOrderNum = itemCommissionRecordChildOrderNum;
    this.itemCommissionRecordChildTime = itemCommissionRecordChildTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the addView step below does the attaching and
    // calls parent directly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commission_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionRecordChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.item_commission_record_child_money;
      // findViewById searches rootView and its descendants, so a view with this id anywhere below
      // the root satisfies the check.
      TextView itemCommissionRecordChildMoney = rootView.findViewById(id);
      if (itemCommissionRecordChildMoney == null) {
        break missingId;
      }

      id = R.id.item_commission_record_child_orderNum;
      TextView itemCommissionRecordChildOrderNum = rootView.findViewById(id);
      if (itemCommissionRecordChildOrderNum == null) {
        break missingId;
      }

      id = R.id.item_commission_record_child_time;
      TextView itemCommissionRecordChildTime = rootView.findViewById(id);
      if (itemCommissionRecordChildTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ItemCommissionRecordChildBinding((LinearLayout) rootView,
          itemCommissionRecordChildMoney, itemCommissionRecordChildOrderNum,
          itemCommissionRecordChildTime);
    }
    // Reported as "package:id/name", e.g.
    // "cn.welbera.lsg:id/item_commission_record_child_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
