/*
 * Gives typed access to a single text view inside a LinearLayout root, the layout bound for this
 * item type. Inflating always passes through bind, which either returns a fully populated instance
 * or throws. Because the constructor is private and fed only by bind, sortLevelTwo is never null
 * on a returned object.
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

public final class AdapterWorkItemLevelTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortLevelTwo;

  private AdapterWorkItemLevelTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortLevelTwo) {
    this.rootView = rootView;
    this.sortLevelTwo = sortLevelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the new view rather than parent, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_work_item_level_two, parent, false);
    // Attaching happens here instead, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sort_level_two;
      TextView sortLevelTwo = rootView.findViewById(id);
      if (sortLevelTwo == null) {
        break missingId;
      }

      // With one required view, this is reached only if sort_level_two exists; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new AdapterWorkItemLevelTwoBinding((LinearLayout) rootView, sortLevelTwo);
    }
    // Only reached through the break, so id is R.id.sort_level_two, and its resource name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
