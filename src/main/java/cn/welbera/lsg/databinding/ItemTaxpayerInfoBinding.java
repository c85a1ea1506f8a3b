/*
 * Inflates the item_taxpayer_info layout, or wraps a view tree already inflated from it, and
 * exposes its RelativeLayout root and one ImageView as typed fields. Both inflate overloads end in
 * bind, which looks the image up by id and throws if it is absent.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemTaxpayerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTaxpayerInfoImage;

  private ItemTaxpayerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTaxpayerInfoImage) {
    this.rootView = rootView;
    this.itemTaxpayerInfoImage = itemTaxpayerInfoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_taxpayer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxpayerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_taxpayer_info_image;
      ImageView itemTaxpayerInfoImage = rootView.findViewById(id);
      if (itemTaxpayerInfoImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemTaxpayerInfoBinding((RelativeLayout) rootView, itemTaxpayerInfoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
