/*
 * Shows a centered message popup with close and confirm buttons, both forwarded to one listener
 * that must handle dismissal itself. The text from `setContent` is applied once in `onCreate`,
 * after the click handlers are wired. Calling `setContent` later does not change the shown text.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogComit extends CenterPopupView {

  private DialogComitListener listener;
  private TextView content;
  private String msg;

  public DialogComit(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.work_widget_dialog_comit;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    content = findViewById(R.id.content);
    findViewById(R.id.work_close).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.close();
      }
    });

    findViewById(R.id.work_yes).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.comit();
      }
    });

    // Reads `msg` only here, so a later `setContent` call has no visible effect.
    content.setText(msg);


  }


  public void setContent(String con) {
    this.msg = con;
  }


  public void setDialogComitListener(DialogComitListener listener) {
    this.listener = listener;
  }


  /**
   * Both methods are needed: the popup has no built-in behaviour for either button.
   */
  public interface DialogComitListener {

    void close();
    void comit();
  }
}
