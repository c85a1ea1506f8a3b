/*
 * Binds the widget_work_dialog_show_image layout, a FrameLayout holding one ImageView, so callers
 * reach the image and the root through typed fields. inflate builds the tree and passes it to
 * bind, which finds the image under the root or throws naming its ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * This class holds a {@link android.widget.FrameLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.ImageView R.id.img_show} => {@link #imgShow}</li>
 * </ul>
 */
public final class WidgetWorkDialogShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgShow;

  private WidgetWorkDialogShowImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgShow) {
    this.rootView = rootView;
    this.imgShow = imgShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWorkDialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWorkDialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand so bind receives it rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_work_dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWorkDialogShowImageBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to track, so the ID is named directly instead of
    // through an id variable and labelled block.
    ImageView imgShow = rootView.findViewById(R.id.img_show);
    if (imgShow == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.img_show);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new WidgetWorkDialogShowImageBinding((FrameLayout) rootView, imgShow);
  }
}
