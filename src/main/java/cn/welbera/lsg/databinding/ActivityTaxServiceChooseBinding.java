/*
 * Binds the tax service choose screen, whose root is a LinearLayout, to its two required children:
 * a RecyclerView and an ImageTitleBar. The inflate methods build the tree from
 * R.layout.activity_tax_service_choose and pass it to bind. bind resolves both children by id and
 * constructs the object only when both exist, otherwise it throws naming the missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityTaxServiceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTaxServiceChooseProduct;

  @NonNull
  public final ImageTitleBar activityTaxServiceChooseTitle;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private ActivityTaxServiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTaxServiceChooseProduct,
      @NonNull ImageTitleBar activityTaxServiceChooseTitle) {
    this.rootView = rootView;
    this.activityTaxServiceChooseProduct = activityTaxServiceChooseProduct;
    this.activityTaxServiceChooseTitle = activityTaxServiceChooseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the root is added to parent only when
   * attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ActivityTaxServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_service_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the product list before the title. If both are missing, the error names
   * activity_tax_service_choose_product, because the search stops at the first failure.
   */
  @NonNull
  public static ActivityTaxServiceChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_tax_service_choose_product;
      RecyclerView activityTaxServiceChooseProduct = rootView.findViewById(id);
      if (activityTaxServiceChooseProduct == null) {
        break missingId;
      }

      id = R.id.activity_tax_service_choose_title;
      ImageTitleBar activityTaxServiceChooseTitle = rootView.findViewById(id);
      if (activityTaxServiceChooseTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityTaxServiceChooseBinding((LinearLayout) rootView,
          activityTaxServiceChooseProduct, activityTaxServiceChooseTitle);
    }
    // id still holds the lookup that failed, and getResourceName expands it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
