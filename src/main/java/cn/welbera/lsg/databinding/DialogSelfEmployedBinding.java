/*
 * Binds the dialog_self_employed layout, whose LinearLayout root holds two LinearLayout children
 * exposed as public final fields. inflate creates the view tree, adds it to a parent on request,
 * then defers to bind; bind may also be called alone on a view inflated elsewhere. An instance is
 * built only once both children are found, so its fields are never null.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogSelfEmployedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogSelfEmployedHave;

  @NonNull
  public final LinearLayout dialogSelfEmployedNone;

  private DialogSelfEmployedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogSelfEmployedHave, @NonNull LinearLayout dialogSelfEmployedNone) {
    this.rootView = rootView;
    this.dialogSelfEmployedHave = dialogSelfEmployedHave;
    this.dialogSelfEmployedNone = dialogSelfEmployedNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfEmployedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfEmployedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_employed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfEmployedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls to the throw
    // with id still holding the lookup that failed. Checks run in order and stop at the first gap:
    // if dialog_self_employed_have is absent, dialog_self_employed_none is never looked up.
    missingId: {
      id = R.id.dialog_self_employed_have;
      LinearLayout dialogSelfEmployedHave = rootView.findViewById(id);
      if (dialogSelfEmployedHave == null) {
        break missingId;
      }

      id = R.id.dialog_self_employed_none;
      LinearLayout dialogSelfEmployedNone = rootView.findViewById(id);
      if (dialogSelfEmployedNone == null) {
        break missingId;
      }

      return new DialogSelfEmployedBinding((LinearLayout) rootView, dialogSelfEmployedHave,
          dialogSelfEmployedNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
