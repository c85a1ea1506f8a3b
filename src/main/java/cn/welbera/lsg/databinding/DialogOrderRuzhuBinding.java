/*
 * Binds the dialog_order_ruzhu layout, a LinearLayout root with three TextViews: cancleOrder,
 * compitOrder and content. It looks up the same three ids as the dialog_order_cancle binding but
 * has no title field. inflate produces the view tree and passes its root to bind. bind returns a
 * full binding or throws NullPointerException naming the missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogOrderRuzhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleOrder;

  @NonNull
  public final TextView compitOrder;

  @NonNull
  public final TextView content;

  private DialogOrderRuzhuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleOrder,
      @NonNull TextView compitOrder, @NonNull TextView content) {
    this.rootView = rootView;
    this.cancleOrder = cancleOrder;
    this.compitOrder = compitOrder;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRuzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRuzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids such as cancle_order also appear in other layouts. findViewById in bind searches only
    // this inflated tree, so views with the same id elsewhere are never picked up.
    View root = inflater.inflate(R.layout.dialog_order_ruzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRuzhuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancle_order;
      TextView cancleOrder = rootView.findViewById(id);
      if (cancleOrder == null) {
        break missingId;
      }

      id = R.id.compit_order;
      TextView compitOrder = rootView.findViewById(id);
      if (compitOrder == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No break fired, so all three views are non-null here. The cast still requires the root to
      // be a LinearLayout.
      return new DialogOrderRuzhuBinding((LinearLayout) rootView, cancleOrder, compitOrder,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
