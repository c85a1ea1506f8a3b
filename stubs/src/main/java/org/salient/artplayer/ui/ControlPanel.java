// Stand-in for ArtPlayer (org.salient.artplayer.ui.ControlPanel): a play/pause button over the VideoView it is set on.
package org.salient.artplayer.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.salient.artplayer.VideoView;

public class ControlPanel extends FrameLayout {

    private final ImageView startButton;

    public ControlPanel(Context context) {
        super(context);
        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            VideoView videoView = (VideoView) getParent();
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        onPlayStateChanged(false);
    }

    /** Called by the VideoView whenever its playing state changes. */
    public void onPlayStateChanged(boolean playing) {
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setContentDescription(playing ? "pause" : "play");
    }
}
