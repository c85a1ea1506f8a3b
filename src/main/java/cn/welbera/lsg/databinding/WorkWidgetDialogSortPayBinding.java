/*
 * Holds direct references to the views of the sort-pay dialog layout: a LinearLayout root, a
 * LinearLayout button row and four TextViews for content, title and the two buttons. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks the
 * five children up in a fixed order and throws on the first missing one, so a returned binding
 * always has every field set.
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

public final class WorkWidgetDialogSortPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workClose;

  @NonNull
  public final TextView workYes;

  private WorkWidgetDialogSortPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLine, @NonNull TextView content, @NonNull TextView title,
      @NonNull TextView workClose, @NonNull TextView workYes) {
    this.rootView = rootView;
    this.btnLine = btnLine;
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
  public static WorkWidgetDialogSortPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkWidgetDialogSortPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only provides layout params, and attachToParent
    // true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.work_widget_dialog_sort_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkWidgetDialogSortPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_line, content, title, work_close, work_yes; if both title and
    // work_yes are missing, the break at title fires first, so the message names title only.
    missingId: {
      id = R.id.btn_line;
      LinearLayout btnLine = rootView.findViewById(id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_close;
      TextView workClose = rootView.findViewById(id);
      if (workClose == null) {
        break missingId;
      }

      id = R.id.work_yes;
      TextView workYes = rootView.findViewById(id);
      if (workYes == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WorkWidgetDialogSortPayBinding((LinearLayout) rootView, btnLine, content, title,
          workClose, workYes);
    }
    // Only a lookup that returned null leads here, and id still holds that view's id, which
    // getResourceName turns into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
