/*
 * Shows one media item chosen by a string argument: one containing ".mp4" plays in a video view
 * through an ExoPlayer installed on the shared MediaPlayerManager, and anything else loads into a
 * zoomable photo view with Glide. The argument goes into the bundle in newInstance, is read in
 * onCreate and is used when onCreateView sets up the views, so that order is required. Playback
 * pauses on onPause, when the page is hidden, or through stopVideo, and the shared player is
 * released in onDestroy.
 */
package cn.welbera.lsg.housework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.FragmentPhotoViewBinding;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.GlideUtils;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;
import org.salient.artplayer.ui.ControlPanel;

public class FragmentPhotoView extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment has no arguments, and initView calls contains on it, so
     * instances must come from newInstance.
     */
    private String mParam1;
    FragmentPhotoViewBinding binding;

    public static FragmentPhotoView newInstance(String param1) {
        FragmentPhotoView photoView = new FragmentPhotoView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        photoView.setArguments(args);
        AppLog.e("fragment  " + param1);
        return photoView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to "" when the key is missing, which leads to the photo branch.
            mParam1 = getArguments().getString(ARG_PARAM1, "");
        }
    }

    /**
     * Needs binding, so this may only be called after onCreateView has run.
     */
    public void stopVideo() {
        binding.video.pause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载 Fragment 的布局文件
        View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        binding = FragmentPhotoViewBinding.bind(view);
        initView();
        return view;
    }

    private void initView() {
        binding.photo.setZoomable(true);
        binding.video.setControlPanel(new ControlPanel(getActivity()));
        // This tests contains, not the ending, so "a.mp4?t=1" also counts as a video.
        if (mParam1.contains(".mp4")) {
            binding.video.setVisibility(View.VISIBLE);
            binding.photo.setVisibility(View.INVISIBLE);
            if (getActivity() != null) {
                // Installs the player on the process-wide manager. With no activity this step is
                // skipped, yet setUp and start still run.
                MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(getActivity()));
            }
            binding.video.setUp(mParam1);
            binding.video.start();
        } else {
            binding.video.setVisibility(View.INVISIBLE);
            binding.photo.setVisibility(View.VISIBLE);
            GlideUtils.glideNetWorkPic(mParam1, binding.photo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared manager, whichever view it is currently playing.
        MediaPlayerManager.instance().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player and the views tied to the host activity.
        MediaPlayerManager.instance().releasePlayerAndView(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // binding is null until onCreateView runs, and this callback can arrive before that.
            if (binding != null) {
                binding.video.pause();
            }
        }
    }
}
