/*
 * Binds the views of the layout R.layout.activity_self_employed_register to typed fields. inflate
 * builds the view tree, optionally adds it to a parent, and passes the root to bind. bind looks up
 * eleven child views by id in a fixed order. If any lookup returns null it stops and throws a
 * NullPointerException naming that id; otherwise it hands every view to the private constructor.
 * Callers then read the public final fields directly and reach the whole tree through getRoot.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Holds the views of one inflated copy of the layout. Each bind call creates a new holder, so
 * binding two different roots gives two independent objects whose fields are never reassigned.
 */
public final class ActivitySelfEmployedRegisterBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root it was given to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox activitySelfEmployedRegisterAgree;

  @NonNull
  public final LinearLayout activitySelfEmployedRegisterBottom;

  @NonNull
  public final TextView activitySelfEmployedRegisterCommission;

  @NonNull
  public final AppCompatImageView activitySelfEmployedRegisterImage;

  @NonNull
  public final LinearLayout activitySelfEmployedRegisterLlPrice;

  @NonNull
  public final TextView activitySelfEmployedRegisterNewPrice;

  @NonNull
  public final TextView activitySelfEmployedRegisterNewPriceUnite;

  @NonNull
  public final AppCompatButton activitySelfEmployedRegisterNext;

  @NonNull
  public final TextView activitySelfEmployedRegisterNote;

  @NonNull
  public final TextView activitySelfEmployedRegisterOldPrice;

  @NonNull
  public final ImageTitleBar activitySelfEmployedRegisterTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes only references it has
   * already checked against null.
   */
  private ActivitySelfEmployedRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox activitySelfEmployedRegisterAgree,
      @NonNull LinearLayout activitySelfEmployedRegisterBottom,
      @NonNull TextView activitySelfEmployedRegisterCommission,
      @NonNull AppCompatImageView activitySelfEmployedRegisterImage,
      @NonNull LinearLayout activitySelfEmployedRegisterLlPrice,
      @NonNull TextView activitySelfEmployedRegisterNewPrice,
      @NonNull TextView activitySelfEmployedRegisterNewPriceUnite,
      @NonNull AppCompatButton activitySelfEmployedRegisterNext,
      @NonNull TextView activitySelfEmployedRegisterNote,
      @NonNull TextView activitySelfEmployedRegisterOldPrice,
      @NonNull ImageTitleBar activitySelfEmployedRegisterTitle) {
    this.rootView = rootView;
    this.activitySelfEmployedRegisterAgree = activitySelfEmployedRegisterAgree;
    this.activitySelfEmployedRegisterBottom = activitySelfEmployedRegisterBottom;
    this.activitySelfEmployedRegisterCommission = activitySelfEmployedRegisterCommission;
    this.activitySelfEmployedRegisterImage = activitySelfEmployedRegisterImage;
    this.activitySelfEmployedRegisterLlPrice = activitySelfEmployedRegisterLlPrice;
    this.activitySelfEmployedRegisterNewPrice = activitySelfEmployedRegisterNewPrice;
    this.activitySelfEmployedRegisterNewPriceUnite = activitySelfEmployedRegisterNewPriceUnite;
    this.activitySelfEmployedRegisterNext = activitySelfEmployedRegisterNext;
    this.activitySelfEmployedRegisterNote = activitySelfEmployedRegisterNote;
    this.activitySelfEmployedRegisterOldPrice = activitySelfEmployedRegisterOldPrice;
    this.activitySelfEmployedRegisterTitle = activitySelfEmployedRegisterTitle;
  }

  /**
   * Returns exactly the view given to bind, already narrowed to LinearLayout, so callers can pass
   * it straight to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the XML root's layout parameters have
   * no container to be resolved against.
   */
  @NonNull
  public static ActivitySelfEmployedRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivitySelfEmployedRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. The parent only supplies layout parameters, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_self_employed_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached, so both inflate paths
    // give the same lookup checks.
    return bind(root);
  }

  /**
   * Views are looked up in field order, and findViewById searches rootView and all of its
   * descendants. The root must be a LinearLayout, or the cast below throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySelfEmployedRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_self_employed_register_agree;
      AppCompatCheckBox activitySelfEmployedRegisterAgree = rootView.findViewById(id);
      if (activitySelfEmployedRegisterAgree == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_bottom;
      LinearLayout activitySelfEmployedRegisterBottom = rootView.findViewById(id);
      if (activitySelfEmployedRegisterBottom == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_commission;
      TextView activitySelfEmployedRegisterCommission = rootView.findViewById(id);
      if (activitySelfEmployedRegisterCommission == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_image;
      AppCompatImageView activitySelfEmployedRegisterImage = rootView.findViewById(id);
      if (activitySelfEmployedRegisterImage == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_ll_price;
      LinearLayout activitySelfEmployedRegisterLlPrice = rootView.findViewById(id);
      if (activitySelfEmployedRegisterLlPrice == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_new_price;
      TextView activitySelfEmployedRegisterNewPrice = rootView.findViewById(id);
      if (activitySelfEmployedRegisterNewPrice == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_new_price_unite;
      TextView activitySelfEmployedRegisterNewPriceUnite = rootView.findViewById(id);
      if (activitySelfEmployedRegisterNewPriceUnite == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_next;
      AppCompatButton activitySelfEmployedRegisterNext = rootView.findViewById(id);
      if (activitySelfEmployedRegisterNext == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_note;
      TextView activitySelfEmployedRegisterNote = rootView.findViewById(id);
      if (activitySelfEmployedRegisterNote == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_old_price;
      TextView activitySelfEmployedRegisterOldPrice = rootView.findViewById(id);
      if (activitySelfEmployedRegisterOldPrice == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_title;
      ImageTitleBar activitySelfEmployedRegisterTitle = rootView.findViewById(id);
      if (activitySelfEmployedRegisterTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivitySelfEmployedRegisterBinding((LinearLayout) rootView,
          activitySelfEmployedRegisterAgree, activitySelfEmployedRegisterBottom,
          activitySelfEmployedRegisterCommission, activitySelfEmployedRegisterImage,
          activitySelfEmployedRegisterLlPrice, activitySelfEmployedRegisterNewPrice,
          activitySelfEmployedRegisterNewPriceUnite, activitySelfEmployedRegisterNext,
          activitySelfEmployedRegisterNote, activitySelfEmployedRegisterOldPrice,
          activitySelfEmployedRegisterTitle);
    }
    // Reached only through a break, with id left at the first view that was null. For example, if
    // agree and bottom are found but commission is not, the message ends in the full resource name
    // of activity_self_employed_register_commission, in the usual package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
