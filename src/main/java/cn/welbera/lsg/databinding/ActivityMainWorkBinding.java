/*
 * Gives typed access to the TabLayout and ViewPager inside the LinearLayout root of the
 * activity_main_work layout. inflate builds the layout and defers to bind. bind requires both ids
 * and otherwise throws, naming the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityMainWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor, so the tab and pager references stay tied to the tree
   * bind was given.
   */
  @NonNull
  public final TabLayout workTab;

  @NonNull
  public final ViewPager workViewPager;

  private ActivityMainWorkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout workTab,
      @NonNull ViewPager workViewPager) {
    this.rootView = rootView;
    this.workTab = workTab;
    this.workViewPager = workViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWorkBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // work_tab is checked first, so if both views are absent the message names work_tab.
    missingId: {
      id = R.id.work_tab;
      TabLayout workTab = rootView.findViewById(id);
      if (workTab == null) {
        break missingId;
      }

      id = R.id.work_view_pager;
      ViewPager workViewPager = rootView.findViewById(id);
      if (workViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type getRoot returns.
      return new ActivityMainWorkBinding((LinearLayout) rootView, workTab, workViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
