/*
 * Binds the views of R.layout.activity_show_work_image to two typed fields: an ImageTitleBar and a
 * ViewPager under a LinearLayout root. inflate creates the tree and forwards its root to bind.
 * bind resolves both children by id and throws a NullPointerException naming the first id it could
 * not find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityShowWorkImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar imgTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so callers can only obtain an instance through bind or inflate, after both views are
   * known to be non-null.
   */
  private ActivityShowWorkImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar imgTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only on request. A non-null parent is
   * therefore required when attachToParent is true.
   */
  @NonNull
  public static ActivityShowWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_work_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_title is looked up before view_pager, which decides which id the error names when both are
   * absent. The root is cast to LinearLayout.
   */
  @NonNull
  public static ActivityShowWorkImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_title;
      ImageTitleBar imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShowWorkImageBinding((LinearLayout) rootView, imgTitle, viewPager);
    }
    // For example, if img_title exists but view_pager does not, id still holds view_pager's id
    // here, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
