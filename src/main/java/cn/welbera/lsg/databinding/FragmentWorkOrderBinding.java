/*
 * Binds the fragment_work_order layout to typed fields: a LinearLayout root holding an
 * ImageTitleBar, a TabLayout and a ViewPager. The inflate overloads inflate the layout unattached
 * and pass its root to bind. bind looks up the three views in order, throws naming the first
 * missing id, and otherwise builds the binding.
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

import com.google.android.material.tabs.TabLayout;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar imgTitle;

  /**
   * This class does not connect orderTab to orderViewPager; each field is just the view found at
   * its id.
   */
  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager orderViewPager;

  private FragmentWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar imgTitle, @NonNull TabLayout orderTab,
      @NonNull ViewPager orderViewPager) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.orderTab = orderTab;
    this.orderViewPager = orderViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not parent. Attaching,
    // if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If order_tab is absent, the break leaves id at order_tab, so the message names it even when
    // order_view_pager is also missing.
    missingId: {
      id = R.id.img_title;
      ImageTitleBar imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.order_tab;
      TabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      ViewPager orderViewPager = rootView.findViewById(id);
      if (orderViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentWorkOrderBinding((LinearLayout) rootView, imgTitle, orderTab,
          orderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
