/*
 * Binds the alpha layout, a RelativeLayout root with a single required ImageView. inflate builds
 * the views and calls bind, which throws if iv_alpha is absent or the root is not a
 * RelativeLayout.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ActivityAlphaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlpha;

  private ActivityAlphaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlpha) {
    this.rootView = rootView;
    this.ivAlpha = ivAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alpha, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater call above always leaves
    // attaching to this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphaBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means iv_alpha was not found under the root.
    missingId: {
      id = R.id.iv_alpha;
      ImageView ivAlpha = rootView.findViewById(id);
      if (ivAlpha == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAlphaBinding((RelativeLayout) rootView, ivAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
