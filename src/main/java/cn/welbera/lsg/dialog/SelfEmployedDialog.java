/*
 * Centered popup asking the user to pick between a "have" row and a "none" row, sending a tap on
 * either row to a listener without closing itself.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class SelfEmployedDialog extends CenterPopupView {

    private OnItemClickListener onItemClickListener;

    public SelfEmployedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llHave = findViewById(R.id.dialog_self_employed_have);
        LinearLayout llNone = findViewById(R.id.dialog_self_employed_none);
        // Both rows call the listener directly, so it must be set before the popup is shown.
        llHave.setOnClickListener(view -> onItemClickListener.onHaveClick());
        llNone.setOnClickListener(view -> onItemClickListener.onNoneClick());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_self_employed;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onHaveClick();

        void onNoneClick();
    }

}
