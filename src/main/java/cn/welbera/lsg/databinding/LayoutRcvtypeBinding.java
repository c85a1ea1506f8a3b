/*
 * Binds the RecyclerView and SmartRefreshLayout of the layout_rcvtype resource under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind resolves both
 * children by id before constructing the holder. The two fields are final, and no instance exists
 * unless both views were found.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutRcvtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its type's simple name; in type positions, RecyclerView still refers to the
   * imported class.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  private LayoutRcvtypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull SmartRefreshLayout SmartRefreshLayout) {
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
  public static LayoutRcvtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, with no container's layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRcvtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's LinearLayout root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.layout_rcvtype, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRcvtypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = rootView.findViewById(id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRcvtypeBinding((LinearLayout) rootView, RecyclerView, SmartRefreshLayout);
    }
    // id still holds the failed lookup, for example R.id.SmartRefreshLayout when the RecyclerView
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
