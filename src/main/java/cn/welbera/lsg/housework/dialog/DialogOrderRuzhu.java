/*
 * Shows a centered message popup whose cancel button closes it and whose confirm button calls a
 * listener. The message set with `setContent` is applied once in `onCreate`. The confirm path does
 * not dismiss, so the listener must close the popup if needed.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class DialogOrderRuzhu extends CenterPopupView {

  private onDialogConfirmtListener listener;
  private String msg;


  public DialogOrderRuzhu(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_order_cancle;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    TextView contentShow = findViewById(R.id.content);
    contentShow.setText(msg);

    // Cancel closes locally and never reaches the listener.
    findViewById(R.id.cancle_order).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
          dismiss();
      }
    });

    findViewById(R.id.compit_order).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
          // Requires the listener to be set before the popup is shown and confirm is tapped.
          listener.confirm();
      }
    });

  }

  public void setContent(String con) {
    this.msg = con;
  }


  public void setonDialogComitListener(onDialogConfirmtListener listener) {
    this.listener = listener;
  }




  public interface onDialogConfirmtListener {

    void confirm();
  }
}
