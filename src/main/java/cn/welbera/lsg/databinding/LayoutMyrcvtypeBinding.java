/*
 * Binds the list and refresh container of the layout_myrcvtype resource, with a LinearLayout as
 * root. inflate creates the tree and passes its root to bind. bind finds the MyRecyclerView and
 * the SmartRefreshLayout by id and builds the holder from them. Both fields are final and non-null
 * once an instance exists.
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
import cn.welbera.lsg.view.MyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutMyrcvtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView RecyclerView;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  private LayoutMyrcvtypeBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView RecyclerView, @NonNull SmartRefreshLayout SmartRefreshLayout) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.SmartRefreshLayout = SmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyrcvtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyrcvtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the result; with true, inflate would return the
    // parent.
    View root = inflater.inflate(R.layout.layout_myrcvtype, parent, false);
    // The parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyrcvtypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.RecyclerView;
      // findViewById casts to the variable's type, so a view with this id that is not a
      // MyRecyclerView throws ClassCastException.
      MyRecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = rootView.findViewById(id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      return new LayoutMyrcvtypeBinding((LinearLayout) rootView, RecyclerView, SmartRefreshLayout);
    }
    // id holds the failed lookup, for example R.id.SmartRefreshLayout when only the list was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
