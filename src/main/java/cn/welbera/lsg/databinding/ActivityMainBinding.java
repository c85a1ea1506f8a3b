/*
 * Gives typed access to the activity_main layout: a RelativeLayout bottom container, a RadioGroup,
 * two RadioButtons, a LinearLayout, a TextView and a NoScrollViewPager. bind finds these seven
 * views in a fixed order and fails on the first one that is absent. inflate routes through bind,
 * and the private constructor stores the references once.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLy;

  /**
   * This entry is typed as a LinearLayout, not a RadioButton, so RadioButton methods are not
   * available on it through this field.
   */
  @NonNull
  public final LinearLayout mainBottomRadiobuttonClassify;

  @NonNull
  public final RadioButton mainBottomRadiobuttonHome;

  @NonNull
  public final RadioButton mainBottomRadiobuttonMine;

  @NonNull
  public final RadioGroup mainRadio;

  @NonNull
  public final NoScrollViewPager mainViewpager;

  @NonNull
  public final TextView radiobuttonMineTip;

  /**
   * Takes seven views plus the root. The argument order must match the assignments below, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLy,
      @NonNull LinearLayout mainBottomRadiobuttonClassify,
      @NonNull RadioButton mainBottomRadiobuttonHome,
      @NonNull RadioButton mainBottomRadiobuttonMine, @NonNull RadioGroup mainRadio,
      @NonNull NoScrollViewPager mainViewpager, @NonNull TextView radiobuttonMineTip) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.mainBottomRadiobuttonClassify = mainBottomRadiobuttonClassify;
    this.mainBottomRadiobuttonHome = mainBottomRadiobuttonHome;
    this.mainBottomRadiobuttonMine = mainBottomRadiobuttonMine;
    this.mainRadio = mainRadio;
    this.mainViewpager = mainViewpager;
    this.radiobuttonMineTip = radiobuttonMineTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView keeps bind working on the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each id is assigned before its lookup, so at a break it names the view that was missing. For
    // example, if main_radio is absent but the four earlier views exist, the message names
    // main_radio.
    missingId: {
      id = R.id.bottom_ly;
      RelativeLayout bottomLy = rootView.findViewById(id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_classify;
      LinearLayout mainBottomRadiobuttonClassify = rootView.findViewById(id);
      if (mainBottomRadiobuttonClassify == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_home;
      RadioButton mainBottomRadiobuttonHome = rootView.findViewById(id);
      if (mainBottomRadiobuttonHome == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_mine;
      RadioButton mainBottomRadiobuttonMine = rootView.findViewById(id);
      if (mainBottomRadiobuttonMine == null) {
        break missingId;
      }

      id = R.id.main_radio;
      RadioGroup mainRadio = rootView.findViewById(id);
      if (mainRadio == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      // Assigned to its own class, so the view at main_viewpager must be a NoScrollViewPager or
      // the assignment throws ClassCastException.
      NoScrollViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.radiobutton_mine_tip;
      TextView radiobuttonMineTip = rootView.findViewById(id);
      if (radiobuttonMineTip == null) {
        break missingId;
      }

      // Both bottomLy and the root are RelativeLayouts; the root comes from the cast and bottomLy
      // from its own lookup.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLy,
          mainBottomRadiobuttonClassify, mainBottomRadiobuttonHome, mainBottomRadiobuttonMine,
          mainRadio, mainViewpager, radiobuttonMineTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
