/*
 * Binds the five required views of the niandu layout, whose root is a LinearLayout. inflate hands
 * the tree to bind, and bind checks each ID in order. It either returns a binding with every field
 * set or throws naming the first missing ID.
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
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityNianduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputBeforeLastYear;

  @NonNull
  public final TextView inputLastYear;

  @NonNull
  public final TextView inputThisYear;

  @NonNull
  public final ImageTitleBar nianduTitle;

  @NonNull
  public final TextView tvdes;

  /**
   * Private; bind is its only caller and has already null-checked every argument.
   */
  private ActivityNianduBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputBeforeLastYear, @NonNull TextView inputLastYear,
      @NonNull TextView inputThisYear, @NonNull ImageTitleBar nianduTitle, @NonNull TextView tvdes) {
    this.rootView = rootView;
    this.inputBeforeLastYear = inputBeforeLastYear;
    this.inputLastYear = inputLastYear;
    this.inputThisYear = inputThisYear;
    this.nianduTitle = nianduTitle;
    this.tvdes = tvdes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNianduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNianduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_niandu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNianduBinding bind(@NonNull View rootView) {
    int id;
    // The order runs from input_beforeLastYear to tvdes. If both input_lastYear and tvdes are
    // missing, the break happens at input_lastYear and only that name reaches the message.
    missingId: {
      id = R.id.input_beforeLastYear;
      TextView inputBeforeLastYear = rootView.findViewById(id);
      if (inputBeforeLastYear == null) {
        break missingId;
      }

      id = R.id.input_lastYear;
      TextView inputLastYear = rootView.findViewById(id);
      if (inputLastYear == null) {
        break missingId;
      }

      id = R.id.input_thisYear;
      TextView inputThisYear = rootView.findViewById(id);
      if (inputThisYear == null) {
        break missingId;
      }

      id = R.id.niandu_title;
      ImageTitleBar nianduTitle = rootView.findViewById(id);
      if (nianduTitle == null) {
        break missingId;
      }

      id = R.id.tvdes;
      TextView tvdes = rootView.findViewById(id);
      if (tvdes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException instead
      // of the missing-ID error.
      return new ActivityNianduBinding((LinearLayout) rootView, inputBeforeLastYear,
          inputLastYear, inputThisYear, nianduTitle, tvdes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
