/*
 * Gives typed access to the fragment_work_order_status layout: a FrameLayout root holding a
 * RecyclerView and a SmartRefreshLayout. inflate first inflates the layout without attaching it.
 * bind checks the list first and then the refresh layout. It either throws with the name of the
 * first missing id or wraps both views together with the root.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkOrderStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView workerOrderStatusOrderList;

  /**
   * The view found at worker_order_status_swipe. bind requires a SmartRefreshLayout there; a plain
   * view with the same id would fail the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout workerOrderStatusSwipe;

  private FragmentWorkOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView workerOrderStatusOrderList,
      @NonNull SmartRefreshLayout workerOrderStatusSwipe) {
    this.rootView = rootView;
    this.workerOrderStatusOrderList = workerOrderStatusOrderList;
    this.workerOrderStatusSwipe = workerOrderStatusSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the FrameLayout root that bind casts.
    // When a parent is given, it only shapes the root's layout parameters until the root is added
    // below.
    View root = inflater.inflate(R.layout.fragment_work_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.worker_order_status_orderList;
      RecyclerView workerOrderStatusOrderList = rootView.findViewById(id);
      if (workerOrderStatusOrderList == null) {
        break missingId;
      }

      id = R.id.worker_order_status_swipe;
      SmartRefreshLayout workerOrderStatusSwipe = rootView.findViewById(id);
      if (workerOrderStatusSwipe == null) {
        break missingId;
      }

      // Casting to FrameLayout here means this binding can only wrap a tree whose top view is a
      // FrameLayout.
      return new FragmentWorkOrderStatusBinding((FrameLayout) rootView, workerOrderStatusOrderList,
          workerOrderStatusSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
