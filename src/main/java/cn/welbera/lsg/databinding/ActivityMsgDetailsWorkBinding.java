/*
 * Gives typed access to the views of the activity_msg_details_work layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up eight children by id in a fixed order.
 * bind constructs the binding only when all eight are found and throws otherwise. The object keeps
 * final references to those views and to the root, which getRoot returns.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityMsgDetailsWorkBinding implements ViewBinding {
  /**
   * Holds the view bind received; it is private and reached only through getRoot. bind casts it,
   * so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline only position other views and show nothing themselves, yet bind still
   * requires both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageTitleBar imageTitleBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WebView msgDetailsContent;

  @NonNull
  public final TextView msgDetailsTime;

  @NonNull
  public final TextView msgDetailsTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is why each field can be marked non-null.
   */
  private ActivityMsgDetailsWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull RelativeLayout bottom, @NonNull Guideline guideline2,
      @NonNull ImageTitleBar imageTitleBar, @NonNull LinearLayout linearLayout,
      @NonNull WebView msgDetailsContent, @NonNull TextView msgDetailsTime,
      @NonNull TextView msgDetailsTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.bottom = bottom;
    this.guideline2 = guideline2;
    this.imageTitleBar = imageTitleBar;
    this.linearLayout = linearLayout;
    this.msgDetailsContent = msgDetailsContent;
    this.msgDetailsTime = msgDetailsTime;
    this.msgDetailsTitle = msgDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root, and nothing is attached, so the
    // caller must add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only supplies LayoutParams, and the view is added just
    // below; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_msg_details_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailsWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the earliest one
    // listed is reported.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_title_bar;
      ImageTitleBar imageTitleBar = rootView.findViewById(id);
      if (imageTitleBar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.msg_details_content;
      WebView msgDetailsContent = rootView.findViewById(id);
      if (msgDetailsContent == null) {
        break missingId;
      }

      id = R.id.msg_details_time;
      TextView msgDetailsTime = rootView.findViewById(id);
      if (msgDetailsTime == null) {
        break missingId;
      }

      id = R.id.msg_details_title;
      TextView msgDetailsTitle = rootView.findViewById(id);
      if (msgDetailsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eight children were found.
      return new ActivityMsgDetailsWorkBinding((ConstraintLayout) rootView, barrier2, bottom,
          guideline2, imageTitleBar, linearLayout, msgDetailsContent, msgDetailsTime,
          msgDetailsTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // barrier2 is found but bottom is not, id is R.id.bottom and the name takes the form
    // package:id/bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
