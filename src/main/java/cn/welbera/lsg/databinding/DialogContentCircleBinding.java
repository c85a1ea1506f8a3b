/*
 * Gives typed access to the dialog_content_circle layout: three TextViews under a LinearLayout
 * root. The layout is inflated without attaching and added to the parent by hand only if asked.
 * bind then resolves dialog_quxiao, tv_baidu and tv_gaode in that order and throws
 * NullPointerException naming the first one that is absent.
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

public final class DialogContentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogQuxiao;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  /**
   * Reached only from bind, so each argument has already been checked non-null.
   */
  private DialogContentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogQuxiao, @NonNull TextView tvBaidu, @NonNull TextView tvGaode) {
    this.rootView = rootView;
    this.dialogQuxiao = dialogQuxiao;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root even though it is not
    // attached; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_content_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break carries the right ID out of the
      // block.
      id = R.id.dialog_quxiao;
      TextView dialogQuxiao = rootView.findViewById(id);
      if (dialogQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      return new DialogContentCircleBinding((LinearLayout) rootView, dialogQuxiao, tvBaidu,
          tvGaode);
    }
    // The exception message is the fixed prefix followed by the resource name; it ends in
    // id/tv_gaode when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
