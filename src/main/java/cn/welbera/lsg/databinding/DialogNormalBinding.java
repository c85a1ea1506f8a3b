/*
 * Maps the dialog_normal layout, rooted in a FrameLayout, to three TextView fields: tvCancel,
 * tvConfirm and tvNomaldialogDes. inflate builds the view tree and hands its root to bind. bind
 * resolves every id with findViewById and only then calls the private constructor, so any instance
 * has all three views set.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNomaldialogDes;

  private DialogNormalBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvNomaldialogDes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNomaldialogDes = tvNomaldialogDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not parent. When attachToParent is true, the root is also added as the
   * last child of parent, which then must be non-null.
   */
  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must carry all three ids on itself or its descendants, because findViewById searches
   * only downward from it. It must also be a FrameLayout for the final cast.
   */
  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nomaldialog_des;
      TextView tvNomaldialogDes = rootView.findViewById(id);
      if (tvNomaldialogDes == null) {
        break missingId;
      }

      return new DialogNormalBinding((FrameLayout) rootView, tvCancel, tvConfirm, tvNomaldialogDes);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
