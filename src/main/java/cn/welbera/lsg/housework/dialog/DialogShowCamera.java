/*
 * Shows a bottom sheet with camera, photo and cancel options. The first two are forwarded to a
 * listener, and cancel simply dismisses the sheet. The sheet never dismisses itself after a camera
 * or photo choice, so the listener decides whether to close it.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.BottomPopupView;

public class DialogShowCamera extends BottomPopupView {

  private onSelectCameraListener listener;

  public DialogShowCamera(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.widget_dialog_work_show_camera;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    findViewById(R.id.select_camera).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Requires `setonSelectCameraListener` to have been called before the sheet is shown.
        listener.selectCamera();

      }
    });

    findViewById(R.id.select_photo).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.selectPhoto();
      }
    });

    // Cancel is handled locally, which is why the listener interface has no cancel method.
    findViewById(R.id.select_cancle).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });


  }


  public void setonSelectCameraListener(onSelectCameraListener listener) {
      this.listener = listener;
  }


  public interface onSelectCameraListener {

    void selectCamera();

    void selectPhoto();
  }
}
