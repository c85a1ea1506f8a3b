/*
 * Gives typed access to the eleven named views of the activity_evaluate_show layout, two of which
 * are SimpleRatingBar views from the rating bar library. Callers get an instance either from an
 * inflate overload, which inflates the layout and delegates to bind, or by calling bind on a view
 * they inflated themselves. bind resolves each id beneath the root and either constructs the
 * binding or throws with the name of the first missing id. The root view must be a LinearLayout,
 * and bind casts it last.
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
import cn.welbera.lsg.view.MyRecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Only stores references; apart from getRoot it adds no behaviour, so any setup of these views
 * belongs to the caller.
 */
public final class ActivityEvaluateShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityEvaluateShowLlUserEvaluate;

  @NonNull
  public final LinearLayout activityEvaluateShowLlUserScore;

  @NonNull
  public final LinearLayout activityEvaluateShowLlWorkerEvaluate;

  @NonNull
  public final LinearLayout activityEvaluateShowLlWorkerScore;

  @NonNull
  public final MyRecyclerView activityEvaluateShowMrvUserMedia;

  @NonNull
  public final MyRecyclerView activityEvaluateShowMrvWorkerMedia;

  /**
   * Typed as the library's rating bar, so its rating API is reachable through this field without a
   * cast.
   */
  @NonNull
  public final SimpleRatingBar activityEvaluateShowSrbUserScore;

  @NonNull
  public final SimpleRatingBar activityEvaluateShowSrbWorkerScore;

  @NonNull
  public final ImageTitleBar activityEvaluateShowTitle;

  @NonNull
  public final TextView activityEvaluateShowTvUserEvaluate;

  @NonNull
  public final TextView activityEvaluateShowTvWorkerEvaluate;

  /**
   * Private, so instances can only come from bind, after every view has been found.
   */
  private ActivityEvaluateShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEvaluateShowLlUserEvaluate,
      @NonNull LinearLayout activityEvaluateShowLlUserScore,
      @NonNull LinearLayout activityEvaluateShowLlWorkerEvaluate,
      @NonNull LinearLayout activityEvaluateShowLlWorkerScore,
      @NonNull MyRecyclerView activityEvaluateShowMrvUserMedia,
      @NonNull MyRecyclerView activityEvaluateShowMrvWorkerMedia,
      @NonNull SimpleRatingBar activityEvaluateShowSrbUserScore,
      @NonNull SimpleRatingBar activityEvaluateShowSrbWorkerScore,
      @NonNull ImageTitleBar activityEvaluateShowTitle,
      @NonNull TextView activityEvaluateShowTvUserEvaluate,
      @NonNull TextView activityEvaluateShowTvWorkerEvaluate) {
    this.rootView = rootView;
    this.activityEvaluateShowLlUserEvaluate = activityEvaluateShowLlUserEvaluate;
    this.activityEvaluateShowLlUserScore = activityEvaluateShowLlUserScore;
    this.activityEvaluateShowLlWorkerEvaluate = activityEvaluateShowLlWorkerEvaluate;
    this.activityEvaluateShowLlWorkerScore = activityEvaluateShowLlWorkerScore;
    this.activityEvaluateShowMrvUserMedia = activityEvaluateShowMrvUserMedia;
    this.activityEvaluateShowMrvWorkerMedia = activityEvaluateShowMrvWorkerMedia;
    this.activityEvaluateShowSrbUserScore = activityEvaluateShowSrbUserScore;
    this.activityEvaluateShowSrbWorkerScore = activityEvaluateShowSrbWorkerScore;
    this.activityEvaluateShowTitle = activityEvaluateShowTitle;
    this.activityEvaluateShowTvUserEvaluate = activityEvaluateShowTvUserEvaluate;
    this.activityEvaluateShowTvWorkerEvaluate = activityEvaluateShowTvWorkerEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, which is the view to attach or show.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is not attached; the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return the parent
   * instead of the layout root that bind needs.
   */
  @NonNull
  public static ActivityEvaluateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_show, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves an already-added root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // A break carries control past the return to the throw below, with id naming the lookup that
    // failed; the path that finds every view always returns inside the block.
    missingId: {
      // The order sets which id is reported: if this container and the title bar were both absent,
      // the message would name activity_evaluate_show_ll_user_evaluate, since it comes first.
      id = R.id.activity_evaluate_show_ll_user_evaluate;
      LinearLayout activityEvaluateShowLlUserEvaluate = (LinearLayout) rootView.findViewById(id);
      if (activityEvaluateShowLlUserEvaluate == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_ll_user_score;
      LinearLayout activityEvaluateShowLlUserScore = (LinearLayout) rootView.findViewById(id);
      if (activityEvaluateShowLlUserScore == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_ll_worker_evaluate;
      LinearLayout activityEvaluateShowLlWorkerEvaluate = (LinearLayout) rootView.findViewById(id);
      if (activityEvaluateShowLlWorkerEvaluate == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_ll_worker_score;
      LinearLayout activityEvaluateShowLlWorkerScore = (LinearLayout) rootView.findViewById(id);
      if (activityEvaluateShowLlWorkerScore == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_mrv_user_media;
      MyRecyclerView activityEvaluateShowMrvUserMedia = (MyRecyclerView) rootView.findViewById(id);
      if (activityEvaluateShowMrvUserMedia == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_mrv_worker_media;
      MyRecyclerView activityEvaluateShowMrvWorkerMedia = (MyRecyclerView) rootView.findViewById(id);
      if (activityEvaluateShowMrvWorkerMedia == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_srb_user_score;
      // A view with this id but of another class makes the cast throw ClassCastException before
      // the null check runs.
      SimpleRatingBar activityEvaluateShowSrbUserScore = (SimpleRatingBar) rootView.findViewById(id);
      if (activityEvaluateShowSrbUserScore == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_srb_worker_score;
      SimpleRatingBar activityEvaluateShowSrbWorkerScore = (SimpleRatingBar) rootView.findViewById(id);
      if (activityEvaluateShowSrbWorkerScore == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_title;
      ImageTitleBar activityEvaluateShowTitle = (ImageTitleBar) rootView.findViewById(id);
      if (activityEvaluateShowTitle == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_tv_user_evaluate;
      TextView activityEvaluateShowTvUserEvaluate = (TextView) rootView.findViewById(id);
      if (activityEvaluateShowTvUserEvaluate == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_show_tv_worker_evaluate;
      TextView activityEvaluateShowTvWorkerEvaluate = (TextView) rootView.findViewById(id);
      if (activityEvaluateShowTvWorkerEvaluate == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; a root that is not a LinearLayout then fails
      // with ClassCastException instead of the missing-view exception.
      return new ActivityEvaluateShowBinding((LinearLayout) rootView,
          activityEvaluateShowLlUserEvaluate, activityEvaluateShowLlUserScore,
          activityEvaluateShowLlWorkerEvaluate, activityEvaluateShowLlWorkerScore,
          activityEvaluateShowMrvUserMedia, activityEvaluateShowMrvWorkerMedia,
          activityEvaluateShowSrbUserScore, activityEvaluateShowSrbWorkerScore,
          activityEvaluateShowTitle, activityEvaluateShowTvUserEvaluate,
          activityEvaluateShowTvWorkerEvaluate);
    }
    // Resolves the failing id to its full resource name; when the worker rating bar is absent, for
    // instance, the message ends in id/activity_evaluate_show_srb_worker_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no half-filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
