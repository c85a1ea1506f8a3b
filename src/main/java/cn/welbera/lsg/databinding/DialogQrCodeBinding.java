/*
 * Gives typed access to the dialog_qr_code layout: a RelativeLayout root with the ImageView
 * dialogQrClose, a LinearLayout named line and the ImageView qrImg. inflate creates the view tree
 * and passes its root to bind. bind fetches the three views by id and either builds the binding or
 * throws naming the missing one.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogQrClose;

  /**
   * Here line is a LinearLayout, whereas the line field of the dialog_qr_suiwu and dialog_lianjie
   * bindings is a ConstraintLayout. Each binding's field type must match the view under that id in
   * its own layout.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView qrImg;

  private DialogQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogQrClose,
      @NonNull LinearLayout line, @NonNull ImageView qrImg) {
    this.rootView = rootView;
    this.dialogQrClose = dialogQrClose;
    this.line = line;
    this.qrImg = qrImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_qr_close;
      ImageView dialogQrClose = rootView.findViewById(id);
      if (dialogQrClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigning findViewById's result to LinearLayout casts it implicitly. A view of another
      // type under this id throws ClassCastException instead of taking the null branch.
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, whatever view was passed to bind.
      return new DialogQrCodeBinding((RelativeLayout) rootView, dialogQrClose, line, qrImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
