/*
 * Resolves the views of the adapter_review_work_item layout once: a RoundedImageView, two
 * TextViews and a nested RecyclerView, all under a LinearLayout root. Both inflate overloads
 * inflate that layout and delegate to bind, and bind can also wrap a view tree that was inflated
 * elsewhere. Callers then hold a binding whose fields are already checked to exist, and getRoot
 * returns the view to place in a list or container.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterReviewWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNick;

  /**
   * A list inside the item; the binding only exposes it, and whoever holds the binding must still
   * give it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView itemRecyc;

  private AdapterReviewWorkItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull TextView itemNick, @NonNull RecyclerView itemRecyc) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemRecyc = itemRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReviewWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReviewWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView only when asked lets the parent size the root without
    // attaching it. A RecyclerView adapter would pass false and leave attaching to the list.
    View root = inflater.inflate(R.layout.adapter_review_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReviewWorkItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The four ids are tried in field order, and the first one that is absent ends the block. If
    // item_nick is missing, avatar and content were already found but id equals R.id.item_nick,
    // and the message reports it by resource name.
    missingId: {
      id = R.id.item_avatar;
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_recyc;
      RecyclerView itemRecyc = rootView.findViewById(id);
      if (itemRecyc == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The cast assumes the layout's
      // top element is a LinearLayout.
      return new AdapterReviewWorkItemBinding((LinearLayout) rootView, itemAvatar, itemContent,
          itemNick, itemRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
