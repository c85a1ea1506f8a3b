/*
 * Binds the item_ss layout: a LinearLayout root holding a MyRecyclerView and an ItemShowView. bind
 * looks up ss_recyclerView first and ss_shenshuliyou second. Only when both exist is the binding
 * built; otherwise the first absent id is named in a NullPointerException. inflate builds the tree
 * and defers to bind.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ItemShowView;
import cn.welbera.lsg.view.MyRecyclerView;

@SuppressWarnings("ALL")
public final class ItemSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyRecyclerView, so the layout must use that class under ss_recyclerView, or the
   * cast in bind fails.
   */
  @NonNull
  public final MyRecyclerView ssRecyclerView;

  @NonNull
  public final ItemShowView ssShenshuliyou;

  private ItemSsBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView ssRecyclerView, @NonNull ItemShowView ssShenshuliyou) {
    this.rootView = rootView;
    this.ssRecyclerView = ssRecyclerView;
    this.ssShenshuliyou = ssShenshuliyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ss_recyclerView;
      MyRecyclerView ssRecyclerView = (MyRecyclerView) rootView.findViewById(id);
      if (ssRecyclerView == null) {
        break missingId;
      }

      id = R.id.ss_shenshuliyou;
      ItemShowView ssShenshuliyou = (ItemShowView) rootView.findViewById(id);
      if (ssShenshuliyou == null) {
        // Example: with ss_recyclerView present and ss_shenshuliyou absent, id holds
        // R.id.ss_shenshuliyou when this break runs, and that is the name reported.
        break missingId;
      }

      return new ItemSsBinding((LinearLayout) rootView, ssRecyclerView, ssShenshuliyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
