/*
 * Binds the item_sinplepic_play layout, a LinearLayout root holding the ImageView found by
 * iv_simple_pic. Both inflate overloads end in bind. bind resolves the id, throws a
 * NullPointerException naming it when it is absent, and otherwise calls the private constructor.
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
public final class ItemSinplepicPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimplePic;

  private ItemSinplepicPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSimplePic) {
    this.rootView = rootView;
    this.ivSimplePic = ivSimplePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinplepicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinplepicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root. If attachToParent is true, addView
    // attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.item_sinplepic_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinplepicPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_simple_pic;
      ImageView ivSimplePic = (ImageView) rootView.findViewById(id);
      if (ivSimplePic == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-id exception.
      return new ItemSinplepicPlayBinding((LinearLayout) rootView, ivSimplePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
