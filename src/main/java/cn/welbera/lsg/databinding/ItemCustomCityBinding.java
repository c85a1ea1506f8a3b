/*
 * Gives typed access to the single name text view of the item_custom_city layout under a
 * LinearLayout root; inflate builds the views and bind finds the text view, returning the binding
 * or throwing when it is absent.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemCustomCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCustomCityNameTv;

  private ItemCustomCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCustomCityNameTv) {
    this.rootView = rootView;
    this.itemCustomCityNameTv = itemCustomCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.item_custom_city_name_tv;
      TextView itemCustomCityNameTv = rootView.findViewById(id);
      if (itemCustomCityNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the name lookup
      // has passed.
      return new ItemCustomCityBinding((LinearLayout) rootView, itemCustomCityNameTv);
    }
    // With only one lookup, id can only be R.id.item_custom_city_name_tv here, giving "Missing
    // required view with ID: cn.welbera.lsg:id/item_custom_city_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
