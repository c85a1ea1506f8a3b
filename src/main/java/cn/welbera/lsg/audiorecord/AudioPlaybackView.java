package cn.welbera.lsg.audiorecord;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.AudioRecordPlaybackBinding;

import java.util.HashMap;

/**
 * A voice clip row: the play icon (animated by the adapters) and the clip length in seconds.
 */
public class AudioPlaybackView extends RelativeLayout {

    /**
     * Its background is the record_play_animation frame list, which the adapters start and stop.
     */
    public ImageView mRecordPlayIv;

    private final AudioRecordPlaybackBinding binding;
    private String url;

    public AudioPlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AudioRecordPlaybackBinding.inflate(LayoutInflater.from(context), this, true);
        mRecordPlayIv = binding.ivVoiceIcon;
        mRecordPlayIv.setBackgroundResource(R.drawable.record_play_animation);
    }

    /**
     * Remembers the clip and reads its length off the main thread. A row rebound to another clip
     * meanwhile keeps the newer length.
     */
    public void setUrl(String url) {
        this.url = url;
        binding.tvAudioDuration.setText("");
        new Thread(() -> {
            String duration = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(url);
                }
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (duration == null) {
                return;
            }
            String seconds = Math.max(1, Math.round(Long.parseLong(duration) / 1000f)) + "\"";
            post(() -> {
                if (url.equals(AudioPlaybackView.this.url)) {
                    binding.tvAudioDuration.setText(seconds);
                }
            });
        }).start();
    }
}
