/*
 * Gives typed access to the four children of the activity_my_invoice_info layout under a
 * RelativeLayout root: a LinearLayout, a RecyclerView, a SmartRefreshLayout and an ImageTitleBar.
 * inflate creates the tree and passes it to bind. bind finds each child by id in order and throws,
 * naming the first absent id; only when all four exist does it build the binding that inflate and
 * bind return.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityMyInvoiceInfoAdd;

  /**
   * bind sets no adapter or layout manager, and a RecyclerView shows no rows without both, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView activityMyInvoiceInfoList;

  /**
   * Typed as SmartRefreshLayout, so the view at this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout activityMyInvoiceInfoSwipe;

  @NonNull
  public final ImageTitleBar activityMyInvoiceInfoTitle;

  private ActivityMyInvoiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMyInvoiceInfoAdd,
      @NonNull RecyclerView activityMyInvoiceInfoList,
      @NonNull SmartRefreshLayout activityMyInvoiceInfoSwipe,
      @NonNull ImageTitleBar activityMyInvoiceInfoTitle) {
    this.rootView = rootView;
    this.activityMyInvoiceInfoAdd = activityMyInvoiceInfoAdd;
    this.activityMyInvoiceInfoList = activityMyInvoiceInfoList;
    this.activityMyInvoiceInfoSwipe = activityMyInvoiceInfoSwipe;
    this.activityMyInvoiceInfoTitle = activityMyInvoiceInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent builds no LayoutParams for the root and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. If attachToParent is true with a null
    // parent, addView throws a NullPointerException; if bind then fails, the view stays added.
    View root = inflater.inflate(R.layout.activity_my_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only the list is missing, the add lookup succeeds, id becomes
    // R.id.activity_my_invoice_info_list, and the break leaves that value for the message below.
    missingId: {
      id = R.id.activity_my_invoice_info_add;
      LinearLayout activityMyInvoiceInfoAdd = rootView.findViewById(id);
      if (activityMyInvoiceInfoAdd == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_list;
      RecyclerView activityMyInvoiceInfoList = rootView.findViewById(id);
      if (activityMyInvoiceInfoList == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_swipe;
      SmartRefreshLayout activityMyInvoiceInfoSwipe = rootView.findViewById(id);
      if (activityMyInvoiceInfoSwipe == null) {
        break missingId;
      }

      id = R.id.activity_my_invoice_info_title;
      ImageTitleBar activityMyInvoiceInfoTitle = rootView.findViewById(id);
      if (activityMyInvoiceInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // four children were found.
      return new ActivityMyInvoiceInfoBinding((RelativeLayout) rootView, activityMyInvoiceInfoAdd,
          activityMyInvoiceInfoList, activityMyInvoiceInfoSwipe, activityMyInvoiceInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
