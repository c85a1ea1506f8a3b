// Stand-in for ArtPlayer (org.salient.artplayer.MediaPlayerManager): the one shared player and the VideoView it plays in.
package org.salient.artplayer;

import android.content.Context;
import android.view.Surface;

import org.salient.artplayer.exo.ExoPlayer;

public class MediaPlayerManager {

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private ExoPlayer player;
    private VideoView currentView;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    /** A video that was playing carries on in the new player. */
    public void setMediaPlayer(ExoPlayer mediaPlayer) {
        if (mediaPlayer == player) {
            return;
        }
        boolean playing = player != null && player.isPlaying();
        if (player != null) {
            player.release();
        }
        player = mediaPlayer;
        if (playing && currentView != null) {
            open();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /** Stops the player and detaches its VideoView. There is no fullscreen window to remove from the context here. */
    public void releasePlayerAndView(Context context) {
        if (player != null) {
            player.release();
        }
        VideoView view = currentView;
        currentView = null;
        if (view != null) {
            view.onStateChanged();
        }
    }

    void start(VideoView view) {
        if (player == null) {
            player = new ExoPlayer(view.getContext());
        }
        if (currentView == view && player.start()) {
            return;
        }
        VideoView old = currentView;
        currentView = view;
        if (old != null && old != view) {
            old.onStateChanged();
        }
        open();
    }

    boolean isPlaying(VideoView view) {
        return currentView == view && player.isPlaying();
    }

    void setSurface(VideoView view, Surface surface) {
        if (currentView == view) {
            player.setSurface(surface);
        }
    }

    private void open() {
        VideoView view = currentView;
        player.open(view.getUrl(), view.getSurface(), view::onStateChanged);
    }
}
