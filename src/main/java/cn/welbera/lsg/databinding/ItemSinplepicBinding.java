/*
 * Binds the item_sinplepic layout: a LinearLayout root and one ImageView, ivSimplePic, found under
 * the id iv_simple_pic. ItemSinplepicNoplayBinding and ItemSinplepicPlayBinding look up the same
 * id, but each binding inflates its own layout, so the views are separate.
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
public final class ItemSinplepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimplePic;

  private ItemSinplepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSimplePic) {
    this.rootView = rootView;
    this.ivSimplePic = ivSimplePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinplepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinplepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the container shape the root's
    // layout params without the inflater attaching it.
    View root = inflater.inflate(R.layout.item_sinplepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinplepicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_simple_pic;
      ImageView ivSimplePic = (ImageView) rootView.findViewById(id);
      if (ivSimplePic == null) {
        // A missing iv_simple_pic ends the block, and the exception below names it.
        break missingId;
      }

      return new ItemSinplepicBinding((LinearLayout) rootView, ivSimplePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
