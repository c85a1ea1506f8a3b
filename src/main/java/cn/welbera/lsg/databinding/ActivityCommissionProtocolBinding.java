/*
 * Binds the activity_commission_protocol layout to typed, final references to its twelve views, so
 * callers reach them without further lookups. Either inflate overload sends the inflated root into
 * bind. bind finds each view by ID on that root and passes them all to the private constructor. A
 * missing view ends bind with a NullPointerException that names the absent ID. Once built, an
 * instance holds nothing but these references and the root returned by getRoot.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The constructor is private, so bind creates every instance. Each field is assigned once there
 * and never reassigned.
 */
public final class ActivityCommissionProtocolBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so a root of any other type fails with a
   * ClassCastException before it reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind returns an instance
   * only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatCheckBox activityCommissionProtocolAgree;

  @NonNull
  public final AppCompatButton activityCommissionProtocolBack;

  @NonNull
  public final LinearLayout activityCommissionProtocolBottom;

  @NonNull
  public final TextView activityCommissionProtocolCommission;

  @NonNull
  public final RelativeLayout activityCommissionProtocolContent;

  @NonNull
  public final LinearLayout activityCommissionProtocolLlPrice;

  @NonNull
  public final TextView activityCommissionProtocolNewPrice;

  @NonNull
  public final AppCompatButton activityCommissionProtocolNext;

  @NonNull
  public final TextView activityCommissionProtocolOldPrice;

  @NonNull
  public final TextView activityCommissionProtocolTip;

  @NonNull
  public final ImageTitleBar activityCommissionProtocolTitle;

  @NonNull
  public final AppCompatImageView activitySelfEmployedRegisterImage;

  /**
   * Stores the references exactly as bind passes them. It makes no checks of its own, so the
   * non-null guarantee rests on bind's lookups.
   */
  private ActivityCommissionProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox activityCommissionProtocolAgree,
      @NonNull AppCompatButton activityCommissionProtocolBack,
      @NonNull LinearLayout activityCommissionProtocolBottom,
      @NonNull TextView activityCommissionProtocolCommission,
      @NonNull RelativeLayout activityCommissionProtocolContent,
      @NonNull LinearLayout activityCommissionProtocolLlPrice,
      @NonNull TextView activityCommissionProtocolNewPrice,
      @NonNull AppCompatButton activityCommissionProtocolNext,
      @NonNull TextView activityCommissionProtocolOldPrice,
      @NonNull TextView activityCommissionProtocolTip,
      @NonNull ImageTitleBar activityCommissionProtocolTitle,
      @NonNull AppCompatImageView activitySelfEmployedRegisterImage) {
    this.rootView = rootView;
    this.activityCommissionProtocolAgree = activityCommissionProtocolAgree;
    this.activityCommissionProtocolBack = activityCommissionProtocolBack;
    this.activityCommissionProtocolBottom = activityCommissionProtocolBottom;
    this.activityCommissionProtocolCommission = activityCommissionProtocolCommission;
    this.activityCommissionProtocolContent = activityCommissionProtocolContent;
    this.activityCommissionProtocolLlPrice = activityCommissionProtocolLlPrice;
    this.activityCommissionProtocolNewPrice = activityCommissionProtocolNewPrice;
    this.activityCommissionProtocolNext = activityCommissionProtocolNext;
    this.activityCommissionProtocolOldPrice = activityCommissionProtocolOldPrice;
    this.activityCommissionProtocolTip = activityCommissionProtocolTip;
    this.activityCommissionProtocolTitle = activityCommissionProtocolTitle;
    this.activitySelfEmployedRegisterImage = activitySelfEmployedRegisterImage;
  }

  /**
   * Returns the narrowed RelativeLayout type, which still meets the ViewBinding contract that
   * declares a View return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCommissionProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand only when attachToParent is true.
   * parent is still passed to inflate so the root's layout params are built from it. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCommissionProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commission_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve required views in a fixed order and returns a binding only if all of them
   * are found.
   */
  @NonNull
  public static ActivityCommissionProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id holding the
    // ID that failed. For example, if the tip view is absent, the first nine lookups succeed and
    // id is R.id.activity_commission_protocol_tip at the break. The title and image lookups never
    // run.
    missingId: {
      id = R.id.activity_commission_protocol_agree;
      // findViewById searches rootView and its descendants. The assignment casts the generic
      // result, so a view of a different class under this ID throws ClassCastException rather than
      // giving null.
      AppCompatCheckBox activityCommissionProtocolAgree = rootView.findViewById(id);
      if (activityCommissionProtocolAgree == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_back;
      AppCompatButton activityCommissionProtocolBack = rootView.findViewById(id);
      if (activityCommissionProtocolBack == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_bottom;
      LinearLayout activityCommissionProtocolBottom = rootView.findViewById(id);
      if (activityCommissionProtocolBottom == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_commission;
      TextView activityCommissionProtocolCommission = rootView.findViewById(id);
      if (activityCommissionProtocolCommission == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_content;
      RelativeLayout activityCommissionProtocolContent = rootView.findViewById(id);
      if (activityCommissionProtocolContent == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_ll_price;
      LinearLayout activityCommissionProtocolLlPrice = rootView.findViewById(id);
      if (activityCommissionProtocolLlPrice == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_new_price;
      TextView activityCommissionProtocolNewPrice = rootView.findViewById(id);
      if (activityCommissionProtocolNewPrice == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_next;
      AppCompatButton activityCommissionProtocolNext = rootView.findViewById(id);
      if (activityCommissionProtocolNext == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_old_price;
      TextView activityCommissionProtocolOldPrice = rootView.findViewById(id);
      if (activityCommissionProtocolOldPrice == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_tip;
      TextView activityCommissionProtocolTip = rootView.findViewById(id);
      if (activityCommissionProtocolTip == null) {
        break missingId;
      }

      id = R.id.activity_commission_protocol_title;
      ImageTitleBar activityCommissionProtocolTitle = rootView.findViewById(id);
      if (activityCommissionProtocolTitle == null) {
        break missingId;
      }

      id = R.id.activity_self_employed_register_image;
      AppCompatImageView activitySelfEmployedRegisterImage = rootView.findViewById(id);
      if (activitySelfEmployedRegisterImage == null) {
        break missingId;
      }

      // Reached only if no break fired. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityCommissionProtocolBinding((RelativeLayout) rootView,
          activityCommissionProtocolAgree, activityCommissionProtocolBack,
          activityCommissionProtocolBottom, activityCommissionProtocolCommission,
          activityCommissionProtocolContent, activityCommissionProtocolLlPrice,
          activityCommissionProtocolNewPrice, activityCommissionProtocolNext,
          activityCommissionProtocolOldPrice, activityCommissionProtocolTip,
          activityCommissionProtocolTitle, activitySelfEmployedRegisterImage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
