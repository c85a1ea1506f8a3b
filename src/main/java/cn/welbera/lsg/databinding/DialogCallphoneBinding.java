/*
 * Binds the dialog_callphone layout. inflate builds the tree, and bind finds the two TextViews
 * tv_callphone and tv_dis by ID and returns them with the LinearLayout root in one holder with
 * final fields. A missing view ends in a NullPointerException that names it, rather than a later
 * null dereference.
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

public final class DialogCallphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallphone;

  @NonNull
  public final TextView tvDis;

  private DialogCallphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallphone,
      @NonNull TextView tvDis) {
    this.rootView = rootView;
    this.tvCallphone = tvCallphone;
    this.tvDis = tvDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method, not the inflater, controls attachment; passing a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_callphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent ID, so only that ID is reported
      // even if both are missing.
      id = R.id.tv_callphone;
      TextView tvCallphone = rootView.findViewById(id);
      if (tvCallphone == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      return new DialogCallphoneBinding((LinearLayout) rootView, tvCallphone, tvDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
