package cn.welbera.lsg.audiorecord;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice clip at a time, from a local path or a remote URL. Callbacks arrive on the main
 * thread, so the listener may touch views.
 */
public class AudioPlaybackManager {

    private static AudioPlaybackManager instance;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private OnPlayingListener onPlayingListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AudioPlaybackManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioPlaybackManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlaybackManager(context);
        }
        return instance;
    }

    /**
     * True from playAudio until the clip ends, fails or is stopped, including while a remote clip
     * is still preparing.
     */
    public boolean isPlaying() {
        return mediaPlayer != null;
    }

    public void playAudio(String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (onPlayingListener != null) {
                onPlayingListener.onStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            release();
            if (onPlayingListener != null) {
                onPlayingListener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopAudio();
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(path));
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Posted, because callers set their listener right after playAudio returns.
            handler.post(() -> {
                if (mediaPlayer == player) {
                    stopAudio();
                }
            });
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            release();
            if (onPlayingListener != null) {
                onPlayingListener.onStop();
            }
        }
    }

    public void setOnPlayingListener(OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    /**
     * Stops playback without calling the listener and forgets the listener. The instance stays
     * usable.
     */
    public void releaseAll() {
        handler.removeCallbacksAndMessages(null);
        onPlayingListener = null;
        release();
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet; release below is enough.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }
}
