/*
 * Wraps the root view of the line_eeeff2 layout, which has no child views bound by id. inflate
 * creates the view and bind only checks it for null, so any view type is accepted.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LineEeeff2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineEeeff2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineEeeff2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineEeeff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.line_eeeff2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineEeeff2Binding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here with the message "rootView", rather than
    // later on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineEeeff2Binding(rootView);
  }
}
