/*
 * Wraps the item_media_show layout, whose RelativeLayout root holds one rounded image, and exposes
 * that image as a typed field. Inflation ends in bind, which finds the image inside the root or
 * throws an exception naming its id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMediaShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemMediaShowPic;

  private ItemMediaShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemMediaShowPic) {
    this.rootView = rootView;
    this.itemMediaShowPic = itemMediaShowPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the row is added to parent by
   * hand. The returned binding's root is therefore the row, not the parent.
   */
  @NonNull
  public static ItemMediaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, any failure here reports item_media_show_pic. A root that is not a
    // RelativeLayout fails at the cast instead.
    missingId: {
      id = R.id.item_media_show_pic;
      RoundedImageView itemMediaShowPic = rootView.findViewById(id);
      if (itemMediaShowPic == null) {
        break missingId;
      }

      return new ItemMediaShowBinding((RelativeLayout) rootView, itemMediaShowPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
