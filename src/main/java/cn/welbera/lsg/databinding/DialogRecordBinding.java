/*
 * Inflates the dialog_record layout and exposes its LinearLayout root, one TextView and two
 * ImageViews as final fields, so callers reach them without their own findViewById calls. Both
 * inflate overloads funnel into bind, which looks up each child once. It throws a
 * NullPointerException naming the first absent id, and otherwise hands all three references to the
 * private constructor, after which the object holds no further state.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idRecorderTip;

  @NonNull
  public final ImageView idRecorderVoice;

  @NonNull
  public final ImageView ivRecordIcon;

  private DialogRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView idRecorderTip,
      @NonNull ImageView idRecorderVoice, @NonNull ImageView ivRecordIcon) {
    this.rootView = rootView;
    this.idRecorderTip = idRecorderTip;
    this.idRecorderVoice = idRecorderVoice;
    this.ivRecordIcon = ivRecordIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the layout's own root, and bind must cast and search that root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.id_recorder_tip;
      TextView idRecorderTip = rootView.findViewById(id);
      if (idRecorderTip == null) {
        break missingId;
      }

      id = R.id.id_recorder_voice;
      ImageView idRecorderVoice = rootView.findViewById(id);
      if (idRecorderVoice == null) {
        break missingId;
      }

      id = R.id.iv_record_icon;
      ImageView ivRecordIcon = rootView.findViewById(id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      return new DialogRecordBinding((LinearLayout) rootView, idRecorderTip, idRecorderVoice,
          ivRecordIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
