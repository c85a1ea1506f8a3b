/*
 * Holds the image and two text views of the layout_itemshowview_textview resource behind final
 * fields. The inflate overloads create the tree and call bind on its root. bind looks the children
 * up by id and constructs the holder, so the class's fields are set once, with all three views
 * present.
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

public final class LayoutItemshowviewTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvShowviewLeft;

  @NonNull
  public final TextView tvShowviewMid;

  private LayoutItemshowviewTextviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvShowviewLeft, @NonNull TextView tvShowviewMid) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvShowviewLeft = tvShowviewLeft;
    this.tvShowviewMid = tvShowviewMid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received and cast, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static LayoutItemshowviewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemshowviewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root; the parent, when given, only shapes its layout
    // parameters here.
    View root = inflater.inflate(R.layout.layout_itemshowview_textview, parent, false);
    // Setting this with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemshowviewTextviewBinding bind(@NonNull View rootView) {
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
      return new LayoutItemshowviewTextviewBinding((RelativeLayout) rootView, iv, tvShowviewLeft,
          tvShowviewMid);
    }
    // id names the lookup that failed, for example R.id.tv_showview_mid when the image and left
    // text exist but the middle text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
