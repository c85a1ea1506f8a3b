/*
 * Binds the work_loging_dialog layout, a LinearLayout holding a content TextView and a
 * ProgressBar. Both inflate overloads end in bind, which finds the two children by ID under the
 * root, content first. It returns a binding only when both are present, and otherwise throws
 * naming the first missing ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * <li>{@link android.widget.TextView R.id.content} => {@link #content}</li>
 * <li>{@link android.widget.ProgressBar R.id.pro} => {@link #pro}</li>
 * </ul>
 */
public final class WorkLogingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar pro;

  /**
   * Called only from bind after both views are found.
   */
  private WorkLogingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ProgressBar pro) {
    this.rootView = rootView;
    this.content = content;
    this.pro = pro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkLogingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkLogingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand keeps the inflated root, not the
    // parent, as the view bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.work_loging_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkLogingDialogBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // findViewById searches only rootView and its descendants, so R.id.content, which
    // WorkWidgetDialogComitBinding also binds, resolves to the view in this tree alone.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = rootView.findViewById(R.id.pro);
      if (pro == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new WorkLogingDialogBinding((LinearLayout) rootView, content, pro);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
