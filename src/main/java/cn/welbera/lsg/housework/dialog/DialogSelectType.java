/*
 * Shows a bottom wheel picker of the service types available to the caller and reports the chosen
 * one, or a close, to a listener. `onCreate` turns the raw `serviceTypes` string into a processed
 * string through `CommonUtils.getServiceTypes`. It then adds each fixed label that string
 * contains. If none match, the popup shows a toast and dismisses itself during creation.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.ToastUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectType extends BottomPopupView {

  private OnSelectServiceTypeListener onSelectServiceTypeListener;
  /**
   * Stays empty only when no type matched; otherwise it is set to the first wheel entry before any
   * scrolling.
   */
  private String selectType = "";
  /**
   * Gates the first label: it is offered only when this flag is true and the processed string
   * contains it.
   */
  private boolean shangmen = false;
  private String serviceTypes;

  public DialogSelectType(@NonNull Context context) {
    super(context);
  }

  public DialogSelectType(@NonNull Context context, boolean shangmen, String serviceTypes) {
    super(context);
    this.shangmen = shangmen;
    this.serviceTypes = serviceTypes;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.work_widget_dialog_select_type;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    WheelView wheel = super.findViewById(R.id.wheel);

    findViewById(R.id.type_yes).setOnClickListener(view -> onSelectServiceTypeListener.select(selectType));
    findViewById(R.id.type_close).setOnClickListener(view -> onSelectServiceTypeListener.close());

    // This local holds the processed string; the field of the same name keeps the raw constructor
    // value.
    String serviceTypes = CommonUtils.getServiceTypes(this.serviceTypes);
    final List<String> list = new ArrayList<>();

    // Matching uses `contains`, so it checks for a substring, not for an exact list element.
    if (shangmen && serviceTypes.contains("到店服务")) {
      list.add("到店服务");
    }

    if (serviceTypes.contains("在线服务")) {
      list.add("在线服务");
    }


    if (serviceTypes.contains("上门服务")) {
      list.add("上门服务");
    }

    // Example: flag false and all three labels present gives [second label, third label], so the
    // wheel shows two items and `selectType` starts at the second label.
    if (list.size() > 0) {
      selectType = list.get(0);
      wheel.setCyclic(false);
      wheel.setCurrentItem(0);
      wheel.setAdapter(new ArrayWheelAdapter<String>(list));


      wheel.setOnItemSelectedListener(i -> selectType = list.get(i));
    } else {
      // Dismissing inside `onCreate` closes the popup right after it opens, and the wheel is left
      // without an adapter.
      ToastUtils.showShort("请注册到店服务");
      dismiss();
    }


  }

  public void setOnSelectServiceTypeListener(OnSelectServiceTypeListener onSelectServiceTypeListener) {
    this.onSelectServiceTypeListener = onSelectServiceTypeListener;
  }


  public interface OnSelectServiceTypeListener {

    void select(String type);

    void close();
  }


}
