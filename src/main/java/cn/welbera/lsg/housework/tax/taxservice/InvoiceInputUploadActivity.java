/*
 * Lets the user enter an invoice amount, pick one PDF, upload it, and then submit the amount
 * together with the uploaded file's URL. The flow runs from the upload button through the storage
 * permission check, amount validation, the file picker, onActivityResult, uploadFile and finally
 * commit. Each step starts the next only when its own checks pass. The amount is read from the
 * input field twice: once to validate it before picking, and again in commit when it is sent. A
 * successful commit closes the screen.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityInvoiceInputUploadBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.zlylib.fileselectorlib.FileSelector;
import com.zlylib.fileselectorlib.bean.EssFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InvoiceInputUploadActivity extends BaseWorkActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityInvoiceInputUploadBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityInvoiceInputUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityInvoiceInputUploadTitle.setOnClickLeftListener(this);
        // The click only checks the permission; the amount check and the picker follow from
        // requestPermission through chooseFile.
        binding.activityInvoiceInputUploadUpload.setOnClickListener(v -> requestPermission());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so backing out of the picker leaves the screen
        // as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 272 is the request code chooseFile hands to FileSelector, so only that picker's result
        // is handled.
        if (requestCode == 272) {
            // The picker returns its selection under this extra key. The picker runs in single
            // mode, so only the first entry is used.
            List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
            if (list != null && list.size() > 0) {
                String path = list.get(0).getAbsolutePath();
                uploadFile(path);
            }
        }
    }

    /**
     * EasyPermissions calls this method again with request code 280 once the permission is
     * granted. The picker therefore opens without a separate grant handler.
     */
    @AfterPermissionGranted(280)
    private void requestPermission() {

        // If the permission is already held, the picker opens at once. Otherwise the system prompt
        // is shown with the rationale string, and the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(InvoiceInputUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            chooseFile();
        else
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_storage), 280, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void chooseFile() {
        // An empty or whitespace-only amount stops here, before the picker opens.
        if (binding.activityInvoiceInputUploadMoney.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入发票金额");
            return;
        }
        // The trimmed amount must pass CommonUtils.isDecimalTwo before the picker opens. On
        // rejection the toast asks for at most two decimal places.
        if (CommonUtils.isDecimalTwo(binding.activityInvoiceInputUploadMoney.getText().toString().trim())) {
            // Single selection, PDF only; the result returns to onActivityResult under request
            // code 272.
            FileSelector
                    .from(InvoiceInputUploadActivity.this)
                    .isSingle()
                    .setFileTypes("pdf")
                    .requestCode(272)
                    .start();
        } else {
            ToastUtils.showShort("最多两位小数");
        }
    }

    private void uploadFile(String path) {
        // A non-cancellable dialog covers the screen during the upload; both callbacks dismiss it.
        showDialogNoCancle();
        OkHttp3Utils.upLoadFile(path, "inputInvoice", UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                dismissDialogCancle();
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                // Code 0 means the upload succeeded, and the returned url goes straight to commit,
                // so a record is submitted only after a successful upload. Any other code shows
                // the server's msg.
                if (object.optInt("code") == 0) {
                    String url = object.optString("url");
                    commit(url);
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only closes the dialog, without a message; the user can press
                // upload again.
                dismissDialogCancle();
            }
        });
    }

    /**
     * Posts the user id, the trimmed amount as price and the uploaded file's URL as imgUrl. By
     * this point the upload dialog has been dismissed, and this step uses the regular loading
     * indicator instead.
     */
    private void commit(String url) {
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Constant.getUserId());
        paramsMap.put("price", binding.activityInvoiceInputUploadMoney.getText().toString().trim());
        paramsMap.put("imgUrl", url);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_INPUT_UPLOAD), paramsMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                if (object == null) {
                    ToastUtils.showShort("提交失败");
                    return;
                }
                if (object.optInt("code") == 0) {
                    ToastUtils.showShort("提交成功");
                    // On success the screen closes and returns to the previous one; on a server
                    // error it stays open so the user can retry.
                    finish();
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For the only request here, 280, the @AfterPermissionGranted method already opens the
        // picker.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Every denial shows this toast. Only a permanent denial also opens the dialog that leads
        // to the app's system settings.
        ToastUtils.showShort("没有文件访问权限不能上传发票！");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
