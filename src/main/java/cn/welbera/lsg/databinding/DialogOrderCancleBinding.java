/*
 * Gives typed access to the dialog_order_cancle layout: a LinearLayout root and four TextViews,
 * cancleOrder, compitOrder, content and title. Control flows from inflate, which inflates the
 * layout and optionally attaches it, to bind. bind resolves the views in field order and then
 * returns the binding or throws. Fields are final and set once in the constructor, so they keep
 * pointing at the views found when bind ran.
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

public final class DialogOrderCancleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleOrder;

  @NonNull
  public final TextView compitOrder;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogOrderCancleBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleOrder,
      @NonNull TextView compitOrder, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancleOrder = cancleOrder;
    this.compitOrder = compitOrder;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching is handled by the next lines.
    View root = inflater.inflate(R.layout.dialog_order_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancleBinding bind(@NonNull View rootView) {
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

      // title is looked up last. If only title is absent, the message names title; if content is
      // absent too, content is reported instead.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogOrderCancleBinding((LinearLayout) rootView, cancleOrder, compitOrder,
          content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
