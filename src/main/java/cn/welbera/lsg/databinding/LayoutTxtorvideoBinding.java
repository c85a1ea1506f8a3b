/*
 * Binds the layout_txtorvideo layout, whose root is a FrameLayout, to an AudioPlaybackView field
 * and a TextView field. inflate produces the tree and bind resolves both views by id. A binding
 * exists only when both are found.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;

public final class LayoutTxtorvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlaybackView audio;

  @NonNull
  public final TextView txt;

  private LayoutTxtorvideoBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlaybackView audio, @NonNull TextView txt) {
    this.rootView = rootView;
    this.audio = audio;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxtorvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxtorvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so addView below is the only place it
    // joins parent. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_txtorvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxtorvideoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // audio is checked before txt, so if both are missing the error names audio.
    missingId: {
      id = R.id.audio;
      AudioPlaybackView audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new LayoutTxtorvideoBinding((FrameLayout) rootView, audio, txt);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
