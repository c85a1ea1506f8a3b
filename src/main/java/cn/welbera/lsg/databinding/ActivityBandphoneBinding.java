/*
 * Binds the eleven views of the activity_bandphone layout, under a LinearLayout root, to final
 * public fields. inflate builds the tree from that layout and delegates to bind. bind resolves
 * each id under the given root in a fixed order, then either constructs the binding or throws for
 * the first id it cannot resolve.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ActivityBandphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final RelativeLayout show;

  @NonNull
  public final TextView tag;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  /**
   * Takes the views in the same order bind looks them up, which here is alphabetical by id. Only
   * bind calls it, so the non-null annotations hold for every instance.
   */
  private ActivityBandphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView getcode, @NonNull ImageView ivTitleBaseBack,
      @NonNull ImageView ivTitleBaseRight, @NonNull TextView name, @NonNull EditText phone,
      @NonNull TextView sendCode, @NonNull RelativeLayout show, @NonNull TextView tag,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleBase) {
    this.rootView = rootView;
    this.code = code;
    this.getcode = getcode;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.name = name;
    this.phone = phone;
    this.sendCode = sendCode;
    this.show = show;
    this.tag = tag;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent-derived layout params until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bandphone, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, this
    // addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below. Control cannot fall off the end
    // of the block, because the block ends in a return.
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = rootView.findViewById(id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_title_base_right;
      ImageView ivTitleBaseRight = rootView.findViewById(id);
      if (ivTitleBaseRight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.show;
      RelativeLayout show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, which matches the @NonNull
      // claims on the fields.
      return new ActivityBandphoneBinding((LinearLayout) rootView, code, getcode, ivTitleBaseBack,
          ivTitleBaseRight, name, phone, sendCode, show, tag, titleBar, tvTitleBase);
    }
    // Example: with no view carrying R.id.tag, the eight lookups before it succeed and the ninth
    // breaks out with id set to R.id.tag. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the whole bind, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
