/*
 * Binds the widget_img_titlebar layout, a RelativeLayout holding a centred title TextView and a
 * left AppCompatImageView. Both inflate overloads end in bind, which finds the two children by ID
 * under the given root. It returns a binding only when both exist and otherwise throws naming the
 * missing one.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * This class holds a {@link android.widget.RelativeLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.TextView R.id.title_center_tv} => {@link #titleCenterTv}</li>
 * <li>{@link androidx.appcompat.widget.AppCompatImageView R.id.title_left_img} => {@link #titleLeftImg}</li>
 * </ul>
 */
public final class WidgetImgTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final AppCompatImageView titleLeftImg;

  /**
   * Reached only from bind once both views are found.
   */
  private WidgetImgTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleCenterTv, @NonNull AppCompatImageView titleLeftImg) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand afterwards means bind gets the
    // inflated root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_img_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTitlebarBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookup order decides which ID is reported: with both views absent, only title_center_tv is
    // named, because the block exits at the first null.
    missingId: {
      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(R.id.title_center_tv);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      AppCompatImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new WidgetImgTitlebarBinding((RelativeLayout) rootView, titleCenterTv, titleLeftImg);
    }
    // id holds whichever lookup failed, since it is set just before each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
