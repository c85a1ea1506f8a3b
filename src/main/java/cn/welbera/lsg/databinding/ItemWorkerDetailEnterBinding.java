/*
 * Wraps item_worker_detail_enter, a RelativeLayout root holding one TextView. It offers inflate
 * for new rows and bind for views inflated elsewhere; bind checks the text view's id and throws
 * with its resource name if the view is absent.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemWorkerDetailEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWorkerDetailEnterName;

  private ItemWorkerDetailEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemWorkerDetailEnterName) {
    this.rootView = rootView;
    this.itemWorkerDetailEnterName = itemWorkerDetailEnterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerDetailEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerDetailEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller decides. If attachToParent is true, the view is
    // added at the end of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_worker_detail_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerDetailEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_worker_detail_enter_name;
      TextView itemWorkerDetailEnterName = rootView.findViewById(id);
      if (itemWorkerDetailEnterName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root has another class fails
      // with ClassCastException after the lookup succeeds.
      return new ItemWorkerDetailEnterBinding((RelativeLayout) rootView,
          itemWorkerDetailEnterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
