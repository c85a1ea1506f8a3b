/*
 * A RelativeLayout that holds both an audio player view and a text view from one inflated layout
 * and switches between them. Callers pick the mode with setIsAudio, fill the text with setTxt, and
 * configure playback on the player returned by getAudioView.
 */
package cn.welbera.lsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;

public class TextOrAudioView extends RelativeLayout {

    private final static String TAG = "TextOrAudioView";
    private Context context;
    private AudioPlaybackView audioPlaybackView;
    private TextView txt;


    public TextOrAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout to this view and returns this, so both
        // lookups below search its children.
        View inflate = View.inflate(context, R.layout.layout_txtorvideo, this);
        RelativeLayout audioView = (RelativeLayout) inflate;

        audioPlaybackView = (AudioPlaybackView) audioView.findViewById(R.id.audio);

        txt = (TextView) audioView.findViewById(R.id.txt);
    }

    /**
     * 设置当前显示的是语音还是文字
     * @param isAudio  是否是语音
     */
    public void setIsAudio(boolean isAudio) {
        // Each branch hides one child and shows the other, so after any call exactly one of them
        // is visible.
        if(isAudio){
            txt.setVisibility(GONE);
            audioPlaybackView.setVisibility(VISIBLE);
        } else {
            audioPlaybackView.setVisibility(GONE);
            txt.setVisibility(VISIBLE);
        }
    }

    public void setTxt(String content){
        if(txt != null){
            // Unlike the row views' setters, this writes content as given, including empty text.
            txt.setText(content);
        }
    }

    /**
     * Hands out the same player instance found in init, so changes the caller makes show up inside
     * this view.
     */
    public AudioPlaybackView getAudioView() {
        return audioPlaybackView;
    }
}
