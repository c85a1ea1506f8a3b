/*
 * Centered popup for accepting the service and privacy protocols, forwarding taps on the two
 * protocol links and the exit and agree buttons to a listener. The popup neither dismisses nor
 * records the choice itself; the listener handles both.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;

import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolDialog extends CenterPopupView {

    private OnItemClickListener onItemClickListener;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvService = findViewById(R.id.dialog_protocol_service);
        TextView tvPrivate = findViewById(R.id.dialog_protocol_private);
        TextView tvExit = findViewById(R.id.dialog_protocol_exit);
        TextView tvAgree = findViewById(R.id.dialog_protocol_agree);
        // Each tap calls the listener without a null check, so setOnItemClickListener must be
        // called before the popup is shown.
        tvService.setOnClickListener(view -> onItemClickListener.onServiceProtocolClick());
        tvPrivate.setOnClickListener(view -> onItemClickListener.onPrivateProtocolClick());
        tvExit.setOnClickListener(view -> onItemClickListener.onExitClick());
        tvAgree.setOnClickListener(view -> onItemClickListener.onAgreeClick());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onServiceProtocolClick();

        void onPrivateProtocolClick();

        void onExitClick();

        void onAgreeClick();
    }

}
