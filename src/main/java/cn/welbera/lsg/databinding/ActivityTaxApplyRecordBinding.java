/*
 * Binds the views of R.layout.activity_tax_apply_record to two typed fields under a LinearLayout
 * root: a RecyclerView and an ImageTitleBar. inflate creates the tree and hands the root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one missing.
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

/**
 * Each instance refers to one inflated tree, and its final fields never change after construction.
 */
public final class ActivityTaxApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTaxApplyRecordContent;

  @NonNull
  public final ImageTitleBar activityTaxApplyRecordTitle;

  /**
   * Private, so instances come only from bind, once both views have been found.
   */
  private ActivityTaxApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTaxApplyRecordContent,
      @NonNull ImageTitleBar activityTaxApplyRecordTitle) {
    this.rootView = rootView;
    this.activityTaxApplyRecordContent = activityTaxApplyRecordContent;
    this.activityTaxApplyRecordTitle = activityTaxApplyRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. Attaching happens through addView only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityTaxApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The content RecyclerView is checked before the title. The root passed in must be a
   * LinearLayout, or the cast when building the holder throws ClassCastException.
   */
  @NonNull
  public static ActivityTaxApplyRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_tax_apply_record_content;
      RecyclerView activityTaxApplyRecordContent = rootView.findViewById(id);
      if (activityTaxApplyRecordContent == null) {
        break missingId;
      }

      id = R.id.activity_tax_apply_record_title;
      ImageTitleBar activityTaxApplyRecordTitle = rootView.findViewById(id);
      if (activityTaxApplyRecordTitle == null) {
        break missingId;
      }

      return new ActivityTaxApplyRecordBinding((LinearLayout) rootView,
          activityTaxApplyRecordContent, activityTaxApplyRecordTitle);
    }
    // Only a break reaches here. For example, if the RecyclerView is found but the title is not,
    // the message names activity_tax_apply_record_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
