/*
 * Shows a bottom payment sheet with an amount, two selectable payment rows and a pay button that
 * reports the chosen method as an int code. Tapping a row swaps the two indicator backgrounds and
 * updates `select`. The pay button then passes `select` to the listener. The amount must be set
 * with `setPayMoney` before the sheet is built.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.BottomPopupView;

public class DialogShowPay extends BottomPopupView {

    private String money;
    /**
     * Method code sent to the listener: 1 for the row bound to `wxLine` (also the default) and 2
     * for the row bound to `aliLine`.
     */
    private int select = 1;

    onSelecyPayListener listener;


    public DialogShowPay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.work_dialog_show_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.pay_price)).setText(money);
        findViewById(R.id.pay_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Does not dismiss; the listener receives the current code, for example 2 after the first
        // row was tapped last.
        findViewById(R.id.pay_btn).setOnClickListener(view2 -> {
            listener.payType(select);
        });

        FrameLayout aliLine = findViewById(R.id.pay_ali_line);
        FrameLayout wxLine = findViewById(R.id.pay_wx_line);

        ImageView aliImg = findViewById(R.id.pay_ali_img);
        ImageView wxImg = findViewById(R.id.pay_wx_img);
        // The indicator backgrounds are changed only by these handlers, so the starting look comes
        // from the layout, while `select` starts at 1.
        aliLine.setOnClickListener(view4 -> {

            aliImg.setBackgroundResource(R.drawable.work_pay_select);
            wxImg.setBackgroundResource(R.drawable.work_pay_un_select);
            select =2;

        });

        wxLine.setOnClickListener(view4 -> {
            aliImg.setBackgroundResource(R.drawable.work_pay_un_select);
            wxImg.setBackgroundResource(R.drawable.work_pay_select);
            select =1;
        });


    }


    public void setPayMoney(String mon) {
        this.money = mon;
    }


    public void setonSelecyPayListener(onSelecyPayListener listener) {
        this.listener = listener;
    }


    public interface onSelecyPayListener {

        void payType(int i);

    }
}
