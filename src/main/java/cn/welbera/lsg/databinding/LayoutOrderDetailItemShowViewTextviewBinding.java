/*
 * Holds the image and the left and middle text views of the
 * layout_order_detail_item_show_view_textview resource. Both inflate overloads build the tree from
 * that resource and hand its root to bind. bind looks up all three children by id and only then
 * calls the private constructor, so no instance exists with a view missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutOrderDetailItemShowViewTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvShowviewLeft;

  @NonNull
  public final TextView tvShowviewMid;

  private LayoutOrderDetailItemShowViewTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvShowviewLeft, @NonNull TextView tvShowviewMid) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvShowviewLeft = tvShowviewLeft;
    this.tvShowviewMid = tvShowviewMid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailItemShowViewTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the root with no parent; it is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailItemShowViewTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind must cast; the parent only
    // affects the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_order_detail_item_show_view_textview, parent, false);
    // When this is true, a null parent causes NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailItemShowViewTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_showview_left;
      TextView tvShowviewLeft = rootView.findViewById(id);
      if (tvShowviewLeft == null) {
        break missingId;
      }

      id = R.id.tv_showview_mid;
      TextView tvShowviewMid = rootView.findViewById(id);
      if (tvShowviewMid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutOrderDetailItemShowViewTextviewBinding((RelativeLayout) rootView, iv,
          tvShowviewLeft, tvShowviewMid);
    }
    // The failing id is kept: if the image is found and tv_showview_left is not, that resource's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
