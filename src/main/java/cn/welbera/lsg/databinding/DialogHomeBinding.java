/*
 * Binds the dialog_home layout, exposing its single TagFlowLayout under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind, which finds flowlayout by ID and throws
 * NullPointerException with its resource name if it is absent.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only stored here; this code sets no adapter or listener on it.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  private DialogHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TagFlowLayout flowlayout) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which is the view bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure that reaches the code after the block names
      // flowlayout.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      return new DialogHomeBinding((ConstraintLayout) rootView, flowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
