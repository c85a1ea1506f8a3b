/*
 * Connects the Ali pager layout to typed fields: three EditTexts, an ImageTitleBar title, a Button
 * and a TextView. inflate builds the tree from the layout resource and passes its root to bind.
 * bind checks six IDs in order under a LinearLayout root and either returns a binding with all of
 * them or throws, naming the first one missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWorkBandAliPagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot only. bind casts the root to LinearLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bandAliCode;

  @NonNull
  public final EditText bandAliName;

  @NonNull
  public final EditText bandAliPhone;

  @NonNull
  public final ImageTitleBar bandAliTitle;

  @NonNull
  public final Button bandBtn;

  @NonNull
  public final TextView bandGetCode;

  private ActivityWorkBandAliPagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bandAliCode, @NonNull EditText bandAliName, @NonNull EditText bandAliPhone,
      @NonNull ImageTitleBar bandAliTitle, @NonNull Button bandBtn,
      @NonNull TextView bandGetCode) {
    this.rootView = rootView;
    this.bandAliCode = bandAliCode;
    this.bandAliName = bandAliName;
    this.bandAliPhone = bandAliPhone;
    this.bandAliTitle = bandAliTitle;
    this.bandBtn = bandBtn;
    this.bandGetCode = bandGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as inflate's return value. Attaching happens
    // below, only when asked.
    View root = inflater.inflate(R.layout.activity_work_band_ali_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, which matches the constructor's argument order. The first null
      // leaves id set to that lookup's ID.
      id = R.id.band_ali_code;
      EditText bandAliCode = rootView.findViewById(id);
      if (bandAliCode == null) {
        break missingId;
      }

      id = R.id.band_ali_name;
      EditText bandAliName = rootView.findViewById(id);
      if (bandAliName == null) {
        break missingId;
      }

      id = R.id.band_ali_phone;
      EditText bandAliPhone = rootView.findViewById(id);
      if (bandAliPhone == null) {
        break missingId;
      }

      id = R.id.band_ali_title;
      ImageTitleBar bandAliTitle = rootView.findViewById(id);
      if (bandAliTitle == null) {
        break missingId;
      }

      id = R.id.band_btn;
      // The assignment casts the found view to Button, so a view of another class under band_btn
      // throws ClassCastException rather than being reported as missing.
      Button bandBtn = rootView.findViewById(id);
      if (bandBtn == null) {
        break missingId;
      }

      id = R.id.band_get_code;
      TextView bandGetCode = rootView.findViewById(id);
      if (bandGetCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the returned binding is
      // non-null.
      return new ActivityWorkBandAliPagerBinding((LinearLayout) rootView, bandAliCode, bandAliName,
          bandAliPhone, bandAliTitle, bandBtn, bandGetCode);
    }
    // For example, if band_ali_code and band_ali_name are found but band_ali_phone is not, the
    // message ends in the resource name id/band_ali_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
