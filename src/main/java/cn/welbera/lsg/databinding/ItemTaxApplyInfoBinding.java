/*
 * Binds the item_tax_apply_info layout to four children beneath a RelativeLayout root: a
 * RoundedImageView, two TextViews and a nested RelativeLayout. bind resolves them in the order
 * image, money, operate, time. The first id that returns null stops the search and is reported by
 * name in a NullPointerException, so later ids are never checked. inflate creates the view tree
 * detached and always delegates to bind, which is the only caller of the private constructor.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ALL")
public final class ItemTaxApplyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemTaxApplyInfoImage;

  @NonNull
  public final TextView itemTaxApplyInfoMoney;

  /**
   * A nested RelativeLayout, separate from rootView even though both have that type.
   */
  @NonNull
  public final RelativeLayout itemTaxApplyInfoOperate;

  @NonNull
  public final TextView itemTaxApplyInfoTime;

  private ItemTaxApplyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemTaxApplyInfoImage, @NonNull TextView itemTaxApplyInfoMoney,
      @NonNull RelativeLayout itemTaxApplyInfoOperate, @NonNull TextView itemTaxApplyInfoTime) {
    this.rootView = rootView;
    this.itemTaxApplyInfoImage = itemTaxApplyInfoImage;
    this.itemTaxApplyInfoMoney = itemTaxApplyInfoMoney;
    this.itemTaxApplyInfoOperate = itemTaxApplyInfoOperate;
    this.itemTaxApplyInfoTime = itemTaxApplyInfoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root. A true attachToParent
    // then attaches it through addView.
    View root = inflater.inflate(R.layout.item_tax_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxApplyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tax_apply_info_image;
      RoundedImageView itemTaxApplyInfoImage = (RoundedImageView) rootView.findViewById(id);
      if (itemTaxApplyInfoImage == null) {
        break missingId;
      }

      id = R.id.item_tax_apply_info_money;
      TextView itemTaxApplyInfoMoney = (TextView) rootView.findViewById(id);
      if (itemTaxApplyInfoMoney == null) {
        break missingId;
      }

      id = R.id.item_tax_apply_info_operate;
      RelativeLayout itemTaxApplyInfoOperate = (RelativeLayout) rootView.findViewById(id);
      if (itemTaxApplyInfoOperate == null) {
        // Example: with image and money present but operate missing, id equals
        // R.id.item_tax_apply_info_operate when this break runs. The time view is never looked up,
        // and the message names the operate id.
        break missingId;
      }

      id = R.id.item_tax_apply_info_time;
      TextView itemTaxApplyInfoTime = (TextView) rootView.findViewById(id);
      if (itemTaxApplyInfoTime == null) {
        break missingId;
      }

      return new ItemTaxApplyInfoBinding((RelativeLayout) rootView, itemTaxApplyInfoImage,
          itemTaxApplyInfoMoney, itemTaxApplyInfoOperate, itemTaxApplyInfoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
