/*
 * Centered popup showing a message with cancel and confirm buttons that report the choice through
 * an onItem callback. It does not dismiss itself on either button.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class NormalDialog extends CenterPopupView implements View.OnClickListener{

    onItemClick click;
    private String mDes;

    public NormalDialog(@NonNull Context context,String des) {
        super(context);
        mDes=des;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_normal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCommit= (TextView) findViewById(R.id.tv_confirm);
        TextView tvCancel= (TextView) findViewById(R.id.tv_cancel);
        TextView tvDes = findViewById(R.id.tv_nomaldialog_des);
        tvDes.setText(mDes);
        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: cancel sends type 1, confirm sends type 2, and nothing is
        // sent when no callback is set.
        switch (v.getId()){
            case R.id.tv_cancel:
                if (click!=null){
                    click.onItem(1);
                }
                break;
            case R.id.tv_confirm:
                if (click!=null){
                    click.onItem(2);
                }
                break;
            default:
                break;
        }
    }

    public void setClick(onItemClick click)
    {
        this.click = click;
    }

    /**
     * Receives 1 for cancel or 2 for confirm.
     */
    public interface onItemClick
    {
        void onItem(int type);
    }

}
