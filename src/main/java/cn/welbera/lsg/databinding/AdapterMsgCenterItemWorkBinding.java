/*
 * Holds references to the four child views of the adapter_msg_center_item_work layout: the title,
 * content and time texts and an ImageView, all under a LinearLayout root. An instance comes from
 * either inflate overload, which inflates the layout and passes its root to bind, or from calling
 * bind directly on an existing view. bind looks each child up by id once, so later code reads the
 * public fields instead of searching the tree again.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class AdapterMsgCenterItemWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final ImageView msgUnRed;

  private AdapterMsgCenterItemWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgContent, @NonNull TextView msgTime, @NonNull TextView msgTitle,
      @NonNull ImageView msgUnRed) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.msgUnRed = msgUnRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching is done separately below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_msg_center_item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterItemWorkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null. For example, if msg_content is found
    // but msg_time is not, id still holds R.id.msg_time when the block exits, so the exception
    // names msg_time.
    missingId: {
      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.msg_un_red;
      ImageView msgUnRed = rootView.findViewById(id);
      if (msgUnRed == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterMsgCenterItemWorkBinding((LinearLayout) rootView, msgContent, msgTime,
          msgTitle, msgUnRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
