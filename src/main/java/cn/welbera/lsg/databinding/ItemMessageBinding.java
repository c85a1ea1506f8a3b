/*
 * Wraps the item_message layout, exposing its title, content, creation-time and state text views
 * from a ConstraintLayout root. inflate builds the tree and, on request, adds it to a parent
 * before bind resolves the four views and builds the binding. If a view cannot be found, binding
 * ends with an exception that names its id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  /**
   * Bound as a TextView here. If a layout puts a view of another type under the msgState id, the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView msgState;

  @NonNull
  public final TextView title;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull TextView msgState, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.msgState = msgState;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids content, createTime, msgState and title are app-wide names. findViewById searches
    // only under rootView, so views with the same ids in other layouts do not interfere.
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
      TextView msgState = rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, content, createTime, msgState,
          title);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
