/*
 * Holds the views of the dialog_changenikename layout: one EditText and three TextViews under a
 * FrameLayout root. The inflate overloads create the tree and delegate to bind. bind resolves the
 * four IDs in turn and either builds the holder or throws NullPointerException naming the first
 * absent ID. DialogEditBinding looks up the same et_changenickename, tv_cancel and tv_confirm IDs
 * but not tv_nomaldialog_des.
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

public final class DialogChangenikenameBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that type with no cast at call sites; the cast happens
   * once, in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNomaldialogDes;

  private DialogChangenikenameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etChangenickename, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNomaldialogDes) {
    this.rootView = rootView;
    this.etChangenickename = etChangenickename;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNomaldialogDes = tvNomaldialogDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_changenikename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangenikenameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break and can
    // be named in the exception.
    int id;
    missingId: {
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

      id = R.id.tv_nomaldialog_des;
      TextView tvNomaldialogDes = rootView.findViewById(id);
      if (tvNomaldialogDes == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException, even
      // after all four lookups have succeeded.
      return new DialogChangenikenameBinding((FrameLayout) rootView, etChangenickename, tvCancel,
          tvConfirm, tvNomaldialogDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
