/*
 * Binds the widget_dialog_work_show_camera layout, a RelativeLayout holding one LinearLayout and
 * three TextViews, into typed public fields. inflate builds the view tree and passes it to bind,
 * which can also be given a tree inflated elsewhere. bind looks up each child by ID in a fixed
 * order. It returns a binding holding all four, or throws naming the first one not found.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * This class holds a {@link android.widget.RelativeLayout}.
 * <p>
 * It contains following child elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.LinearLayout R.id.line} => {@link #line}</li>
 * <li>{@link android.widget.TextView R.id.select_camera} => {@link #selectCamera}</li>
 * <li>{@link android.widget.TextView R.id.select_cancle} => {@link #selectCancle}</li>
 * <li>{@link android.widget.TextView R.id.select_photo} => {@link #selectPhoto}</li>
 * </ul>
 */
public final class WidgetDialogWorkShowCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView selectCamera;

  @NonNull
  public final TextView selectCancle;

  @NonNull
  public final TextView selectPhoto;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private WidgetDialogWorkShowCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView selectCamera, @NonNull TextView selectCancle,
      @NonNull TextView selectPhoto) {
    this.rootView = rootView;
    this.line = line;
    this.selectCamera = selectCamera;
    this.selectCancle = selectCancle;
    this.selectPhoto = selectPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogWorkShowCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogWorkShowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached even when a parent is given, using the parent only for layout
    // params; adding afterwards keeps the inflated root, not the parent, as the view passed to
    // bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_dialog_work_show_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogWorkShowCameraBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id holding the view that was not found; only a run where
    // all four lookups succeed reaches the return.
    missingId: {
      id = R.id.line;
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_camera;
      TextView selectCamera = rootView.findViewById(R.id.select_camera);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.select_cancle;
      TextView selectCancle = rootView.findViewById(R.id.select_cancle);
      if (selectCancle == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = rootView.findViewById(R.id.select_photo);
      if (selectPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the given tree's root is not a RelativeLayout.
      return new WidgetDialogWorkShowCameraBinding((RelativeLayout) rootView, line, selectCamera,
          selectCancle, selectPhoto);
    }
    // Example: if select_camera is the first view missing, id still holds R.id.select_camera, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
