/*
 * Binds the add-enter layout to final fields. The layout is a RelativeLayout holding a title bar,
 * a RadioGroup, pay and not-pay radio buttons, several text views, a RecyclerView and a button.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds all
 * twelve children by id, then calls the private constructor. bind also works on a view inflated
 * elsewhere. The result is either a fully filled binding or an exception, never a binding with
 * null fields.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityAddEnterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTitleBar addTitle;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final Button selectAddBtn;

  @NonNull
  public final TextView selectBail;

  @NonNull
  public final TextView selectBailExtra;

  @NonNull
  public final LinearLayout selectBailLlExtra;

  @NonNull
  public final TextView selectBailTip;

  @NonNull
  public final TextView selectBailTitle;

  /**
   * Both radio buttons are found by searching from the root, so the lookup succeeds however deeply
   * they are nested, including inside group.
   */
  @NonNull
  public final RadioButton selectNotPay;

  @NonNull
  public final RadioButton selectPay;

  /**
   * Only the reference is stored. No adapter or layout manager is set here, so the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView selectRecyc;

  @NonNull
  public final TextView selectSort;

  private ActivityAddEnterBinding(@NonNull RelativeLayout rootView, @NonNull ImageTitleBar addTitle,
      @NonNull RadioGroup group, @NonNull Button selectAddBtn, @NonNull TextView selectBail,
      @NonNull TextView selectBailExtra, @NonNull LinearLayout selectBailLlExtra,
      @NonNull TextView selectBailTip, @NonNull TextView selectBailTitle,
      @NonNull RadioButton selectNotPay, @NonNull RadioButton selectPay,
      @NonNull RecyclerView selectRecyc, @NonNull TextView selectSort) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.group = group;
    this.selectAddBtn = selectAddBtn;
    this.selectBail = selectBail;
    this.selectBailExtra = selectBailExtra;
    this.selectBailLlExtra = selectBailLlExtra;
    this.selectBailTip = selectBailTip;
    this.selectBailTitle = selectBailTitle;
    this.selectNotPay = selectNotPay;
    this.selectPay = selectPay;
    this.selectRecyc = selectRecyc;
    this.selectSort = selectSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the layout's own root.
    // parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_add_enter, parent, false);
    if (attachToParent) {
      // Attaching manually needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEnterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order, and the first null one breaks out. Example: if
    // select_bail_tip is absent, the six views before it are found, id is left at
    // R.id.select_bail_tip, and the remaining five are never searched.
    missingId: {
      id = R.id.add_title;
      ImageTitleBar addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.select_add_btn;
      Button selectAddBtn = rootView.findViewById(id);
      if (selectAddBtn == null) {
        break missingId;
      }

      id = R.id.select_bail;
      TextView selectBail = rootView.findViewById(id);
      if (selectBail == null) {
        break missingId;
      }

      id = R.id.select_bail_extra;
      TextView selectBailExtra = rootView.findViewById(id);
      if (selectBailExtra == null) {
        break missingId;
      }

      id = R.id.select_bail_ll_extra;
      LinearLayout selectBailLlExtra = rootView.findViewById(id);
      if (selectBailLlExtra == null) {
        break missingId;
      }

      id = R.id.select_bail_tip;
      TextView selectBailTip = rootView.findViewById(id);
      if (selectBailTip == null) {
        break missingId;
      }

      id = R.id.select_bail_title;
      TextView selectBailTitle = rootView.findViewById(id);
      if (selectBailTitle == null) {
        break missingId;
      }

      id = R.id.select_not_pay;
      RadioButton selectNotPay = rootView.findViewById(id);
      if (selectNotPay == null) {
        break missingId;
      }

      id = R.id.select_pay;
      RadioButton selectPay = rootView.findViewById(id);
      if (selectPay == null) {
        break missingId;
      }

      id = R.id.select_recyc;
      RecyclerView selectRecyc = rootView.findViewById(id);
      if (selectRecyc == null) {
        break missingId;
      }

      id = R.id.select_sort;
      TextView selectSort = rootView.findViewById(id);
      if (selectSort == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityAddEnterBinding((RelativeLayout) rootView, addTitle, group, selectAddBtn,
          selectBail, selectBailExtra, selectBailLlExtra, selectBailTip, selectBailTitle,
          selectNotPay, selectPay, selectRecyc, selectSort);
    }
    // Builds the message from the id left by the failed step, so only the first missing view is
    // named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
