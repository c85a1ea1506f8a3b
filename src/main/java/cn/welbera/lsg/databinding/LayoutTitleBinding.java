/*
 * Binds the layout_title layout to typed fields. inflate reads the resource and hands the root to
 * bind. bind then resolves two ImageViews, a RelativeLayout and a TextView by id, checking them in
 * a fixed order, and fails with NullPointerException on the first one it cannot find. Only bind
 * calls the private constructor, so every field is non-null once a binding exists.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleBaseBack,
      @NonNull ImageView ivTitleBaseRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitleBase) {
    this.rootView = rootView;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come back unresolved and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout parameters; false stops the inflater from
    // attaching. If attachToParent is true, addView attaches the root, and with a null parent that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in the order back, right, title_bar, tv_title_base. If the tree lacks both
    // title_bar and tv_title_base, the message names title_bar because id still holds it when the
    // block is left.
    missingId: {
      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = rootView.findViewById(id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_title_base_right;
      ImageView ivTitleBaseRight = rootView.findViewById(id);
      if (ivTitleBaseRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTitleBinding((LinearLayout) rootView, ivTitleBaseBack, ivTitleBaseRight,
          titleBar, tvTitleBase);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
