/*
 * Shows a centered popup listing every entry of `all` with a checkbox, pre-checks those whose
 * classify name matches an entry in `select`, and hands the checked entries to a confirm listener.
 * `onCreate` builds `data` (one wrapper per entry, holding the entry and its flag) and
 * `tempSelect` (the entries currently checked). Both lists are then kept in step by the adapter's
 * change callback. Both constructor lists must be set before the popup is shown, because
 * `onCreate` iterates them directly.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerEnterBean;
import cn.welbera.lsg.housework.adapter.ChooseClassifyAdapter;
import cn.welbera.lsg.housework.model.ChooseClassifyBean;
import cn.welbera.lsg.utils.ToastUtils;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassifyDialog extends CenterPopupView {

  private onDialogConfirmListener onDialogConfirmListener;
  /**
   * Source entries to display; only the two-list constructor sets it.
   */
  private List<WorkerEnterBean> all;
  /**
   * Previously chosen entries; they are matched against `all` by classify name, not by identity.
   */
  private List<WorkerEnterBean> select;
  private List<ChooseClassifyBean> data;
  /**
   * Entries currently checked; it holds references taken from `all`, never from `select`.
   */
  private List<WorkerEnterBean> tempSelect;

  public ChooseClassifyDialog(@NonNull Context context) {
    super(context);
  }

  public ChooseClassifyDialog(@NonNull Context context, List<WorkerEnterBean> all,
      List<WorkerEnterBean> select) {
    super(context);
    this.all = all;
    this.select = select;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_choose_classify;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    RecyclerView dataRecycle = findViewById(R.id.dialog_choose_classify_data);
    Button submit = findViewById(R.id.dialog_choose_classify_submit);
    data = new ArrayList<>();
    tempSelect = new ArrayList<>();
    for (WorkerEnterBean bean : all) {
      ChooseClassifyBean classifyBean = new ChooseClassifyBean();
      classifyBean.setSelect(false);
      // With an empty `select` this block is skipped and every flag stays false. Example: `all` =
      // [A, B, C] and `select` holds an entry named "B", so only B's wrapper is flagged and
      // `tempSelect` becomes [B from `all`].
      if(select.size() > 0){
        for (WorkerEnterBean oldBean : select) {
          if (oldBean.getClassifyName().equals(bean.getClassifyName())) {
            classifyBean.setSelect(true);
            tempSelect.add(bean);
            // Stops at the first name match, so a duplicate name in `select` cannot add the same
            // entry twice.
            break;
          }
        }
      }
      classifyBean.setEnterBean(bean);
      data.add(classifyBean);
    }
    ChooseClassifyAdapter adapter = new ChooseClassifyAdapter(R.layout.item_choose_classify);
    dataRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
    dataRecycle.setAdapter(adapter);
    adapter.replaceData(data);
    adapter.setOnChangeListener((view, bean) -> {
      // The callback flips both the wrapper flag and the icon directly, without asking the adapter
      // to rebind.
      if (bean.isSelect()) {
        tempSelect.remove(bean.getEnterBean());
        data.get(data.indexOf(bean)).setSelect(false);
        ((ImageView) view).setImageResource(R.mipmap.icon_search_user_not_selected);
      } else {
        // The cap applies only to new checks here; pre-selection in the loop above is not capped,
        // so `tempSelect` can start above five, and then only unchecking is possible until it
        // drops below five.
        if (tempSelect.size() >= 5) {
          ToastUtils.showShort("最多只能选择5个分类");
        } else {
          tempSelect.add(bean.getEnterBean());
          data.get(data.indexOf(bean)).setSelect(true);
          ((ImageView) view).setImageResource(R.mipmap.icon_search_user_selected);
        }
      }
    });
    // Passes the live `tempSelect` list, not a copy, and does not dismiss the popup.
    submit.setOnClickListener(v -> onDialogConfirmListener.confirm(tempSelect));
  }


  public void setonDialogConfirmListener(onDialogConfirmListener listener) {
    this.onDialogConfirmListener = listener;
  }

  public interface onDialogConfirmListener {

    void confirm(List<WorkerEnterBean> selected);
  }


}
