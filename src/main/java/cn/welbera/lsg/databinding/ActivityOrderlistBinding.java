/*
 * Binds the five named views of the activity_orderlist layout, whose root is a LinearLayout. The
 * flow matches the other bindings: inflate builds the tree, and bind looks up each id and throws a
 * NullPointerException naming the first one that is missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.welbera.lsg.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backicon;

  @NonNull
  public final TabLayout tabInvite;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each parameter has a distinct type, so a swapped argument here would fail to compile; only
   * bind calls this, after all five lookups succeed.
   */
  private ActivityOrderlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backicon, @NonNull TabLayout tabInvite,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleBase,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.tabInvite = tabInvite;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below because inflate with attach true would return the parent,
    // not the LinearLayout root that bind must cast.
    View root = inflater.inflate(R.layout.activity_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, so with both tab_invite and view_pager absent only
      // tab_invite is named in the exception.
      id = R.id.backicon;
      AppCompatImageView backicon = rootView.findViewById(id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.tab_invite;
      TabLayout tabInvite = rootView.findViewById(id);
      if (tabInvite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOrderlistBinding((LinearLayout) rootView, backicon, tabInvite, titleBar,
          tvTitleBase, viewPager);
    }
    // For example, if backicon is found but tab_invite is not, id still holds R.id.tab_invite
    // after the break, and the message ends with cn.welbera.lsg:id/tab_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
