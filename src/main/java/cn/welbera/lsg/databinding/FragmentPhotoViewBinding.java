/*
 * Binds the photo-view layout: a FrameLayout root holding a PhotoView with ID photo and a
 * VideoView with ID video. inflate builds the view tree and hands it to bind. bind finds both
 * children and returns a binding only when both exist; otherwise it throws an exception naming the
 * first missing ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.luck.picture.lib.photoview.PhotoView;

import org.salient.artplayer.VideoView;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final VideoView video;

  private FragmentPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photo,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.photo = photo;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent for layout
    // params, and addView then attaches the view only when asked.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo;
      PhotoView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // id is reassigned before each lookup. So if photo is found but video is not, the break
      // leaves id equal to R.id.video and the message names that view.
      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentPhotoViewBinding((FrameLayout) rootView, photo, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
