/*
 * Wraps the dialog_input_im_chat layout: under a FrameLayout root it exposes two LinearLayouts, an
 * EditText, two ImageViews, a TextView and a RelativeLayout. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and delegate to bind. bind checks all
 * seven IDs in field order and builds the holder only if every one is found. Any missing ID stops
 * binding with a NullPointerException that names it.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogInputImChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type is enforced where the generic findViewById result is assigned in bind; a
   * view of another type with this ID throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout chatLineText;

  @NonNull
  public final LinearLayout chatLineVoice;

  @NonNull
  public final EditText chatText;

  @NonNull
  public final ImageView chatTextImg;

  @NonNull
  public final TextView chatTextVoice;

  @NonNull
  public final ImageView chatVoiceImg;

  @NonNull
  public final RelativeLayout lineBttom;

  private DialogInputImChatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chatLineText, @NonNull LinearLayout chatLineVoice,
      @NonNull EditText chatText, @NonNull ImageView chatTextImg, @NonNull TextView chatTextVoice,
      @NonNull ImageView chatVoiceImg, @NonNull RelativeLayout lineBttom) {
    this.rootView = rootView;
    this.chatLineText = chatLineText;
    this.chatLineVoice = chatLineVoice;
    this.chatText = chatText;
    this.chatTextImg = chatTextImg;
    this.chatTextVoice = chatTextVoice;
    this.chatVoiceImg = chatVoiceImg;
    this.lineBttom = lineBttom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.dialog_input_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputImChatBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path after the block can report exactly which
    // view was missing.
    int id;
    missingId: {
      id = R.id.chat_line_text;
      LinearLayout chatLineText = rootView.findViewById(id);
      if (chatLineText == null) {
        break missingId;
      }

      id = R.id.chat_line_voice;
      LinearLayout chatLineVoice = rootView.findViewById(id);
      if (chatLineVoice == null) {
        break missingId;
      }

      // chat_text must resolve to an EditText; a plain TextView with this ID would throw
      // ClassCastException here rather than a NullPointerException.
      id = R.id.chat_text;
      EditText chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_text_img;
      ImageView chatTextImg = rootView.findViewById(id);
      if (chatTextImg == null) {
        break missingId;
      }

      id = R.id.chat_text_voice;
      TextView chatTextVoice = rootView.findViewById(id);
      if (chatTextVoice == null) {
        break missingId;
      }

      id = R.id.chat_voice_img;
      ImageView chatVoiceImg = rootView.findViewById(id);
      if (chatVoiceImg == null) {
        break missingId;
      }

      // line_bttom is checked last, so it is named only when the six earlier views were all found.
      id = R.id.line_bttom;
      RelativeLayout lineBttom = rootView.findViewById(id);
      if (lineBttom == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new DialogInputImChatBinding((FrameLayout) rootView, chatLineText, chatLineVoice,
          chatText, chatTextImg, chatTextVoice, chatVoiceImg, lineBttom);
    }
    // The message is the fixed prefix plus the name from getResourceName, for example one ending
    // in id/chat_voice_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
