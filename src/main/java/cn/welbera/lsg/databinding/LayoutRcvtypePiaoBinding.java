/*
 * Binds the layout_rcvtype_piao layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds a RecyclerView and a SmartRefreshLayout
 * by id and stores them with the root in final fields. getRoot then returns the same LinearLayout
 * that was inflated or passed in.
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

public final class LayoutRcvtypePiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  private LayoutRcvtypePiaoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutRcvtypePiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRcvtypePiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false keeps the inflater
    // from attaching it; addView below does that. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_rcvtype_piao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRcvtypePiaoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so the first view not found breaks out with that
    // id still set. If both views are missing, R.id.RecyclerView is reported because it is checked
    // first.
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

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here, after both lookups succeed.
      return new LayoutRcvtypePiaoBinding((LinearLayout) rootView, RecyclerView,
          SmartRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
