/*
 * Binds the invoice-apply layout's views to typed fields: inflate builds
 * R.layout.activity_invoice_apply and passes its root to bind, which finds the RecyclerView, the
 * refresh layout and the title bar by id in that order. A null lookup makes bind throw a
 * NullPointerException naming that id, so no partial binding is returned.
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
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceApplyBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityInvoiceApplyData;

  @NonNull
  public final SmartRefreshLayout activityInvoiceApplySwipe;

  @NonNull
  public final ImageTitleBar activityInvoiceApplyTitle;

  private ActivityInvoiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityInvoiceApplyData,
      @NonNull SmartRefreshLayout activityInvoiceApplySwipe,
      @NonNull ImageTitleBar activityInvoiceApplyTitle) {
    this.rootView = rootView;
    this.activityInvoiceApplyData = activityInvoiceApplyData;
    this.activityInvoiceApplySwipe = activityInvoiceApplySwipe;
    this.activityInvoiceApplyTitle = activityInvoiceApplyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so bind works on the returned root itself; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invoice_apply, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_invoice_apply_data;
      RecyclerView activityInvoiceApplyData = rootView.findViewById(id);
      if (activityInvoiceApplyData == null) {
        break missingId;
      }

      id = R.id.activity_invoice_apply_swipe;
      SmartRefreshLayout activityInvoiceApplySwipe = rootView.findViewById(id);
      if (activityInvoiceApplySwipe == null) {
        break missingId;
      }

      id = R.id.activity_invoice_apply_title;
      ImageTitleBar activityInvoiceApplyTitle = rootView.findViewById(id);
      if (activityInvoiceApplyTitle == null) {
        break missingId;
      }

      return new ActivityInvoiceApplyBinding((LinearLayout) rootView, activityInvoiceApplyData,
          activityInvoiceApplySwipe, activityInvoiceApplyTitle);
    }
    // For example, if the RecyclerView exists but the SmartRefreshLayout does not, id still holds
    // R.id.activity_invoice_apply_swipe, the title bar is never searched, and the message shows
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
