/*
 * Gives typed access to the views of the item_commission_record_group layout: an arrow image and
 * three text views for input, name and total, all under a RelativeLayout root. inflate builds the
 * tree from the layout and delegates to bind, which looks up the four ids in the order arrow,
 * input, name, total. The first id that is not found stops the lookup and is reported in a
 * NullPointerException. When all four are found, bind returns a binding holding the root and the
 * four views.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * All five references are fixed at construction, and getRoot returns the RelativeLayout that was
 * passed to bind.
 */
@SuppressWarnings("unchecked")
public final class ItemCommissionRecordGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCommissionRecordGroupArrow;

  @NonNull
  public final TextView itemCommissionRecordGroupInput;

  @NonNull
  public final TextView itemCommissionRecordGroupName;

  @NonNull
  public final TextView itemCommissionRecordGroupTotal;

  private ItemCommissionRecordGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCommissionRecordGroupArrow,
      @NonNull TextView itemCommissionRecordGroupInput,
      @NonNull TextView itemCommissionRecordGroupName,
      @NonNull TextView itemCommissionRecordGroupTotal) {
    this.rootView = rootView;
    this.itemCommissionRecordGroupArrow = itemCommissionRecordGroupArrow;
    this.itemCommissionRecordGroupInput = itemCommissionRecordGroupInput;
    this.itemCommissionRecordGroupName = itemCommissionRecordGroupName;
    this.itemCommissionRecordGroupTotal = itemCommissionRecordGroupTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means parent is used directly when
    // attachToParent is true, so it must not be null then.
    View root = inflater.inflate(R.layout.item_commission_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionRecordGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      // Lookup order decides the message: if both arrow and total are absent, the block exits with
      // id still holding the arrow id, so only the arrow is named.
      id = R.id.item_commission_record_group_arrow;
      ImageView itemCommissionRecordGroupArrow = rootView.findViewById(id);
      if (itemCommissionRecordGroupArrow == null) {
        break missingId;
      }

      id = R.id.item_commission_record_group_input;
      TextView itemCommissionRecordGroupInput = rootView.findViewById(id);
      if (itemCommissionRecordGroupInput == null) {
        break missingId;
      }

      id = R.id.item_commission_record_group_name;
      TextView itemCommissionRecordGroupName = rootView.findViewById(id);
      if (itemCommissionRecordGroupName == null) {
        break missingId;
      }

      id = R.id.item_commission_record_group_total;
      TextView itemCommissionRecordGroupTotal = rootView.findViewById(id);
      if (itemCommissionRecordGroupTotal == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new ItemCommissionRecordGroupBinding((RelativeLayout) rootView,
          itemCommissionRecordGroupArrow, itemCommissionRecordGroupInput,
          itemCommissionRecordGroupName, itemCommissionRecordGroupTotal);
    }
    // The id is turned into its full resource name, e.g.
    // "cn.welbera.lsg:id/item_commission_record_group_arrow", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
