/*
 * Exposes the RelativeLayout root and single TextView of item_worker_tag. inflate creates the view
 * tree and defers to bind, which looks up the text by id and throws NullPointerException with the
 * resource name when it is missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemWorkerTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWorkerTagText;

  private ItemWorkerTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemWorkerTagText) {
    this.rootView = rootView;
    this.itemWorkerTagText = itemWorkerTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false, so it only shapes layout params. addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_worker_tag_text;
      TextView itemWorkerTagText = rootView.findViewById(id);
      if (itemWorkerTagText == null) {
        break missingId;
      }

      // This line runs only after the lookup succeeded, so the instance never holds a null field.
      // The root cast fails for any root that is not a RelativeLayout.
      return new ItemWorkerTagBinding((RelativeLayout) rootView, itemWorkerTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
