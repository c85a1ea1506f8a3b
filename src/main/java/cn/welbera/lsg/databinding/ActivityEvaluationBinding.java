/*
 * Binds the evaluation layout's views to typed fields: inflate builds R.layout.activity_evaluation
 * and passes its root to bind, which finds seven required views by id in a fixed order. The view
 * under R.id.title_base is wrapped in a LayoutTitleBinding instead of being stored as a view. Any
 * null lookup makes bind throw a NullPointerException naming that id, so a binding is never partly
 * filled.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEvaluationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView activityEvaluationHead;

  @NonNull
  public final TextView activityEvaluationName;

  @NonNull
  public final ChooseView chooseview;

  @NonNull
  public final EditText evaluate;

  @NonNull
  public final SimpleRatingBar simpleratingbar;

  /**
   * A nested binding for the subtree found under R.id.title_base, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvSubmit;

  private ActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView activityEvaluationHead, @NonNull TextView activityEvaluationName,
      @NonNull ChooseView chooseview, @NonNull EditText evaluate,
      @NonNull SimpleRatingBar simpleratingbar, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.activityEvaluationHead = activityEvaluationHead;
    this.activityEvaluationName = activityEvaluationName;
    this.chooseview = chooseview;
    this.evaluate = evaluate;
    this.simpleratingbar = simpleratingbar;
    this.titleBase = titleBase;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, but attaching is
    // left to the step below, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_evaluation_head;
      RoundedImageView activityEvaluationHead = rootView.findViewById(id);
      if (activityEvaluationHead == null) {
        break missingId;
      }

      id = R.id.activity_evaluation_name;
      TextView activityEvaluationName = rootView.findViewById(id);
      if (activityEvaluationName == null) {
        break missingId;
      }

      id = R.id.chooseview;
      ChooseView chooseview = rootView.findViewById(id);
      if (chooseview == null) {
        break missingId;
      }

      id = R.id.evaluate;
      EditText evaluate = rootView.findViewById(id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.simpleratingbar;
      SimpleRatingBar simpleratingbar = rootView.findViewById(id);
      if (simpleratingbar == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs before tv_submit is searched, so any exception it raises
      // leaves this method ahead of the tv_submit check.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityEvaluationBinding((LinearLayout) rootView, activityEvaluationHead,
          activityEvaluationName, chooseview, evaluate, simpleratingbar, binding_titleBase,
          tvSubmit);
    }
    // For example, if the head, name, choose view and text field exist but the rating bar does
    // not, id still holds R.id.simpleratingbar and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
