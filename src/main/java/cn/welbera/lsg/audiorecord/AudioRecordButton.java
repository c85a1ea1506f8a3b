/*
 * Records microphone audio as AAC in an MPEG-4 file in the cache directory while the button is
 * held. ACTION_DOWN starts the recorder and shows a dialog that is reused across presses.
 * ACTION_MOVE sets the cancel state from how high the finger is. ACTION_UP and ACTION_CANCEL both
 * go to stopRecord, which releases the recorder and then either deletes the file or passes it to
 * the listener. A non-null mediaRecorder marks a recording in progress, and the move and stop
 * paths check it.
 */
package cn.welbera.lsg.audiorecord;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.DialogRecordBinding;
import cn.welbera.lsg.utils.ToastUtils;

import java.io.File;

/**
 * Press and hold to record a voice clip, release to finish. Sliding up more than 50dp before
 * releasing cancels. A finished clip of at least one second goes to the listener.
 */
public class AudioRecordButton extends AppCompatButton {

    private IRecordStatusListener recordStatusListener;
    /**
     * Set in startRecord and cleared on a failed start or in stopRecord. A later stop or move then
     * sees null and does nothing.
     */
    private MediaRecorder mediaRecorder;
    private File audioFile;
    private long startTime;
    private boolean isCancel;
    private Dialog recordDialog;
    private DialogRecordBinding dialogBinding;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setRecordStatusListener(IRecordStatusListener recordStatusListener) {
        this.recordStatusListener = recordStatusListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mediaRecorder != null) {
                    // getY is relative to the button's top, so a negative value is above it. 50
                    // times density turns dp into pixels, for example -150 px at density 3.
                    setCancel(event.getY() < -50 * getResources().getDisplayMetrics().density);
                }
                break;
            case MotionEvent.ACTION_UP:
                stopRecord(isCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(true);
                break;
        }
        // Returning true for every action keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }

    private void startRecord() {
        // The millisecond timestamp name gives each press its own file.
        audioFile = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A recorder that failed to start is released and nulled, so later MOVE and UP events
            // are ignored and no dialog appears.
            mediaRecorder.release();
            mediaRecorder = null;
            ToastUtils.showShort("录音失败，请检查录音权限");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        setText("松开 结束");
        if (recordDialog == null) {
            dialogBinding = DialogRecordBinding.inflate(LayoutInflater.from(getContext()));
            recordDialog = new Dialog(getContext(), R.style.custom_dialog2);
            recordDialog.setContentView(dialogBinding.getRoot());
            // Built once and kept. Not cancelable, so Back cannot hide it while recording
            // continues.
            recordDialog.setCancelable(false);
        }
        // Clears the flag and tip text left by an earlier cancelled gesture.
        setCancel(false);
        recordDialog.show();
    }

    private void setCancel(boolean cancel) {
        isCancel = cancel;
        dialogBinding.idRecorderTip.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
    }

    private void stopRecord(boolean cancel) {
        if (mediaRecorder == null) {
            return;
        }
        // Whole seconds, truncated: 1.9 s gives 1 and passes, while 0.8 s gives 0 and counts as
        // too short.
        int timelong = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            recorded = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        recordDialog.dismiss();
        setText("按住 说话");
        // Every path deletes the file except the listener call, and the listener then owns the
        // file.
        if (cancel) {
            audioFile.delete();
        } else if (!recorded || timelong < 1) {
            audioFile.delete();
            ToastUtils.showShort("录音时间太短");
        } else if (recordStatusListener != null) {
            recordStatusListener.OnRecordCompleteListener(timelong, audioFile);
        }
    }

    public interface IRecordStatusListener {
        void OnRecordCompleteListener(int timelong, File audioFile);
    }
}
