/*
 * Gives typed access to a voice-question item in a RelativeLayout root. It holds a rounded image
 * view, a nickname text view, a nested RecyclerView, and a voice row with its own RelativeLayout,
 * icon and duration text. The layout item names match the text-question item, with the voice row
 * in place of the content text view. Both inflate overloads delegate to bind, which runs six
 * lookups in order. An instance comes back only when all six succeed, so its fields are never
 * null.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkQuestionVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the voice content row; exposed as a RelativeLayout so callers can treat the row
   * as one view.
   */
  @NonNull
  public final RelativeLayout itemQuestionContentVoiceLine;

  @NonNull
  public final RoundedImageView itemQuestionImg;

  @NonNull
  public final TextView itemQuestionNick;

  @NonNull
  public final RecyclerView itemQuestionRecyc;

  /**
   * Icon in the voice row, found by item_voice_img; only its lookup happens here.
   */
  @NonNull
  public final ImageView itemVoiceImg;

  /**
   * Text view in the voice row found by item_voice_time; its text is filled in by callers.
   */
  @NonNull
  public final TextView itemVoiceTime;

  private AdapterWorkQuestionVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemQuestionContentVoiceLine,
      @NonNull RoundedImageView itemQuestionImg, @NonNull TextView itemQuestionNick,
      @NonNull RecyclerView itemQuestionRecyc, @NonNull ImageView itemVoiceImg,
      @NonNull TextView itemVoiceTime) {
    this.rootView = rootView;
    this.itemQuestionContentVoiceLine = itemQuestionContentVoiceLine;
    this.itemQuestionImg = itemQuestionImg;
    this.itemQuestionNick = itemQuestionNick;
    this.itemQuestionRecyc = itemQuestionRecyc;
    this.itemVoiceImg = itemVoiceImg;
    this.itemVoiceTime = itemVoiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkQuestionVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkQuestionVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the new view for bind; parent contributes only layout
    // parameters here.
    View root = inflater.inflate(R.layout.adapter_work_question_voice, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkQuestionVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The voice row container is checked first, so a layout missing every view reports
      // item_question_content_voice_line.
      id = R.id.item_question_content_voice_line;
      RelativeLayout itemQuestionContentVoiceLine = rootView.findViewById(id);
      if (itemQuestionContentVoiceLine == null) {
        break missingId;
      }

      id = R.id.item_question_img;
      RoundedImageView itemQuestionImg = rootView.findViewById(id);
      if (itemQuestionImg == null) {
        break missingId;
      }

      id = R.id.item_question_nick;
      TextView itemQuestionNick = rootView.findViewById(id);
      if (itemQuestionNick == null) {
        break missingId;
      }

      id = R.id.item_question_recyc;
      RecyclerView itemQuestionRecyc = rootView.findViewById(id);
      if (itemQuestionRecyc == null) {
        break missingId;
      }

      id = R.id.item_voice_img;
      ImageView itemVoiceImg = rootView.findViewById(id);
      if (itemVoiceImg == null) {
        break missingId;
      }

      id = R.id.item_voice_time;
      TextView itemVoiceTime = rootView.findViewById(id);
      if (itemVoiceTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a RelativeLayout or this
      // cast throws ClassCastException.
      return new AdapterWorkQuestionVoiceBinding((RelativeLayout) rootView,
          itemQuestionContentVoiceLine, itemQuestionImg, itemQuestionNick, itemQuestionRecyc,
          itemVoiceImg, itemVoiceTime);
    }
    // id holds the failing ID, e.g. R.id.item_voice_time when everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
