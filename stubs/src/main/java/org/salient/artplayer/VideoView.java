// Stand-in for ArtPlayer (org.salient.artplayer.VideoView): a frame that plays a URL through MediaPlayerManager onto a
// TextureView, with an optional ControlPanel on top.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private String url;
    private ControlPanel controlPanel;
    private Surface surface;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setControlPanel(ControlPanel controlPanel) {
        if (this.controlPanel != null) {
            removeView(this.controlPanel);
        }
        this.controlPanel = controlPanel;
        addView(controlPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onStateChanged();
    }

    public void setUp(String url) {
        this.url = url;
    }

    public void start() {
        MediaPlayerManager.instance().start(this);
    }

    /** Pauses only if this view is the one playing. */
    public void pause() {
        if (isPlaying()) {
            MediaPlayerManager.instance().pause();
        }
    }

    public boolean isPlaying() {
        return MediaPlayerManager.instance().isPlaying(this);
    }

    String getUrl() {
        return url;
    }

    Surface getSurface() {
        return surface;
    }

    void onStateChanged() {
        if (controlPanel != null) {
            controlPanel.onPlayStateChanged(isPlaying());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        MediaPlayerManager.instance().setSurface(this, surface);
    }

    /**
     * This stub leaves the body empty, so a size change does nothing and the TextureView simply
     * stretches the picture to its new bounds.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        MediaPlayerManager.instance().setSurface(this, null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
