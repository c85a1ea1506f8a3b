/*
 * Holds typed references to the views of R.layout.activity_worker_enter: a LinearLayout root and
 * nine children, made up of two RelativeLayouts, two RecyclerViews, four TextViews and an
 * ImageTitleBar. Apart from the title bar, the children come in matching pairs for the entered and
 * notEnter names. Every creation path funnels into bind, which looks up all nine ids in order and
 * builds the binding only if none is missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWorkerEnterBinding implements ViewBinding{
  
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;
  
  public final TextView activityWorkerEnterLineEntered;
  
  public final TextView activityWorkerEnterLineNotEnter;
  
  public final RelativeLayout activityWorkerEnterRlEntered;
  
  public final RelativeLayout activityWorkerEnterRlNotEnter;
  
  public final RecyclerView activityWorkerEnterRvEntered;
  
  public final RecyclerView activityWorkerEnterRvNotEnter;
  
  public final ImageTitleBar activityWorkerEnterTitle;
  
  public final TextView activityWorkerEnterTvEntered;
  
  public final TextView activityWorkerEnterTvNotEnter;
  
  /**
   * Private, so that only bind, after its null checks, can create instances.
   */
  private ActivityWorkerEnterBinding(LinearLayout rootView, TextView activityWorkerEnterLineEntered,
      TextView activityWorkerEnterLineNotEnter, RelativeLayout activityWorkerEnterRlEntered,
      RelativeLayout activityWorkerEnterRlNotEnter, RecyclerView activityWorkerEnterRvEntered,
      RecyclerView activityWorkerEnterRvNotEnter, ImageTitleBar activityWorkerEnterTitle,
      TextView activityWorkerEnterTvEntered, TextView activityWorkerEnterTvNotEnter) {
    this.rootView = rootView;
    this.activityWorkerEnterLineEntered = activityWorkerEnterLineEntered;
    this.activityWorkerEnterLineNotEnter = activityWorkerEnterLineNotEnter;
    this.activityWorkerEnterRlEntered = activityWorkerEnterRlEntered;
    this.activityWorkerEnterRlNotEnter = activityWorkerEnterRlNotEnter;
    this.activityWorkerEnterRvEntered = activityWorkerEnterRvEntered;
    this.activityWorkerEnterRvNotEnter = activityWorkerEnterRvNotEnter;
    this.activityWorkerEnterTitle = activityWorkerEnterTitle;
    this.activityWorkerEnterTvEntered = activityWorkerEnterTvEntered;
    this.activityWorkerEnterTvNotEnter = activityWorkerEnterTvNotEnter;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityWorkerEnterBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a root that is not attached
    // to anything.
    return inflate(inflater, null, false);
  }
  
  public static ActivityWorkerEnterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params that
    // fit the parent's type without attaching. It also makes inflate return the layout's own root
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_worker_enter, parent, false);
    // attachToParent true requires a non-null parent; with null it fails at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * findViewById checks the root as well as its descendants, so the root view's own id could also
   * satisfy a lookup. The root must be a LinearLayout for the cast at the end.
   */
  public static ActivityWorkerEnterBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.activity_worker_enter_line_entered;
      TextView activityWorkerEnterLineEntered = rootView.findViewById(R.id.activity_worker_enter_line_entered);
      if (activityWorkerEnterLineEntered == null) {
        break missingId;
      }
      
      // Example: if only this view and rv_entered were missing, the block breaks here with id set
      // to line_notEnter, and rv_entered is never checked or reported.
      id = R.id.activity_worker_enter_line_notEnter;
      TextView activityWorkerEnterLineNotEnter = rootView.findViewById(R.id.activity_worker_enter_line_notEnter);
      if (activityWorkerEnterLineNotEnter == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_rl_entered;
      RelativeLayout activityWorkerEnterRlEntered = rootView.findViewById(R.id.activity_worker_enter_rl_entered);
      if (activityWorkerEnterRlEntered == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_rl_notEnter;
      RelativeLayout activityWorkerEnterRlNotEnter = rootView.findViewById(R.id.activity_worker_enter_rl_notEnter);
      if (activityWorkerEnterRlNotEnter == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_rv_entered;
      RecyclerView activityWorkerEnterRvEntered = rootView.findViewById(R.id.activity_worker_enter_rv_entered);
      if (activityWorkerEnterRvEntered == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_rv_notEnter;
      RecyclerView activityWorkerEnterRvNotEnter = rootView.findViewById(R.id.activity_worker_enter_rv_notEnter);
      if (activityWorkerEnterRvNotEnter == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_title;
      ImageTitleBar activityWorkerEnterTitle = rootView.findViewById(R.id.activity_worker_enter_title);
      if (activityWorkerEnterTitle == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_tv_entered;
      TextView activityWorkerEnterTvEntered = rootView.findViewById(R.id.activity_worker_enter_tv_entered);
      if (activityWorkerEnterTvEntered == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_tv_notEnter;
      TextView activityWorkerEnterTvNotEnter = rootView.findViewById(R.id.activity_worker_enter_tv_notEnter);
      if (activityWorkerEnterTvNotEnter == null) {
        break missingId;
      }
      
      return new ActivityWorkerEnterBinding((LinearLayout) rootView, activityWorkerEnterLineEntered,
          activityWorkerEnterLineNotEnter, activityWorkerEnterRlEntered,
          activityWorkerEnterRlNotEnter, activityWorkerEnterRvEntered, activityWorkerEnterRvNotEnter,
          activityWorkerEnterTitle, activityWorkerEnterTvEntered, activityWorkerEnterTvNotEnter);
    }
    // getResourceName maps the integer id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built in part: any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
