/*
 * A popup that drops down with a partial shadow and lists ChooseBean items in a recycler view, one
 * row each. Tapping a row marks that bean chosen, redraws the list and reports both the tapped
 * bean and the whole list to OnFliterListener. show and dismiss also notify an OnDismissListener,
 * firing onShow before the popup is shown and onDismiss after it is dismissed. Both listeners are
 * called without null checks, so they must be set before the popup is shown or a row is tapped.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.FliterAdapter;
import cn.welbera.lsg.bean.ChooseBean;
import cn.welbera.lsg.view.MyRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * @name：DialogFliter.java
 * @description：根据ChooseBean适配列表的弹窗，支持单选
 */


public class DialogFliter extends PartShadowPopupView {

    private Context context;
    private MyRecyclerView recyclerView;


    private OnFliterListener listener;

    private OnDismissListener onDismissListener;

    /**
     * The list handed to the adapter in onCreate; only the two-argument constructor sets it, so it
     * must be supplied there before the popup is created.
     */
    private List<ChooseBean> mA;

    public DialogFliter(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DialogFliter(@NonNull Context context, List<ChooseBean> cA) {
        super(context);
        this.context = context;
        this.mA = cA;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The recycler view is looked up in dialog_orderedlist, the layout returned by
        // getImplLayoutId.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FliterAdapter fliterAdapter = new FliterAdapter(context, R.layout.item_singleshow);
        recyclerView.setAdapter(fliterAdapter);
        fliterAdapter.addData(mA);
        fliterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The beans are changed in place and then passed back through replaceData so the
                // rows redraw with the new chosen state.
                List<ChooseBean> bean = fliterAdapter.getData();
                if (bean != null) {
                    ChooseBean single = bean.get(position);
                    if (single != null) {
                        // An already chosen row stays chosen and the others are left untouched;
                        // otherwise every item is cleared first, so tapping B in [A chosen, B]
                        // ends with only B chosen.
                        if (single.isChoosed()) {
                            single.setChoosed(true);
                        } else {
                            clearChoose(bean);
                            single.setChoosed(true);
                        }
                        // The single-bean callback fires before the rows redraw; the whole-list
                        // callback below fires after it, and it still fires when the list or the
                        // bean is null.
                        listener.onConfirm(single);
                        fliterAdapter.replaceData(bean);

                    }
                }
                listener.onConfirm(bean);
            }
        });


    }





    @Override
    public void dismiss() {
        super.dismiss();
        // onDismiss runs after the popup's own dismiss.
        onDismissListener.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // onShow runs before the popup is actually shown.
        onDismissListener.onShow();
        return super.show();
    }

    /**
     * 清空其他选项
     */
    private void clearChoose(List<ChooseBean> bean) {
        // Unchecks every bean in the list; an empty list does nothing.
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setChoosed(false);
        }
    }


    public void setOnFliterListener(OnFliterListener onFliterListener) {
        this.listener = onFliterListener;
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_orderedlist;
    }

    private int dialogWidth;


    public interface OnDismissListener {
        void onDismiss();

        void onShow();
    }

    /**
     * The two overloads separate the single tapped bean from the full list, and one tap calls
     * both.
     */
    public interface OnFliterListener {
        void onConfirm(List<ChooseBean> option);

        void onConfirm(ChooseBean option);
    }
}
