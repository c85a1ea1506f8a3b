/*
 * Connects the taxpayer info screen to its two required children, a RecyclerView for the content
 * and an ImageTitleBar for the title. Inflation from R.layout.activity_taxpayer_info always goes
 * through bind. bind finds both children under a LinearLayout root and refuses to build an
 * instance if either is absent.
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

public final class ActivityTaxpayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTaxpayerInfoContent;

  @NonNull
  public final ImageTitleBar activityTaxpayerInfoTitle;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityTaxpayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTaxpayerInfoContent,
      @NonNull ImageTitleBar activityTaxpayerInfoTitle) {
    this.rootView = rootView;
    this.activityTaxpayerInfoContent = activityTaxpayerInfoContent;
    this.activityTaxpayerInfoTitle = activityTaxpayerInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params for the root, while the explicit addView
   * below decides attachment. If attachToParent is true with a null parent, the call fails there.
   */
  @NonNull
  public static ActivityTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taxpayer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The content list is looked up before the title, so a layout lacking both reports
   * activity_taxpayer_info_content.
   */
  @NonNull
  public static ActivityTaxpayerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_taxpayer_info_content;
      RecyclerView activityTaxpayerInfoContent = rootView.findViewById(id);
      if (activityTaxpayerInfoContent == null) {
        break missingId;
      }

      id = R.id.activity_taxpayer_info_title;
      ImageTitleBar activityTaxpayerInfoTitle = rootView.findViewById(id);
      if (activityTaxpayerInfoTitle == null) {
        break missingId;
      }

      // Casting the root means a tree whose root is not a LinearLayout fails here even after both
      // lookups succeed.
      return new ActivityTaxpayerInfoBinding((LinearLayout) rootView, activityTaxpayerInfoContent,
          activityTaxpayerInfoTitle);
    }
    // The numeric id of the failed lookup becomes its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
