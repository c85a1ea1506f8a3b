// Stand-in for ArtPlayer (org.salient.artplayer.exo.ExoPlayer): the player engine, here over android.media.MediaPlayer.
package org.salient.artplayer.exo;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class ExoPlayer {

    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenPrepared;
    private Runnable stateListener;

    /**
     * The context is ignored in this stub, unlike the library's player, which uses it to build its
     * ExoPlayer instance.
     */
    public ExoPlayer(Context context) {
    }

    /** Plays url once it is prepared; stateListener hears every change of isPlaying, including a failed open. */
    public void open(String url, Surface surface, Runnable stateListener) {
        release();
        this.stateListener = stateListener;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                mp.start();
            }
            stateListener.run();
        });
        mediaPlayer.setOnCompletionListener(mp -> stateListener.run());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            release();
            stateListener.run();
            return true;
        });
        playWhenPrepared = true;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            release();
        }
        stateListener.run();
    }

    /** Starts or resumes what is open; false if nothing is open. */
    public boolean start() {
        if (mediaPlayer == null) {
            return false;
        }
        if (prepared) {
            mediaPlayer.start();
        }
        playWhenPrepared = true;
        stateListener.run();
        return true;
    }

    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        playWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stateListener.run();
    }

    /** True while playing, and while preparing to play. */
    public boolean isPlaying() {
        return mediaPlayer != null && (prepared ? mediaPlayer.isPlaying() : playWhenPrepared);
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenPrepared = false;
    }
}
