/*
 * Wraps the view tree of the layout_iteminputview_inputview resource in typed fields for its edit
 * field, image and left text. Both inflate overloads build the tree and pass its root to bind.
 * bind finds the three children by id and passes them, with the root, to the private constructor,
 * so an instance exists only once all three were found.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutIteminputviewInputviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etItemviewInputMidinput;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItemviewInputLeft;

  private LayoutIteminputviewInputviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etItemviewInputMidinput, @NonNull ImageView iv,
      @NonNull TextView tvItemviewInputLeft) {
    this.rootView = rootView;
    this.etItemviewInputMidinput = etItemviewInputMidinput;
    this.iv = iv;
    this.tvItemviewInputLeft = tvItemviewInputLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIteminputviewInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIteminputviewInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_iteminputview_inputview, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIteminputviewInputviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_itemview_input_midinput;
      EditText etItemviewInputMidinput = rootView.findViewById(id);
      if (etItemviewInputMidinput == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_itemview_input_left;
      TextView tvItemviewInputLeft = rootView.findViewById(id);
      if (tvItemviewInputLeft == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutIteminputviewInputviewBinding((RelativeLayout) rootView,
          etItemviewInputMidinput, iv, tvItemviewInputLeft);
    }
    // id still holds the lookup that failed, for example R.id.iv when only the edit field was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
