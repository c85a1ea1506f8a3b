/*
 * Binds the adapter_work_item_add_pic layout: a RelativeLayout root with one RoundedImageView.
 * inflate builds the view and delegates to bind, which looks up item_add_pic once and throws a
 * named NullPointerException if it is missing.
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

public final class AdapterWorkItemAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemAddPic;

  private AdapterWorkItemAddPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemAddPic) {
    this.rootView = rootView;
    this.itemAddPic = itemAddPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_work_item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // This block is left only when item_add_pic is not found under rootView, and id then holds
    // that id for the message.
    missingId: {
      id = R.id.item_add_pic;
      RoundedImageView itemAddPic = rootView.findViewById(id);
      if (itemAddPic == null) {
        break missingId;
      }

      // The single view was found. The root must be a RelativeLayout for this cast to succeed.
      return new AdapterWorkItemAddPicBinding((RelativeLayout) rootView, itemAddPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
