/*
 * Wraps the root view of the line_f2f2f2 layout with no child lookups. inflate creates the view
 * and bind checks only for null, accepting a root of any type because the field is a plain View.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LineF2f2f2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineF2f2f2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineF2f2f2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineF2f2f2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and throws
    // NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.line_f2f2f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineF2f2f2Binding bind(@NonNull View rootView) {
    // Rejects null here with the message "rootView", so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineF2f2f2Binding(rootView);
  }
}
