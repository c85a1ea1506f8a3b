/*
 * Wraps the adapter_work_child_item layout, whose ConstraintLayout root contains a single
 * RecyclerView. inflate creates the tree and delegates to bind, which finds recyc_child_sort by id
 * and fails with a named NullPointerException if it is absent. The binding therefore always
 * carries a non-null list reference alongside its root.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class AdapterWorkChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycChildSort;

  private AdapterWorkChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycChildSort) {
    this.rootView = rootView;
    this.recycChildSort = recycChildSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. It is attached
    // afterwards only if attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.adapter_work_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkChildItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With one required view, the labelled block exits only when recyc_child_sort is not found,
    // and id then names it.
    missingId: {
      id = R.id.recyc_child_sort;
      RecyclerView recycChildSort = rootView.findViewById(id);
      if (recycChildSort == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, matching the type that
      // getRoot returns.
      return new AdapterWorkChildItemBinding((ConstraintLayout) rootView, recycChildSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
