/*
 * Binds the feedback layout's views to typed fields: inflate builds R.layout.activity_feedback and
 * hands its root to bind, which finds four required views by id, in the order content, content
 * title, submit, title, and stores them in a new instance. A null lookup makes bind throw a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so binding a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityFeedbackContent;

  @NonNull
  public final TextView activityFeedbackContentTitle;

  @NonNull
  public final AppCompatButton activityFeedbackSubmit;

  @NonNull
  public final ImageTitleBar activityFeedbackTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityFeedbackContent, @NonNull TextView activityFeedbackContentTitle,
      @NonNull AppCompatButton activityFeedbackSubmit,
      @NonNull ImageTitleBar activityFeedbackTitle) {
    this.rootView = rootView;
    this.activityFeedbackContent = activityFeedbackContent;
    this.activityFeedbackContentTitle = activityFeedbackContentTitle;
    this.activityFeedbackSubmit = activityFeedbackSubmit;
    this.activityFeedbackTitle = activityFeedbackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_feedback_content;
      EditText activityFeedbackContent = rootView.findViewById(id);
      if (activityFeedbackContent == null) {
        break missingId;
      }

      id = R.id.activity_feedback_content_title;
      TextView activityFeedbackContentTitle = rootView.findViewById(id);
      if (activityFeedbackContentTitle == null) {
        break missingId;
      }

      id = R.id.activity_feedback_submit;
      AppCompatButton activityFeedbackSubmit = rootView.findViewById(id);
      if (activityFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.activity_feedback_title;
      ImageTitleBar activityFeedbackTitle = rootView.findViewById(id);
      if (activityFeedbackTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, activityFeedbackContent,
          activityFeedbackContentTitle, activityFeedbackSubmit, activityFeedbackTitle);
    }
    // For example, if the content field and its title exist but the submit button does not, id
    // still holds R.id.activity_feedback_submit and the exception reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
