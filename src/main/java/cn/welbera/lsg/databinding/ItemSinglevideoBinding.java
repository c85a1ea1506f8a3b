/*
 * Binds the item_singlevideo layout, a LinearLayout root with one JzvdStdRound child called
 * videoview. bind finds that child by id and casts it, so the layout must declare a JzvdStdRound
 * or subclass under that id. A missing id throws a NullPointerException naming it.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.JzvdStdRound;

@SuppressWarnings("ALL")
public final class ItemSinglevideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStdRound videoview;

  private ItemSinglevideoBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStdRound videoview) {
    this.rootView = rootView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglevideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the inflated root, not the parent, which is why attachToRoot stays false and
    // addView handles attaching.
    View root = inflater.inflate(R.layout.item_singlevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglevideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoview;
      JzvdStdRound videoview = (JzvdStdRound) rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemSinglevideoBinding((LinearLayout) rootView, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
