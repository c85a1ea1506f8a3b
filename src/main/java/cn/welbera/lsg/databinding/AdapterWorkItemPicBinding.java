/*
 * Gives typed access to a rounded picture view inside a RelativeLayout root. Both inflate
 * overloads funnel into bind, which is the sole creator of instances. So a returned binding always
 * holds a found item_pic and a root of the expected type. The no-parent overload inflates with a
 * null container.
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

public final class AdapterWorkItemPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemPic;

  private AdapterWorkItemPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemPic) {
    this.rootView = rootView;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new view, not parent, while the parent's
    // layout parameters still apply to it.
    View root = inflater.inflate(R.layout.adapter_work_item_pic, parent, false);
    // Manual attach: a null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_pic;
      RoundedImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though item_pic was found.
      return new AdapterWorkItemPicBinding((RelativeLayout) rootView, itemPic);
    }
    // The break leaves id at R.id.item_pic, the only view checked, whose full resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
