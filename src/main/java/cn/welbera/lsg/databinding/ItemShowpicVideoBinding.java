/*
 * Wraps the item_showpic_video layout, rooted in a SquareRelativeLayout, and exposes three
 * children: the ImageViews fiv and ivDel and the TextView tvDuration. bind resolves them in that
 * order and builds the binding only when all three exist. The first missing id ends the search and
 * is reported by name in a NullPointerException. The inflate overloads create the view tree and
 * always delegate to bind.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.luck.picture.lib.widget.SquareRelativeLayout;

@SuppressWarnings("ALL")
public final class ItemShowpicVideoBinding implements ViewBinding {
  /**
   * The root's concrete type is SquareRelativeLayout, and bind casts to it, so this binding only
   * fits a layout whose top element is that class.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private ItemShowpicVideoBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @NonNull
  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowpicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowpicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_showpic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowpicVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = (ImageView) rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        // If fiv exists but iv_del does not, id is R.id.iv_del at this break, and the exception
        // message names iv_del.
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemShowpicVideoBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
