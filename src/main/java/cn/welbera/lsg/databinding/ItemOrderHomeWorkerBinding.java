/*
 * Binds the item_order_home_worker layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to ten TextViews and two LinearLayouts. inflate builds the view tree and then
 * calls bind, which can also be used on a view inflated elsewhere. bind looks up all twelve
 * children and constructs the binding only when every lookup succeeds; otherwise it throws with
 * the first missing id.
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

public final class ItemOrderHomeWorkerBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is typed RelativeLayout to match this
   * layout's top-level element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Must be a LinearLayout in the layout; the assignment in bind fails with ClassCastException if
   * the view with id content has another type.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView itemOrderHomeDistance;

  @NonNull
  public final TextView itemOrderHomeMoneyLabel;

  @NonNull
  public final TextView itemOrderHomePrice;

  @NonNull
  public final TextView kind;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView needInvoice;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuqiushuoming;

  private ItemOrderHomeWorkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout content, @NonNull TextView itemOrderHomeDistance,
      @NonNull TextView itemOrderHomeMoneyLabel, @NonNull TextView itemOrderHomePrice,
      @NonNull TextView kind, @NonNull LinearLayout llAddress, @NonNull TextView needInvoice,
      @NonNull TextView releaseTime, @NonNull TextView serviceType, @NonNull TextView title,
      @NonNull TextView xuqiushuoming) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.itemOrderHomeDistance = itemOrderHomeDistance;
    this.itemOrderHomeMoneyLabel = itemOrderHomeMoneyLabel;
    this.itemOrderHomePrice = itemOrderHomePrice;
    this.kind = kind;
    this.llAddress = llAddress;
    this.needInvoice = needInvoice;
    this.releaseTime = releaseTime;
    this.serviceType = serviceType;
    this.title = title;
    this.xuqiushuoming = xuqiushuoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHomeWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHomeWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which is
    // what bind needs to receive.
    View root = inflater.inflate(R.layout.item_order_home_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHomeWorkerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The twelve lookups follow alphabetical order of the ids, so the reported id is the first
    // missing one in that order, not in layout order.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // The view with id ll_address is read as a LinearLayout, so its type in the layout has to
      // match.
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.needInvoice;
      TextView needInvoice = rootView.findViewById(id);
      if (needInvoice == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = rootView.findViewById(id);
      if (serviceType == null) {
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

      // The cast to RelativeLayout holds only when bind is given this layout's root; handing it a
      // view from another layout that happens to contain these ids fails here.
      return new ItemOrderHomeWorkerBinding((RelativeLayout) rootView, address, content,
          itemOrderHomeDistance, itemOrderHomeMoneyLabel, itemOrderHomePrice, kind, llAddress,
          needInvoice, releaseTime, serviceType, title, xuqiushuoming);
    }
    // Reached only via break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
