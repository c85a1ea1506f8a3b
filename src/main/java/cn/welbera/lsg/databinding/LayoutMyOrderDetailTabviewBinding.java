/*
 * Binds the three text views of the layout_my_order_detail_tabview resource: the line, name and
 * tip. The inflate overloads create the tree and pass its root to bind. bind finds each child by
 * id and wraps them with the RelativeLayout root in an instance whose fields stay fixed.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutMyOrderDetailTabviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabLine;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tabTip;

  private LayoutMyOrderDetailTabviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabLine, @NonNull TextView tabName, @NonNull TextView tabTip) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tabName = tabName;
    this.tabTip = tabTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the RelativeLayout passed to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderDetailTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderDetailTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of the parent, so bind searches this
    // layout's children.
    View root = inflater.inflate(R.layout.layout_my_order_detail_tabview, parent, false);
    // parent is required to be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderDetailTabviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tab_line;
      TextView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_tip;
      TextView tabTip = rootView.findViewById(id);
      if (tabTip == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a RelativeLayout.
      return new LayoutMyOrderDetailTabviewBinding((RelativeLayout) rootView, tabLine, tabName,
          tabTip);
    }
    // With tab_line present but tab_name missing, id is R.id.tab_name, whose resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
