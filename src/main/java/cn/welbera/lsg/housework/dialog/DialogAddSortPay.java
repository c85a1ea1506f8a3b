/*
 * Shows a centered popup with a message and two buttons, close and confirm, that both report to
 * one listener. The message comes from `setContent` and is copied into the view only in
 * `onCreate`, so it must be set before the popup is shown. Neither button dismisses the popup, so
 * the listener decides what happens on either choice.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogAddSortPay extends CenterPopupView {

  private DialogComitListener listener;
  private TextView content;
  private String msg;

  public DialogAddSortPay(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.work_widget_dialog_sort_pay;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    content = findViewById(R.id.content);
    content.setText(msg);

    findViewById(R.id.work_close).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the listener reacts to the close button; the popup stays open unless the listener
        // dismisses it.
        listener.close();
      }
    });

    findViewById(R.id.work_yes).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.comit();
      }
    });

  }


  public void setContent(String con) {
    this.msg = con;
  }


  public void setDialogComitListener(DialogComitListener listener) {
    this.listener = listener;
  }


  public interface DialogComitListener {

    void close();
    void comit();
  }
}
