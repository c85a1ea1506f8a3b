/*
 * Gives typed access to the RecyclerView, SmartRefreshLayout and title bar of the
 * activity_invoice_record layout. Both inflate overloads end in bind, which finds the three views
 * in a fixed order and throws on the first missing one, so a returned binding never holds a null
 * view. The references are final and set once by the private constructor.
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

public final class ActivityInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityInvoiceRecordData;

  @NonNull
  public final SmartRefreshLayout activityInvoiceRecordSwipe;

  @NonNull
  public final ImageTitleBar activityInvoiceRecordTitle;

  private ActivityInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityInvoiceRecordData,
      @NonNull SmartRefreshLayout activityInvoiceRecordSwipe,
      @NonNull ImageTitleBar activityInvoiceRecordTitle) {
    this.rootView = rootView;
    this.activityInvoiceRecordData = activityInvoiceRecordData;
    this.activityInvoiceRecordSwipe = activityInvoiceRecordSwipe;
    this.activityInvoiceRecordTitle = activityInvoiceRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than parent; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported. If both the list and the title are missing,
    // the break happens at activity_invoice_record_data and the title is never checked.
    missingId: {
      id = R.id.activity_invoice_record_data;
      RecyclerView activityInvoiceRecordData = rootView.findViewById(id);
      if (activityInvoiceRecordData == null) {
        break missingId;
      }

      id = R.id.activity_invoice_record_swipe;
      SmartRefreshLayout activityInvoiceRecordSwipe = rootView.findViewById(id);
      if (activityInvoiceRecordSwipe == null) {
        break missingId;
      }

      id = R.id.activity_invoice_record_title;
      ImageTitleBar activityInvoiceRecordTitle = rootView.findViewById(id);
      if (activityInvoiceRecordTitle == null) {
        break missingId;
      }

      return new ActivityInvoiceRecordBinding((LinearLayout) rootView, activityInvoiceRecordData,
          activityInvoiceRecordSwipe, activityInvoiceRecordTitle);
    }
    // getResourceName turns the int id into a readable name and is called only on this failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
