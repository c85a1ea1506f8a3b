/*
 * Holds direct references to the views of the type-selection dialog layout: a root RelativeLayout,
 * two TextViews and a WheelView. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id and throws naming the first one it cannot find, so an instance
 * exists only when all three views were found.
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

import com.contrarywind.view.WheelView;

public final class WorkWidgetDialogSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView typeClose;

  @NonNull
  public final TextView typeYes;

  @NonNull
  public final WheelView wheel;

  private WorkWidgetDialogSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView typeClose, @NonNull TextView typeYes, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.typeClose = typeClose;
    this.typeYes = typeYes;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkWidgetDialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkWidgetDialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so parent only
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.work_widget_dialog_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkWidgetDialogSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // sought, so the code after the block can name exactly that view.
    missingId: {
      id = R.id.type_close;
      TextView typeClose = rootView.findViewById(id);
      if (typeClose == null) {
        break missingId;
      }

      id = R.id.type_yes;
      TextView typeYes = rootView.findViewById(id);
      if (typeYes == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WorkWidgetDialogSelectTypeBinding((RelativeLayout) rootView, typeClose, typeYes,
          wheel);
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
