/*
 * Holds typed references to the views of R.layout.activity_work_show_img_and_video: its root
 * LinearLayout, an ImageTitleBar and a ViewPager. Both inflate overloads end in bind, which looks
 * up each view by id and either returns a binding or throws, so a caller gets either every
 * reference set or no binding at all.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWorkShowImgAndVideoBinding implements ViewBinding{
  
  private final LinearLayout rootView;
  
  public final ImageTitleBar title;
  
  public final ViewPager viewPager;
  
  private ActivityWorkShowImgAndVideoBinding(LinearLayout rootView, ImageTitleBar title,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.viewPager = viewPager;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityWorkShowImgAndVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityWorkShowImgAndVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_show_img_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityWorkShowImgAndVideoBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.title;
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }
      
      // The cast requires the root view to be a LinearLayout.
      return new ActivityWorkShowImgAndVideoBinding((LinearLayout) rootView, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
