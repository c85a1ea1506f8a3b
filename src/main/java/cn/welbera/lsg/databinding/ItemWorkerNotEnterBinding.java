/*
 * Binds item_worker_not_enter, a RelativeLayout root with one TextView, either by inflating it or
 * by taking an existing root. bind confirms the text view exists before building the instance and
 * otherwise throws with the id's resource name.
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

public final class ItemWorkerNotEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWorkerNotEnterClassifyName;

  private ItemWorkerNotEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemWorkerNotEnterClassifyName) {
    this.rootView = rootView;
    this.itemWorkerNotEnterClassifyName = itemWorkerNotEnterClassifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerNotEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerNotEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The row joins parent just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_worker_not_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerNotEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_worker_not_enter_classify_name;
      // findViewById searches rootView itself and its descendants, so the text view may sit at any
      // depth under the root.
      TextView itemWorkerNotEnterClassifyName = rootView.findViewById(id);
      if (itemWorkerNotEnterClassifyName == null) {
        break missingId;
      }

      // The stored root is the same view passed to bind, cast to RelativeLayout.
      return new ItemWorkerNotEnterBinding((RelativeLayout) rootView, itemWorkerNotEnterClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
