/*
 * Wraps the item_msg_pro layout: a LinearLayout root whose title, content and creation-time text
 * views and state image are resolved once and kept as fields. Both inflate overloads end in bind.
 * bind checks the four ids in order and throws an exception naming the first one it cannot find.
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

public final class ItemMsgProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  /**
   * Uses the same id name as the message-state text view in item_message, but here the lookup
   * assigns it to an ImageView. This layout must therefore place an image under that id.
   */
  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView title;

  private ItemMsgProBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull ImageView msgState, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.msgState = msgState;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. When attachToParent is false, the
   * row stays detached and the caller must add it.
   */
  @NonNull
  public static ItemMsgProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.msgState;
      ImageView msgState = rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached once all four views are found. The cast requires the root to be a LinearLayout.
      return new ItemMsgProBinding((LinearLayout) rootView, content, createTime, msgState, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
