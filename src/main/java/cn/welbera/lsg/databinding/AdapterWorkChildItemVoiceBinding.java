/*
 * Keeps references to the five child views of the adapter_work_child_item_voice layout: a rounded
 * avatar, nick and voice-time texts, a RelativeLayout container and an ImageView, all under a
 * LinearLayout root. inflate creates the tree and passes it to bind, and bind can also be used on
 * a tree inflated by other means. Each binding holds non-null fields for every one of these views,
 * so code can update them without further lookups.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkChildItemVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView childAvatar;

  @NonNull
  public final TextView childNick;

  @NonNull
  public final TextView childVoiceTime;

  /**
   * A container view inside the item, as opposed to a leaf; the binding exposes it directly so
   * callers can work on the group as a whole.
   */
  @NonNull
  public final RelativeLayout itemQuestionContentVoiceLine;

  @NonNull
  public final ImageView itemVoiceImg;

  private AdapterWorkChildItemVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView childAvatar, @NonNull TextView childNick,
      @NonNull TextView childVoiceTime, @NonNull RelativeLayout itemQuestionContentVoiceLine,
      @NonNull ImageView itemVoiceImg) {
    this.rootView = rootView;
    this.childAvatar = childAvatar;
    this.childNick = childNick;
    this.childVoiceTime = childVoiceTime;
    this.itemQuestionContentVoiceLine = itemQuestionContentVoiceLine;
    this.itemVoiceImg = itemVoiceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkChildItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkChildItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_work_child_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkChildItemVoiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // There are five sequential lookups, and the first missing id ends the block. For example, if
    // the first three are found but item_question_content_voice_line is not, id holds that id and
    // the exception message gives its resource name, and item_voice_img is never searched.
    missingId: {
      id = R.id.child_avatar;
      RoundedImageView childAvatar = rootView.findViewById(id);
      if (childAvatar == null) {
        break missingId;
      }

      id = R.id.child_nick;
      TextView childNick = rootView.findViewById(id);
      if (childNick == null) {
        break missingId;
      }

      id = R.id.child_voice_time;
      TextView childVoiceTime = rootView.findViewById(id);
      if (childVoiceTime == null) {
        break missingId;
      }

      id = R.id.item_question_content_voice_line;
      RelativeLayout itemQuestionContentVoiceLine = rootView.findViewById(id);
      if (itemQuestionContentVoiceLine == null) {
        break missingId;
      }

      id = R.id.item_voice_img;
      ImageView itemVoiceImg = rootView.findViewById(id);
      if (itemVoiceImg == null) {
        break missingId;
      }

      // Each lookup returned a view, so construction goes ahead. The cast needs a LinearLayout
      // root.
      return new AdapterWorkChildItemVoiceBinding((LinearLayout) rootView, childAvatar, childNick,
          childVoiceTime, itemQuestionContentVoiceLine, itemVoiceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
