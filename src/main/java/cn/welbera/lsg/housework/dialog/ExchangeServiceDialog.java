/*
 * Centered popup, laid out from dialog_exchange_service, that lets the user pick one of seven
 * address labels and stores the picked text as the domain of a Proxy record. Each label's click
 * handler reads the record with id 1 through LitePal and creates a fresh Proxy when that lookup
 * returns null. It then writes the label's trimmed text into the record, saves it and closes the
 * dialog. The seven handlers differ only in which label they read, so every choice writes to the
 * same record and a later pick replaces an earlier one.
 */
package cn.welbera.lsg.housework.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;
import cn.welbera.lsg.database.model.Proxy;

import com.lxj.xpopup.core.CenterPopupView;

import org.litepal.LitePal;

/**
 * 兑换服务地址
 */
public class ExchangeServiceDialog extends CenterPopupView {

    public ExchangeServiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The ids address1 to address7 must exist in the layout returned by getImplLayoutId,
        // because the views are used without a null check; onCreate runs after that layout is
        // inflated.
        TextView address1 = (TextView) findViewById(R.id.address1);
        TextView address2 = (TextView) findViewById(R.id.address2);
        TextView address3 = (TextView) findViewById(R.id.address3);
        TextView address4 = (TextView) findViewById(R.id.address4);
        TextView address5 = (TextView) findViewById(R.id.address5);
        TextView address6 = (TextView) findViewById(R.id.address6);
        TextView address7 = (TextView) findViewById(R.id.address7);


        address1.setOnClickListener(v -> {
            // Only id 1 is read; when no row exists, the new Proxy is saved without an id being
            // set here, so its row id comes from the database.
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            // Trimming drops spaces around the label's text; the text is otherwise stored exactly
            // as shown.
            proxy.setDomain(address1.getText().toString().trim());
            proxy.save();
            // Closing right after the save means the choice is written with no separate confirm
            // step.
            dismiss();
        });

        address2.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address2.getText().toString().trim());
            proxy.save();
            dismiss();
        });

        address3.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address3.getText().toString().trim());
            proxy.save();
            dismiss();
        });

        address4.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address4.getText().toString().trim());
            proxy.save();
            dismiss();
        });

        address5.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address5.getText().toString().trim());
            proxy.save();
            dismiss();
        });

        address6.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address6.getText().toString().trim());
            proxy.save();
            dismiss();
        });

        address7.setOnClickListener(v -> {
            Proxy proxy = LitePal.find(Proxy.class, 1L);
            if (proxy == null) {
                proxy = new Proxy();
            }
            proxy.setDomain(address7.getText().toString().trim());
            proxy.save();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_exchange_service;
    }
}
