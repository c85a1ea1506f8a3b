/*
 * Binds the item_sinplepic_noplay layout, a LinearLayout root with one ImageView under the id
 * iv_simple_pic. inflate creates the tree from that layout and passes it to bind. bind may also be
 * called directly with a root inflated elsewhere, as long as that root is a LinearLayout and
 * contains that id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

@SuppressWarnings("ALL")
public final class ItemSinplepicNoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimplePic;

  private ItemSinplepicNoplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSimplePic) {
    this.rootView = rootView;
    this.ivSimplePic = ivSimplePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinplepicNoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinplepicNoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sinplepic_noplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinplepicNoplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_simple_pic;
      ImageView ivSimplePic = (ImageView) rootView.findViewById(id);
      // When iv_simple_pic is absent, control leaves the labelled block and the message names that
      // id.
      if (ivSimplePic == null) {
        break missingId;
      }

      return new ItemSinplepicNoplayBinding((LinearLayout) rootView, ivSimplePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
