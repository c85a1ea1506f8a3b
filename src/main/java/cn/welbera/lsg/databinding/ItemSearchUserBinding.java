/*
 * Collects the eight child views of the item_search_user layout into final public fields next to
 * the root RelativeLayout, so a row can be filled without repeated lookups. Both inflate overloads
 * finish in bind, and bind is the only caller of the private constructor, so every instance holds
 * eight non-null children. bind looks the ids up in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ALL")
public final class ItemSearchUserBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the view it receives to RelativeLayout only after every
   * child is found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSearchUserDeposit;

  @NonNull
  public final TextView itemSearchUserDistance;

  @NonNull
  public final RoundedImageView itemSearchUserHeader;

  @NonNull
  public final ImageView itemSearchUserInvoiceService;

  @NonNull
  public final TextView itemSearchUserNikeName;

  @NonNull
  public final TextView itemSearchUserScore;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final AppCompatCheckBox itemSearchUserSelect;

  @NonNull
  public final ImageView itemSearchUserSoldier;

  private ItemSearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSearchUserDeposit, @NonNull TextView itemSearchUserDistance,
      @NonNull RoundedImageView itemSearchUserHeader,
      @NonNull ImageView itemSearchUserInvoiceService, @NonNull TextView itemSearchUserNikeName,
      @NonNull TextView itemSearchUserScore, @NonNull AppCompatCheckBox itemSearchUserSelect,
      @NonNull ImageView itemSearchUserSoldier) {
    this.rootView = rootView;
    this.itemSearchUserDeposit = itemSearchUserDeposit;
    this.itemSearchUserDistance = itemSearchUserDistance;
    this.itemSearchUserHeader = itemSearchUserHeader;
    this.itemSearchUserInvoiceService = itemSearchUserInvoiceService;
    this.itemSearchUserNikeName = itemSearchUserNikeName;
    this.itemSearchUserScore = itemSearchUserScore;
    this.itemSearchUserSelect = itemSearchUserSelect;
    this.itemSearchUserSoldier = itemSearchUserSoldier;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself rather than the parent.
    // Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.item_search_user_deposit;
      ImageView itemSearchUserDeposit = (ImageView) rootView.findViewById(id);
      if (itemSearchUserDeposit == null) {
        break missingId;
      }

      id = R.id.item_search_user_distance;
      TextView itemSearchUserDistance = (TextView) rootView.findViewById(id);
      // Example: if the deposit view is found but the distance view is not, the break here leaves
      // id equal to R.id.item_search_user_distance, and the message names that resource. Later ids
      // are never checked.
      if (itemSearchUserDistance == null) {
        break missingId;
      }

      id = R.id.item_search_user_header;
      RoundedImageView itemSearchUserHeader = (RoundedImageView) rootView.findViewById(id);
      if (itemSearchUserHeader == null) {
        break missingId;
      }

      id = R.id.item_search_user_invoiceService;
      ImageView itemSearchUserInvoiceService = (ImageView) rootView.findViewById(id);
      if (itemSearchUserInvoiceService == null) {
        break missingId;
      }

      id = R.id.item_search_user_nikeName;
      TextView itemSearchUserNikeName = (TextView) rootView.findViewById(id);
      if (itemSearchUserNikeName == null) {
        break missingId;
      }

      id = R.id.item_search_user_score;
      TextView itemSearchUserScore = (TextView) rootView.findViewById(id);
      if (itemSearchUserScore == null) {
        break missingId;
      }

      id = R.id.item_search_user_select;
      AppCompatCheckBox itemSearchUserSelect = (AppCompatCheckBox) rootView.findViewById(id);
      if (itemSearchUserSelect == null) {
        break missingId;
      }

      id = R.id.item_search_user_soldier;
      ImageView itemSearchUserSoldier = (ImageView) rootView.findViewById(id);
      if (itemSearchUserSoldier == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((RelativeLayout) rootView, itemSearchUserDeposit,
          itemSearchUserDistance, itemSearchUserHeader, itemSearchUserInvoiceService,
          itemSearchUserNikeName, itemSearchUserScore, itemSearchUserSelect, itemSearchUserSoldier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
