/*
 * Binds the work_widget_dialog_comit layout, a LinearLayout holding four TextViews: content,
 * title, and two called work_close and work_yes. inflate builds the tree and passes it to bind,
 * which can also take a tree inflated elsewhere. bind looks up the four by ID in a fixed order. It
 * returns a binding only when all are found, and otherwise throws naming the first one missing.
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

/**
 * This class holds a {@link android.widget.LinearLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.TextView R.id.content} => {@link #content}</li>
 * <li>{@link android.widget.TextView R.id.title} => {@link #title}</li>
 * <li>{@link android.widget.TextView R.id.work_close} => {@link #workClose}</li>
 * <li>{@link android.widget.TextView R.id.work_yes} => {@link #workYes}</li>
 * </ul>
 */
public final class WorkWidgetDialogComitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workClose;

  @NonNull
  public final TextView workYes;

  /**
   * Only bind calls this, once all four lookups succeed.
   */
  private WorkWidgetDialogComitBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView workClose, @NonNull TextView workYes) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.workClose = workClose;
    this.workYes = workYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkWidgetDialogComitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-supplied layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkWidgetDialogComitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand afterwards lets bind receive the
    // inflated root rather than the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.work_widget_dialog_comit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkWidgetDialogComitBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Order is content, title, work_close, work_yes. Example: with title and work_yes absent, the
    // block exits at title, and id holds R.id.title. Lookups stay inside rootView, so IDs also
    // used by other layouts do not clash.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_close;
      TextView workClose = rootView.findViewById(R.id.work_close);
      if (workClose == null) {
        break missingId;
      }

      id = R.id.work_yes;
      TextView workYes = rootView.findViewById(R.id.work_yes);
      if (workYes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new WorkWidgetDialogComitBinding((LinearLayout) rootView, content, title, workClose,
          workYes);
    }
    // getResourceName turns the stored id into a package:type/entry name, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
