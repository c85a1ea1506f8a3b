/*
 * Dialog with a message, a text field and cancel and confirm buttons, reporting which button was
 * pressed through an onItemClick callback. In normal mode it shows the given message and reports
 * an empty string. Otherwise it reports the trimmed text typed into the field. The dialog does not
 * dismiss itself, so the callback owner decides when to close it.
 */
package cn.welbera.lsg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.welbera.lsg.R;

public class NormalAndEditDialog extends Dialog {
    EditText tvFu;
    TextView tvDes;
    TextView tvCancel;
    TextView tvCommit;
    private boolean mIsNormal =false;
    private String mDes="";

    onItemClick click;

    public void setClick(onItemClick click) {
        this.click = click;
    }

    public NormalAndEditDialog(Context context) {
        // Uses the custom_dialog2 style and leaves normal mode off with an empty message.
        super(context, R.style.custom_dialog2);
    }

    /**
     * Uses the default dialog theme; content is shown only when isnormal is true.
     */
    public NormalAndEditDialog(Context context, String content, Boolean isnormal) {
        super(context);
        this.mIsNormal = isnormal;
        this.mDes=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changenikename);

        tvFu= (EditText) findViewById(R.id.et_changenickename);
        tvDes= (TextView) findViewById(R.id.tv_nomaldialog_des);
        tvCancel= (TextView) findViewById(R.id.tv_cancel);
        tvCommit= (TextView) findViewById(R.id.tv_confirm);
        if (mIsNormal){
            tvDes.setText(mDes);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (click!=null){
                        click.onItem(1,"");
                    }
                }
            });
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (click!=null){
                        click.onItem(2,"");
                    }
                }
            });
        }else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                // trim is a field of this listener, so it stays null when the field view is
                // missing and otherwise is read fresh on each click.
                String  trim;
                @Override
                public void onClick(View v) {
                    if (click!=null){
                        if (tvFu!=null){
                            trim = tvFu.getText().toString().trim();
                        }
                        // Type 1 means cancel and 2 means confirm in both modes; typing "  abc "
                        // and pressing cancel sends (1, "abc").
                        click.onItem(1,trim);
                    }
                }
            });
            tvCommit.setOnClickListener(new View.OnClickListener() {
                String trim;
                @Override
                public void onClick(View v) {
                    if (click!=null){
                        if (tvFu!=null){
                            trim = tvFu.getText().toString().trim();
                        }
                        click.onItem(2,trim);
                    }
                }
            });
        }

    }

    /**
     * Receives the button type and, outside normal mode, the trimmed field text.
     */
    public interface onItemClick {
        void onItem(int type,String fu);
    }

}
