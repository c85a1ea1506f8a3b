/*
 * Binds the work_dialog_show_kf layout, a LinearLayout holding a close ImageView and a
 * RoundedImageView from the makeramen rounded-image library. Both inflate overloads end in bind,
 * which looks up the two children by ID in a fixed order. It returns a binding only when both are
 * present; otherwise it throws naming the first missing one.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This class holds a {@link android.widget.LinearLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.ImageView R.id.close_dialog} => {@link #closeDialog}</li>
 * <li>{@link com.makeramen.roundedimageview.RoundedImageView R.id.dialog_wx} => {@link #dialogWx}</li>
 * </ul>
 */
public final class WorkDialogShowKfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RoundedImageView dialogWx;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private WorkDialogShowKfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull RoundedImageView dialogWx) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogWx = dialogWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDialogShowKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDialogShowKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand keeps the inflated root, not the
    // parent, as the view bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.work_dialog_show_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDialogShowKfBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // close_dialog is checked first, so if both views are absent only its ID appears in the
    // exception.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(R.id.close_dialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_wx;
      // The generic findViewById result is cast to RoundedImageView, so a view with this ID of
      // another type throws ClassCastException.
      RoundedImageView dialogWx = rootView.findViewById(R.id.dialog_wx);
      if (dialogWx == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new WorkDialogShowKfBinding((LinearLayout) rootView, closeDialog, dialogWx);
    }
    // id names whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
