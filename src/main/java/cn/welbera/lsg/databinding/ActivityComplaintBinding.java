/*
 * Binds the activity_complaint layout to nine typed references on a LinearLayout root, one of
 * which is a nested LayoutTitleBinding rather than a view. Inflation always ends in bind, which
 * finds each view by ID in a fixed order. It binds the included title layout through
 * LayoutTitleBinding.bind and builds the instance only once every lookup has passed. The first
 * view it cannot find stops bind with a NullPointerException naming that ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ItemChooseView;
import cn.welbera.lsg.view.ItemInputView;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseView chooseview;

  @NonNull
  public final ItemInputView jine;

  @NonNull
  public final LinearLayout llJine;

  /**
   * Holds the binding made from the view with ID title_base, not the view itself. The title's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView toushugongren;

  @NonNull
  public final ItemChooseView toushuliyou;

  @NonNull
  public final ItemChooseView toushumudi;

  @NonNull
  public final EditText toushuxinxi;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives the nested title binding already built, so construction does not touch the title's
   * views.
   */
  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseView chooseview, @NonNull ItemInputView jine, @NonNull LinearLayout llJine,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView toushugongren,
      @NonNull ItemChooseView toushuliyou, @NonNull ItemChooseView toushumudi,
      @NonNull EditText toushuxinxi, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.chooseview = chooseview;
    this.jine = jine;
    this.llJine = llJine;
    this.titleBase = titleBase;
    this.toushugongren = toushugongren;
    this.toushuliyou = toushuliyou;
    this.toushumudi = toushumudi;
    this.toushuxinxi = toushuxinxi;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, and then it must be non-null
   * for addView.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chooseview;
      ChooseView chooseview = rootView.findViewById(id);
      if (chooseview == null) {
        break missingId;
      }

      id = R.id.jine;
      ItemInputView jine = rootView.findViewById(id);
      if (jine == null) {
        break missingId;
      }

      id = R.id.ll_jine;
      LinearLayout llJine = rootView.findViewById(id);
      if (llJine == null) {
        break missingId;
      }

      // title_base is looked up as a plain View because here only its presence is checked. Its
      // typed children are resolved by LayoutTitleBinding.bind.
      id = R.id.title_base;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the remaining lookups. It
      // therefore runs before toushugongren and the later IDs are verified.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.toushugongren;
      TextView toushugongren = rootView.findViewById(id);
      if (toushugongren == null) {
        break missingId;
      }

      id = R.id.toushuliyou;
      ItemChooseView toushuliyou = rootView.findViewById(id);
      if (toushuliyou == null) {
        break missingId;
      }

      id = R.id.toushumudi;
      ItemChooseView toushumudi = rootView.findViewById(id);
      if (toushumudi == null) {
        break missingId;
      }

      id = R.id.toushuxinxi;
      EditText toushuxinxi = rootView.findViewById(id);
      if (toushuxinxi == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityComplaintBinding((LinearLayout) rootView, chooseview, jine, llJine,
          binding_titleBase, toushugongren, toushuliyou, toushumudi, toushuxinxi, tvSubmit);
    }
    // For example, if tv_submit is the only missing view, all eight earlier lookups and the nested
    // bind have already run, and the message ends with the resource name for R.id.tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
