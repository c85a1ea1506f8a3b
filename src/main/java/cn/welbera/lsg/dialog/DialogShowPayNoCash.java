/*
 * A bottom sheet that shows an amount and lets the user choose one of three payment rows, tracked
 * in select. Tapping a row marks its image selected, marks the other two unselected and stores the
 * row's code: 1 for pay_wx_line, 2 for pay_ali_line, 3 for pay_money_line. The pay button reports
 * the current code to onSelecyPayListener and does not dismiss, so closing after payment is up to
 * the caller. The close view dismisses the sheet.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.BottomPopupView;

public class DialogShowPayNoCash extends BottomPopupView {

    /**
     * Called without a null check, so it must be set before the pay button is tapped.
     */
    onSelecyPayListener listener;

    private String money;

    /**
     * Starts at 1, the code of the wx row, so paying without tapping any row reports 1.
     */
    private int select =1;
    public DialogShowPayNoCash(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView payPrice = findViewById(R.id.pay_price);
        // The amount is read once here; setPayMoney must come before creation, and later calls do
        // not update the shown text.
        payPrice.setText(money);
        findViewById(R.id.pay_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        findViewById(R.id.pay_btn).setOnClickListener(v->{
            listener.payType(select);
        });

        FrameLayout aliLine = findViewById(R.id.pay_ali_line);
        FrameLayout moneyLine = findViewById(R.id.pay_money_line);
        FrameLayout wxLine = findViewById(R.id.pay_wx_line);
        ImageView moneyImg = findViewById(R.id.pay_money_img);
        ImageView aliImg = findViewById(R.id.pay_ali_img);
        ImageView wxImg = findViewById(R.id.pay_wx_img);


        // Tapping this row sets select to 2, so a pay tap right after reports payType(2).
        aliLine.setOnClickListener(v->{

            aliImg.setBackgroundResource(R.drawable.work_pay_select);
            moneyImg.setBackgroundResource(R.drawable.work_pay_un_select);
            wxImg.setBackgroundResource(R.drawable.work_pay_un_select);
            select =2;
        });

        moneyLine.setOnClickListener(v->{

            aliImg.setBackgroundResource(R.drawable.work_pay_un_select);
            moneyImg.setBackgroundResource(R.drawable.work_pay_select);
            wxImg.setBackgroundResource(R.drawable.work_pay_un_select);  select =3;
        });

        wxLine.setOnClickListener(v->{
            aliImg.setBackgroundResource(R.drawable.work_pay_un_select);
            moneyImg.setBackgroundResource(R.drawable.work_pay_un_select);
            wxImg.setBackgroundResource(R.drawable.work_pay_select);  select =1;

        });


    }



    public void setPayMoney(String mon){
        this.money = mon;

    }


    public void setonSelecyPayListener(onSelecyPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.work_dialog_show_pay_nocash;
    }

    public interface onSelecyPayListener{
        void payType(int select);
    }

}
