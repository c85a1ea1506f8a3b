package cn.welbera.lsg.housework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.WorkLogingDialogBinding;

/**
 * 加载框: a spinner with a short message, shown by the base activities while a long task runs.
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WorkLogingDialogBinding binding = WorkLogingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.content.setText("加载中...");
    }
}
