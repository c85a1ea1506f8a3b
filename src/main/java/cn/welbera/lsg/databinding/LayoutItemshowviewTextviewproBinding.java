/*
 * Binds the image and the left and middle text views of the layout_itemshowview_textviewpro
 * resource to final fields. The inflate overloads inflate that resource and pass the root on to
 * bind. bind checks the three children by id and calls the private constructor only when every one
 * of them is present.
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

public final class LayoutItemshowviewTextviewproBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvShowviewLeft;

  @NonNull
  public final TextView tvShowviewMid;

  private LayoutItemshowviewTextviewproBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvShowviewLeft, @NonNull TextView tvShowviewMid) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvShowviewLeft = tvShowviewLeft;
    this.tvShowviewMid = tvShowviewMid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemshowviewTextviewproBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is returned detached for the caller to place
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemshowviewTextviewproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind expects
    // to search and cast.
    View root = inflater.inflate(R.layout.layout_itemshowview_textviewpro, parent, false);
    // parent is dereferenced here, so this flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemshowviewTextviewproBinding bind(@NonNull View rootView) {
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

      // This cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new LayoutItemshowviewTextviewproBinding((RelativeLayout) rootView, iv, tvShowviewLeft,
          tvShowviewMid);
    }
    // id here is the one most recently tried, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
