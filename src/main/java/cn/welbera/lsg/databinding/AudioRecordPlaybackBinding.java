/*
 * Gives typed access to an audio playback row: a voice icon and a duration text view in a
 * RelativeLayout root. The root is also exposed as the public field layoutSoundItem. Both inflate
 * overloads delegate to bind, which looks up the two child views and reuses the root rather than
 * searching for the row. An instance comes back only when both lookups succeed, so all three view
 * fields are non-null.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class AudioRecordPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceIcon;

  /**
   * Same object as rootView, so changes to it apply to the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout layoutSoundItem;

  @NonNull
  public final TextView tvAudioDuration;

  private AudioRecordPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceIcon, @NonNull RelativeLayout layoutSoundItem,
      @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.ivVoiceIcon = ivVoiceIcon;
    this.layoutSoundItem = layoutSoundItem;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new view instead of parent; parent supplies only
    // layout parameters.
    View root = inflater.inflate(R.layout.audio_record_playback, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordPlaybackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = rootView.findViewById(id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      // No lookup is needed here, since the root is the sound row; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout layoutSoundItem = (RelativeLayout) rootView;

      // Checked after the icon, so when both are absent the message names iv_voice_icon.
      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = rootView.findViewById(id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutSoundItem.
      return new AudioRecordPlaybackBinding((RelativeLayout) rootView, ivVoiceIcon,
          layoutSoundItem, tvAudioDuration);
    }
    // id is whichever child ID failed: R.id.iv_voice_icon or R.id.tv_audio_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
