/*
 * Binds the activity_refuse_refund layout to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up five child views by id in a fixed order. bind
 * either returns a holder of all five or throws at the first id it cannot resolve. Every field is
 * final, so one binding describes one inflated tree for its whole life.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Instances come only from bind, after every lookup has succeeded, so each public field is
 * non-null as its annotation states.
 */
public final class ActivityRefuseRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityRefuseRefundDescribe;

  @NonNull
  public final ChooseView activityRefuseRefundMediaDescribe;

  @NonNull
  public final EditText activityRefuseRefundReason;

  @NonNull
  public final Button activityRefuseRefundSave;

  @NonNull
  public final ImageTitleBar activityRefuseRefundTitle;

  private ActivityRefuseRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityRefuseRefundDescribe,
      @NonNull ChooseView activityRefuseRefundMediaDescribe,
      @NonNull EditText activityRefuseRefundReason, @NonNull Button activityRefuseRefundSave,
      @NonNull ImageTitleBar activityRefuseRefundTitle) {
    this.rootView = rootView;
    this.activityRefuseRefundDescribe = activityRefuseRefundDescribe;
    this.activityRefuseRefundMediaDescribe = activityRefuseRefundMediaDescribe;
    this.activityRefuseRefundReason = activityRefuseRefundReason;
    this.activityRefuseRefundSave = activityRefuseRefundSave;
    this.activityRefuseRefundTitle = activityRefuseRefundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the false flag means
    // that null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps root as the
    // inflated layout itself. With true, inflate would return the parent, and bind would search
    // and cast the wrong view. The parent is still passed so that its layout params are generated
    // for root.
    View root = inflater.inflate(R.layout.activity_refuse_refund, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuseRefundBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the failing id. The successful path leaves only through the return inside the block.
    missingId: {
      id = R.id.activity_refuse_refund_describe;
      EditText activityRefuseRefundDescribe = view.findViewById(id);
      if (activityRefuseRefundDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refuse_refund_mediaDescribe;
      ChooseView activityRefuseRefundMediaDescribe = view.findViewById(id);
      if (activityRefuseRefundMediaDescribe == null) {
        break missingId;
      }

      id = R.id.activity_refuse_refund_reason;
      EditText activityRefuseRefundReason = view.findViewById(id);
      if (activityRefuseRefundReason == null) {
        break missingId;
      }

      id = R.id.activity_refuse_refund_save;
      Button activityRefuseRefundSave = view.findViewById(id);
      if (activityRefuseRefundSave == null) {
        break missingId;
      }

      id = R.id.activity_refuse_refund_title;
      ImageTitleBar activityRefuseRefundTitle = view.findViewById(id);
      if (activityRefuseRefundTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the bound view itself
      // to be a RelativeLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view message.
      return new ActivityRefuseRefundBinding((RelativeLayout) view,
          activityRefuseRefundDescribe, activityRefuseRefundMediaDescribe,
          activityRefuseRefundReason, activityRefuseRefundSave, activityRefuseRefundTitle);
    }
    // Example: if the reason lookup fails, id still holds R.id.activity_refuse_refund_reason, and
    // getResourceName turns it into the package:type/entry form, so the message names that view.
    // The save and title lookups after it are never tried.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
