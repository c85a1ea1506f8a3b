/*
 * Shows a bottom chat input bar that switches between a text field and a press-and-hold voice
 * button. Text is sent when the keyboard's send action fires; the voice button reports press and
 * release through the same listener. Two image buttons swap which row is visible, and switching to
 * voice also hides the soft keyboard. The listener must be set before any of these inputs are
 * used.
 */
package cn.welbera.lsg.housework.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.BottomPopupView;

public class DialogIMInputContent extends BottomPopupView implements View.OnClickListener {

  private String mText;
  private String mVoice;
  private OnSendListener listener;
  EditText chatText;
  TextView chatTextVoice;
  LinearLayout chatLineVoice;
  LinearLayout chatLineText;
  ImageView chatTextImg;
  ImageView chatVoiceImg;
  private Context mContext;

  public DialogIMInputContent(@NonNull Context context) {
    super(context);
    this.mContext = context;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    chatText = findViewById(R.id.chat_text);
    chatTextVoice = findViewById(R.id.chat_text_voice);
    chatLineVoice = findViewById(R.id.chat_line_voice);
    chatLineText =  findViewById(R.id.chat_line_text);
    chatTextImg = findViewById(R.id.chat_text_img);
    chatVoiceImg = findViewById(R.id.chat_voice_img);



    // The field is not cleared after sending, so the listener is the place to reset it.
    chatText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
           String content = chatText.getText().toString();
           listener.sendImText(content);
        }
        // Returning false leaves the editor action unconsumed, so the system's default handling
        // for it still runs.
        return false;
      }
    });

    chatTextVoice.setOnTouchListener(new OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Uses `getAction()` without masking, which matches only the three single-pointer actions
        // below; other actions fall through untouched.
        int eventAction = event.getAction();
        switch (eventAction) {
          case MotionEvent.ACTION_DOWN:
            listener.downAction();
            chatTextVoice.setText("松开发送");
            break;
          case MotionEvent.ACTION_UP:
            listener.upAction();
            chatTextVoice.setText("按住说话");
            break;
          // A cancelled gesture, for example one taken over by a parent view, is reported as a
          // release, so the listener always gets a matching `upAction` after `downAction`.
          case MotionEvent.ACTION_CANCEL:
            listener.upAction();
            chatTextVoice.setText("按住说话");
            break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the later
        // UP and CANCEL events of the same gesture.
        return true;
      }
    });

    chatTextImg.setOnClickListener(this);
    chatVoiceImg.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // `INVISIBLE` rather than `GONE` keeps the hidden row's space, so the bar height does not
    // change when switching modes.
    switch (v.getId()) {
      case R.id.chat_text_img:
        chatLineVoice.setVisibility(View.INVISIBLE);
        chatLineText.setVisibility(View.VISIBLE);
        break;
      case R.id.chat_voice_img:
        chatLineVoice.setVisibility(View.VISIBLE);
        chatLineText.setVisibility(View.INVISIBLE);
        hideKeyboard(chatText);
        break;
    }

  }



  /**
   * Uses the view's window token to close the keyboard; if the input service is unavailable,
   * nothing is done.
   */
  private void hideKeyboard(View v) {
    InputMethodManager imm = (InputMethodManager) v.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
  }


  public void setOnSendListener(OnSendListener listener) {
    this.listener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_input_im_chat;
  }

  public interface OnSendListener {
    void sendImText(String msg);
    void downAction();
    void upAction();
  }
}
