/*
 * Holds the five views of item_worker_entered beneath a RelativeLayout root: four TextViews and a
 * LinearLayout. Both inflate overloads inflate the layout and pass the result to bind. bind finds
 * each view by id in declaration order and, at the first miss, throws a NullPointerException
 * naming that id. An instance exists only when all five were found, so callers can use every field
 * without null checks.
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

public final class ItemWorkerEnteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWorkerEnteredClassifyName;

  /**
   * This is the only container among the fields; its id in the layout must belong to a
   * LinearLayout, or bind fails when casting.
   */
  @NonNull
  public final LinearLayout itemWorkerEnteredLlMoney;

  @NonNull
  public final TextView itemWorkerEnteredMoney;

  @NonNull
  public final TextView itemWorkerEnteredTime;

  @NonNull
  public final TextView itemWorkerEnteredTip;

  private ItemWorkerEnteredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemWorkerEnteredClassifyName,
      @NonNull LinearLayout itemWorkerEnteredLlMoney, @NonNull TextView itemWorkerEnteredMoney,
      @NonNull TextView itemWorkerEnteredTime, @NonNull TextView itemWorkerEnteredTip) {
    this.rootView = rootView;
    this.itemWorkerEnteredClassifyName = itemWorkerEnteredClassifyName;
    this.itemWorkerEnteredLlMoney = itemWorkerEnteredLlMoney;
    this.itemWorkerEnteredMoney = itemWorkerEnteredMoney;
    this.itemWorkerEnteredTime = itemWorkerEnteredTime;
    this.itemWorkerEnteredTip = itemWorkerEnteredTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerEnteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params from the XML
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worker_entered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerEnteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides the error. With classify_name present but both ll_money
      // and tip absent, id is left at R.id.item_worker_entered_ll_money and that name is reported.
      id = R.id.item_worker_entered_classify_name;
      TextView itemWorkerEnteredClassifyName = rootView.findViewById(id);
      if (itemWorkerEnteredClassifyName == null) {
        break missingId;
      }

      id = R.id.item_worker_entered_ll_money;
      LinearLayout itemWorkerEnteredLlMoney = rootView.findViewById(id);
      if (itemWorkerEnteredLlMoney == null) {
        break missingId;
      }

      id = R.id.item_worker_entered_money;
      TextView itemWorkerEnteredMoney = rootView.findViewById(id);
      if (itemWorkerEnteredMoney == null) {
        break missingId;
      }

      id = R.id.item_worker_entered_time;
      TextView itemWorkerEnteredTime = rootView.findViewById(id);
      if (itemWorkerEnteredTime == null) {
        break missingId;
      }

      id = R.id.item_worker_entered_tip;
      TextView itemWorkerEnteredTip = rootView.findViewById(id);
      if (itemWorkerEnteredTip == null) {
        break missingId;
      }

      return new ItemWorkerEnteredBinding((RelativeLayout) rootView, itemWorkerEnteredClassifyName,
          itemWorkerEnteredLlMoney, itemWorkerEnteredMoney, itemWorkerEnteredTime,
          itemWorkerEnteredTip);
    }
    // The id of the failed lookup is still held in id here, since break skips the remaining
    // assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
