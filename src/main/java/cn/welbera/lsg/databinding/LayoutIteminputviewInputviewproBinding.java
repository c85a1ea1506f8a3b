/*
 * Gives typed access to the edit field, image and left text of the
 * layout_iteminputview_inputviewpro resource. Both inflate overloads create the tree from that
 * resource and feed its root to bind. bind resolves each child by id and builds the holder through
 * the private constructor. Because that constructor is reachable only from bind, every instance
 * carries three non-null views that do not change afterwards.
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

public final class LayoutIteminputviewInputviewproBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etItemviewInputMidinput;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItemviewInputLeft;

  private LayoutIteminputviewInputviewproBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutIteminputviewInputviewproBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so layout parameters declared on it are not applied against any
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIteminputviewInputviewproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_iteminputview_inputviewpro, parent, false);
    // The view is added only after inflation, so parent must not be null when this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIteminputviewInputviewproBinding bind(@NonNull View rootView) {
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

      // A root that is not a RelativeLayout makes this cast fail with ClassCastException.
      return new LayoutIteminputviewInputviewproBinding((RelativeLayout) rootView,
          etItemviewInputMidinput, iv, tvItemviewInputLeft);
    }
    // The label break skips the return, leaving id at the lookup that failed, such as
    // R.id.tv_itemview_input_left when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
