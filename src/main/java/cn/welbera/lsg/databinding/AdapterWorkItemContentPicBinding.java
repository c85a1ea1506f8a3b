/*
 * Gives typed access to a picture item made of a rounded image and a close icon inside a
 * RelativeLayout root. Both inflate overloads build the layout and hand it to bind, and bind is
 * the only place an instance is created. So every field is set once from a successful lookup and
 * is non-null afterwards. The one-argument inflate passes a null parent, so the root gets no
 * layout parameters from a container.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkItemContentPicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemClose;

  @NonNull
  public final RoundedImageView itemPic;

  private AdapterWorkItemContentPicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemClose, @NonNull RoundedImageView itemPic) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent rather than the new
    // view when attaching, and bind needs the new view; parent is still passed so the root gets
    // its layout parameters.
    View root = inflater.inflate(R.layout.adapter_work_item_content_pic, parent, false);
    // The attach is done by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_close;
      AppCompatImageView itemClose = rootView.findViewById(id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_pic;
      RoundedImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new AdapterWorkItemContentPicBinding((RelativeLayout) rootView, itemClose, itemPic);
    }
    // id holds the ID that failed: if item_close is found but item_pic is not, id is
    // R.id.item_pic, and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
