/*
 * Binds the dialog_qr_suiwu layout: a LinearLayout root containing the ImageViews dialogQrClose
 * and iverweima, a ConstraintLayout named line and a TextView named top. Both inflate overloads
 * end in bind, which resolves the four ids in order and returns a binding only when all are found.
 * The ids dialog_qr_close, iverweima and line also appear in other bindings here. Lookups are
 * scoped to the given root, so the same id in another inflated layout does not interfere.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogQrSuiwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogQrClose;

  @NonNull
  public final ImageView iverweima;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final TextView top;

  private DialogQrSuiwuBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogQrClose,
      @NonNull ImageView iverweima, @NonNull ConstraintLayout line, @NonNull TextView top) {
    this.rootView = rootView;
    this.dialogQrClose = dialogQrClose;
    this.iverweima = iverweima;
    this.line = line;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrSuiwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrSuiwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching to it happens afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_suiwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrSuiwuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_qr_close;
      ImageView dialogQrClose = rootView.findViewById(id);
      if (dialogQrClose == null) {
        break missingId;
      }

      id = R.id.iverweima;
      ImageView iverweima = rootView.findViewById(id);
      if (iverweima == null) {
        break missingId;
      }

      id = R.id.line;
      ConstraintLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all four views are non-null. The root must still be a LinearLayout for
      // this cast to succeed.
      return new DialogQrSuiwuBinding((LinearLayout) rootView, dialogQrClose, iverweima, line, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, an unchecked exception, so callers of inflate and
    // bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
