/*
 * Provides typed handles for the item_bill_record_group layout: a RelativeLayout root with an
 * arrow ImageView and three TextViews at the name, input and output ids. inflate inflates the
 * layout detached, optionally adds it to a parent and calls bind. bind finds the four views in the
 * order arrow, input, name, output. The first one not found stops the search and its resource name
 * goes into the thrown NullPointerException; otherwise all four go to the private constructor.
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

public final class ItemBillRecordGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are listed alphabetically by id. This is also the order in which bind looks them up and
   * the constructor receives them.
   */
  @NonNull
  public final ImageView itemBillRecordGroupArrow;

  @NonNull
  public final TextView itemBillRecordGroupInput;

  @NonNull
  public final TextView itemBillRecordGroupName;

  @NonNull
  public final TextView itemBillRecordGroupOutput;

  /**
   * Three parameters in a row are TextViews, so swapping input, name and output in the call from
   * bind would compile yet bind the wrong views. The order here and in that call must match.
   */
  private ItemBillRecordGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBillRecordGroupArrow, @NonNull TextView itemBillRecordGroupInput,
      @NonNull TextView itemBillRecordGroupName, @NonNull TextView itemBillRecordGroupOutput) {
    this.rootView = rootView;
    this.itemBillRecordGroupArrow = itemBillRecordGroupArrow;
    this.itemBillRecordGroupInput = itemBillRecordGroupInput;
    this.itemBillRecordGroupName = itemBillRecordGroupName;
    this.itemBillRecordGroupOutput = itemBillRecordGroupOutput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_bill_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: if item_bill_record_group_name is missing, the arrow and input lookups succeed and
    // the name check breaks out. The output lookup never runs, and the message names the name id.
    missingId: {
      id = R.id.item_bill_record_group_arrow;
      ImageView itemBillRecordGroupArrow = rootView.findViewById(id);
      if (itemBillRecordGroupArrow == null) {
        break missingId;
      }

      id = R.id.item_bill_record_group_input;
      TextView itemBillRecordGroupInput = rootView.findViewById(id);
      if (itemBillRecordGroupInput == null) {
        break missingId;
      }

      id = R.id.item_bill_record_group_name;
      TextView itemBillRecordGroupName = rootView.findViewById(id);
      if (itemBillRecordGroupName == null) {
        break missingId;
      }

      id = R.id.item_bill_record_group_output;
      TextView itemBillRecordGroupOutput = rootView.findViewById(id);
      if (itemBillRecordGroupOutput == null) {
        break missingId;
      }

      // All four views are non-null here, and the root must be a RelativeLayout.
      return new ItemBillRecordGroupBinding((RelativeLayout) rootView, itemBillRecordGroupArrow,
          itemBillRecordGroupInput, itemBillRecordGroupName, itemBillRecordGroupOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
