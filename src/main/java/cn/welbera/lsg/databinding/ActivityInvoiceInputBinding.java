/*
 * Binds the views of R.layout.activity_invoice_input to typed fields: inflate builds the tree and
 * passes its root to bind, which finds a TextView, a RecyclerView, a SmartRefreshLayout and an
 * ImageTitleBar by id in that order. The first null lookup makes bind throw a NullPointerException
 * naming that id, so a binding is returned only when all four exist.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceInputBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityInvoiceInputAdd;

  @NonNull
  public final RecyclerView activityInvoiceInputData;

  @NonNull
  public final SmartRefreshLayout activityInvoiceInputSwipe;

  @NonNull
  public final ImageTitleBar activityInvoiceInputTitle;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private ActivityInvoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityInvoiceInputAdd, @NonNull RecyclerView activityInvoiceInputData,
      @NonNull SmartRefreshLayout activityInvoiceInputSwipe,
      @NonNull ImageTitleBar activityInvoiceInputTitle) {
    this.rootView = rootView;
    this.activityInvoiceInputAdd = activityInvoiceInputAdd;
    this.activityInvoiceInputData = activityInvoiceInputData;
    this.activityInvoiceInputSwipe = activityInvoiceInputSwipe;
    this.activityInvoiceInputTitle = activityInvoiceInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_input, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_invoice_input_add;
      TextView activityInvoiceInputAdd = rootView.findViewById(id);
      if (activityInvoiceInputAdd == null) {
        break missingId;
      }

      id = R.id.activity_invoice_input_data;
      RecyclerView activityInvoiceInputData = rootView.findViewById(id);
      if (activityInvoiceInputData == null) {
        break missingId;
      }

      id = R.id.activity_invoice_input_swipe;
      SmartRefreshLayout activityInvoiceInputSwipe = rootView.findViewById(id);
      if (activityInvoiceInputSwipe == null) {
        break missingId;
      }

      id = R.id.activity_invoice_input_title;
      ImageTitleBar activityInvoiceInputTitle = rootView.findViewById(id);
      if (activityInvoiceInputTitle == null) {
        break missingId;
      }

      return new ActivityInvoiceInputBinding((LinearLayout) rootView, activityInvoiceInputAdd,
          activityInvoiceInputData, activityInvoiceInputSwipe, activityInvoiceInputTitle);
    }
    // For example, if the TextView and RecyclerView exist but the refresh layout does not, id
    // holds R.id.activity_invoice_input_swipe, the title bar is never searched, and the message
    // shows that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
