/*
 * Binds item_workmsg_protect, a ConstraintLayout root holding an ImageView and two TextViews.
 * inflate builds the tree and hands it to bind, which looks up iv, tvtag and tvtagdes in that
 * order. The instance is built only when all three exist; otherwise the first missing one is named
 * in the NullPointerException.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemWorkmsgProtectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvtag;

  @NonNull
  public final TextView tvtagdes;

  private ItemWorkmsgProtectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvtag, @NonNull TextView tvtagdes) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvtag = tvtag;
    this.tvtagdes = tvtagdes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkmsgProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkmsgProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. Attachment is done by the addView call when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_workmsg_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkmsgProtectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // If iv is found but tvtag and tvtagdes are both absent, the block is left here with id set
      // to R.id.tvtag, so only tvtag is reported.
      id = R.id.tvtag;
      TextView tvtag = rootView.findViewById(id);
      if (tvtag == null) {
        break missingId;
      }

      id = R.id.tvtagdes;
      TextView tvtagdes = rootView.findViewById(id);
      if (tvtagdes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWorkmsgProtectBinding((ConstraintLayout) rootView, iv, tvtag, tvtagdes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
