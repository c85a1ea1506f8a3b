/*
 * Shows a centered title/message popup with one confirm button, plus an optional hook that runs
 * when the popup is dismissed. Title, message, button text and message colour are held in fields
 * and applied only in `onCreate`. Constructors and setters therefore take effect only if used
 * before the popup is first built.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmDialog extends CenterPopupView {

  private onDialogConfirmListener onDialogConfirmListener;
  private onDismissListener onDismissListener;
  private String title;
  private String msg;
  /**
   * Default button label, replaced only by the four-argument constructor.
   */
  private String confirmText = "确定";
  /**
   * Grey default for the message text, overridable with `setContentTextColor` before creation.
   */
  private int contentTextColor = Color.parseColor("#999999");

  public ConfirmDialog(@NonNull Context context) {
    super(context);
  }

  public ConfirmDialog(@NonNull Context context, String title, String msg) {
    super(context);
    this.title = title;
    this.msg = msg;
  }

  public ConfirmDialog(@NonNull Context context, String title, String msg, String confirmText) {
    super(context);
    this.title = title;
    this.msg = msg;
    this.confirmText = confirmText;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_confirm;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    TextView content = findViewById(R.id.content);
    content.setText(msg);
    content.setTextColor(contentTextColor);
    TextView titleEdit = findViewById(R.id.title);
    titleEdit.setText(title);
    TextView confirm = findViewById(R.id.confirm);
    confirm.setText(confirmText);
    // With a listener set, the popup does not dismiss itself, so the listener must do it; without
    // one, the button just closes the popup.
    confirm.setOnClickListener(v -> {
      if (onDialogConfirmListener != null) {
        onDialogConfirmListener.confirm();
      } else {
        dismiss();
      }
    });

  }

  public void setTitle(String title) {
    this.title = title;
  }


  public void setContent(String con) {
    this.msg = con;
  }

  public void setContentTextColor(int textColor) {
    this.contentTextColor = textColor;
  }

  /**
   * Forwards every dismissal, whether from the button, a listener or the framework, to the
   * optional dismiss listener after the base handling.
   */
  @Override
  protected void onDismiss() {
    super.onDismiss();
    if (onDismissListener != null) {
      onDismissListener.dismiss();
    }
  }

  public void setOnDialogConfirmListener(onDialogConfirmListener listener) {
    this.onDialogConfirmListener = listener;
  }

  public void setonDismissListener(onDismissListener listener) {
    this.onDismissListener = listener;
  }

  public interface onDialogConfirmListener {

    void confirm();
  }
  public interface onDismissListener {

    void dismiss();
  }
}
