/*
 * Holds the views of the dialog_edit layout: an EditText and two TextViews under a FrameLayout
 * root. It resolves the same et_changenickename, tv_cancel and tv_confirm IDs as
 * DialogChangenikenameBinding but has no lookup for tv_nomaldialog_des. inflate creates the tree
 * and delegates to bind, which returns the holder or throws NullPointerException naming the first
 * absent ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogEditBinding implements ViewBinding {
  /**
   * getRoot returns this reference, so callers receive the FrameLayout that was set during bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etChangenickename,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etChangenickename = etChangenickename;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The EditText is checked first, so a layout lacking several of these views reports
      // et_changenickename.
      id = R.id.et_changenickename;
      EditText etChangenickename = rootView.findViewById(id);
      if (etChangenickename == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // ClassCastException results here if the root of the layout is not a FrameLayout.
      return new DialogEditBinding((FrameLayout) rootView, etChangenickename, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
