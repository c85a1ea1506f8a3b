/*
 * Shows a bottom wheel picker of four fixed distance labels, with confirm and close buttons that
 * report to one listener. The chosen label is kept in `selectType`, which a wheel callback updates
 * and the confirm button reads. It reuses the same layout as the service-type picker.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DialogOrderDistance extends BottomPopupView {

  private DialogInterfaceOrder dialogInterfaceSelectType;
  /**
   * Starts as the first wheel label, so confirming without scrolling sends that label.
   */
  private String selectType = "不限";

  public DialogOrderDistance(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.work_widget_dialog_select_type;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    WheelView wheel = super.findViewById(R.id.wheel);



    findViewById(R.id.type_yes).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {

        // Sends the last label the wheel reported, and leaves dismissal to the listener.
        dialogInterfaceSelectType.selectType(selectType);

      }
    });
    findViewById(R.id.type_close).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialogInterfaceSelectType.close();
      }
    });

    // Order matters: the wheel index maps straight to this list, so index 0 must match the initial
    // `selectType`.
    final List<String> list = new ArrayList<>();
      list.add("不限");
      list.add("30公里");
      list.add("50公里");
      list.add("100公里");

    wheel.setCyclic(false);
    wheel.setCurrentItem(0);
    wheel.setAdapter(new ArrayWheelAdapter<String>(list));

    wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        // Converts the wheel's index into its label, for example index 2 gives the third label in
        // the list.
        selectType = list.get(index);
      }
    });



  }

  public void setDialogInterfaceOrder(DialogInterfaceOrder dialogInterfaceSelectType) {
    this.dialogInterfaceSelectType = dialogInterfaceSelectType;
  }



  public interface DialogInterfaceOrder {

    void selectType(String type);
    void close();
  }


}
