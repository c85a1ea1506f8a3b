/*
 * Gives typed access to the views of the dialog_lianjie layout, whose root is a LinearLayout
 * holding ImageViews dismiss, iverweima and wexin and a ConstraintLayout named line. Both inflate
 * overloads create the view tree and pass its root to bind. Callers may also hand an existing view
 * straight to bind. bind looks up each id under the root and returns a binding only when all four
 * are found; otherwise it throws, so a returned instance never has a null field.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogLianjieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView iverweima;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final ImageView wexin;

  private DialogLianjieBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismiss,
      @NonNull ImageView iverweima, @NonNull ConstraintLayout line, @NonNull ImageView wexin) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.iverweima = iverweima;
    this.line = line;
    this.wexin = wexin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLianjieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLianjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs. When parent is non-null it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_lianjie, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLianjieBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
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

      id = R.id.wexin;
      ImageView wexin = rootView.findViewById(id);
      if (wexin == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. A different view passed to bind
      // throws ClassCastException even if all four ids are found.
      return new DialogLianjieBinding((LinearLayout) rootView, dismiss, iverweima, line, wexin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
