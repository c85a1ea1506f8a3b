/*
 * Shows an in-app update dialog and drives the apk download and install from it. getInstance makes
 * a new builder on each call. The setters fill its fields, and download() must come last, after
 * setConfiguration, because it reads the configuration. The update button starts DownloadUtil
 * writing into the external cache dir, and each download callback moves to the UI thread to update
 * the progress bar or the button.
 */
package cn.welbera.lsg.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.welbera.lsg.databinding.DialogAppUpdateBinding;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * App update: when apkVersionCode is above the installed version, shows the update dialog, which
 * downloads the apk with its progress and then opens the installer. A forced upgrade cannot be
 * closed.
 */
public class UpdateUtils {
    private final Context context;
    private String apkName;
    private String apkUrl;
    private String apkDescription;
    private int apkVersionCode;
    private UpdateConfiguration configuration;

    private UpdateUtils(Context context) {
        this.context = context;
    }

    public static UpdateUtils getInstance(Context context) {
        return new UpdateUtils(context);
    }

    public UpdateUtils setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public UpdateUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The download shows its progress in the dialog, not in a notification, so no icon is kept.
     */
    public UpdateUtils setSmallIcon(int smallIcon) {
        return this;
    }

    public UpdateUtils setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public UpdateUtils setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public UpdateUtils setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        // Only a strictly higher version code opens the dialog; an equal one, such as 12 against
        // an installed 12, returns silently.
        if (apkVersionCode <= ApkUtil.getVersionCode(context)) {
            return;
        }
        boolean force = configuration.isForcedUpgrade();
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // For a forced upgrade, back is disabled here and the close button and its divider are
        // hidden below, so the dialog cannot be dismissed.
        dialog.setCancelable(!force);
        // -1 is the configuration's "not set": the layout's own look stays.
        if (configuration.getDialogImage() != -1) {
            binding.ivBg.setImageResource(configuration.getDialogImage());
        }
        if (configuration.getDialogButtonColor() != -1) {
            binding.btnUpdate.setBackgroundColor(configuration.getDialogButtonColor());
        }
        if (configuration.getDialogProgressBarColor() != -1) {
            binding.npBar.setReachedBarColor(configuration.getDialogProgressBarColor());
        }
        // The progress bar stays hidden until a download starts.
        binding.npBar.setVisibility(View.GONE);
        binding.tvTitle.setText("发现新版本");
        binding.tvDescription.setText(apkDescription);
        binding.ibClose.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.ibClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            // Disabling the button stops repeat taps from starting parallel downloads of the same
            // file.
            binding.btnUpdate.setEnabled(false);
            binding.btnUpdate.setText("正在下载");
            binding.npBar.setVisibility(View.VISIBLE);
            // The apk is written as apkName in the app's external cache dir, replacing any earlier
            // file of that name.
            DownloadUtil.get().download(apkUrl, context.getExternalCacheDir().getPath(), apkName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // DownloadUtil calls back on an OkHttp thread, so every view change here is
                    // posted to the UI thread.
                    ThreadUtils.runOnUiThread(() -> {
                        binding.btnUpdate.setEnabled(true);
                        binding.btnUpdate.setText("立即安装");
                        // The button is rewired to install, so the user can reopen the installer
                        // after leaving it.
                        binding.btnUpdate.setOnClickListener(v1 -> AppUtils.installApp(file));
                        AppUtils.installApp(file);
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    ThreadUtils.runOnUiThread(() -> binding.npBar.setProgress(progress));
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    ThreadUtils.runOnUiThread(() -> {
                        // The button is re-enabled and relabeled, and its click handler is
                        // unchanged, so another tap starts a fresh download.
                        binding.btnUpdate.setEnabled(true);
                        binding.btnUpdate.setText("重新下载");
                        ToastUtils.showShort("下载失败");
                    });
                }
            });
        });
        dialog.show();
    }
}
