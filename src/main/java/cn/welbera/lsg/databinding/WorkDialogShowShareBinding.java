/*
 * Binds the work_dialog_show_share layout, a LinearLayout holding a close ImageView and a share
 * TextView. Both inflate overloads end in bind, which looks up the two children by ID under the
 * given root, close first. It returns a binding only when both exist, and otherwise throws naming
 * the first one missing.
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

/**
 * This class holds a {@link android.widget.LinearLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.ImageView R.id.close} => {@link #close}</li>
 * <li>{@link android.widget.TextView R.id.share} => {@link #share}</li>
 * </ul>
 */
public final class WorkDialogShowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView share;

  /**
   * Called only from bind, once both lookups succeed.
   */
  private WorkDialogShowShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.close = close;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDialogShowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand keeps the inflated root as the view
    // bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.work_dialog_show_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDialogShowShareBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // With both views absent the block exits at close, so only that ID is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new WorkDialogShowShareBinding((LinearLayout) rootView, close, share);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
