/*
 * Shows a voucher document in an embedded AgentWeb view and lets the user download it or share its
 * link through the WeChat SDK. initView reads the title and url extras, builds the viewer address
 * and decides whether the bottom bar appears. setUpView relies on those fields to load the page
 * and wire the buttons. Downloads pass through an EasyPermissions storage check first, and the
 * agentWeb created in getPdf is driven by the activity's resume, pause and destroy callbacks.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.ActivityVoucherShowBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.WeChatApiUtil;
import cn.welbera.lsg.utils.DownloadUtil;
import cn.welbera.lsg.utils.ToastUtils;

import com.just.agentweb.AgentWeb;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VoucherShowActivity extends BaseWorkActivity implements EasyPermissions.PermissionCallbacks {
    private ActivityVoucherShowBinding binding;

    /**
     * Viewer page address with the raw url extra appended as its file query parameter; getPdf
     * loads it once.
     */
    private String showUrl = "";
    /**
     * The url extra itself, used both as the download source and as the shared link.
     */
    private String downloadUrl = "";
    /**
     * Created in getPdf during setUpView; the lifecycle overrides below call into it, so they
     * depend on setUpView having run first.
     */
    private AgentWeb agentWeb;

    @Override
    protected void setLayout() {
        binding = ActivityVoucherShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                binding.activityVoucherShowTitle.setImageTitle(bundle.getString("title", ""));
                // The url is appended unencoded, so a document at .../a.pdf is opened as
                // viewer.html?file=.../a.pdf inside the hosted PDF viewer.
                showUrl = "https://www.app-host.example/pdfview/web/viewer.html?file=" + bundle.getString("url", "");
                downloadUrl = bundle.getString("url", "");

                // Only urls ending in pdf, such as .../invoice.pdf, get the download and share
                // bar, while .../photo.jpg hides it; the check is case sensitive, so a url ending
                // in PDF also hides it.
                if(downloadUrl.endsWith("pdf")){
                    binding.activityVoucherShowBottom.setVisibility(View.VISIBLE);
                }else {
                    binding.activityVoucherShowBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void setUpView() {
        // If the intent carried no extras, showUrl is still empty at this point.
        getPdf(showUrl);

        binding.activityVoucherShowTitle.setOnClickLeftListener(this);

        // Downloads go through the permission check, which downloads at once when storage access
        // is already held.
        binding.activityVoucherShowDownload.setOnClickListener(v -> requestPermission());

        binding.activityVoucherShowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IWXAPI wxapi = WeChatApiUtil.getWxApi();

                //检测是否安装了微信
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.showShort("您还没有安装微信");
                    return;
                } else {
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The shared card links to the raw document url, not to the viewer page.
                    webpage.webpageUrl = downloadUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "邻时工";
                    msg.description = "邻时工付款凭证/交易发票";
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
                    // Scaled to 200x200 for the message thumbnail. createScaledBitmap can return
                    // the same bitmap when no scaling is needed, so the source is recycled only
                    // when a new one was made.
                    Bitmap thumbmap = Bitmap.createScaledBitmap(thumb, 200, 200, true);
                    if (thumbmap != thumb) {
                        thumb.recycle();
                    }
                    msg.setThumbImage(thumbmap);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    // 0 selects the SDK's chat-session scene.
                    req.scene = 0;
                    wxapi.sendReq(req);
                }
            }
        });
    }

    private void getPdf(String url) {
        // The web view fills activityVoucherShowContent, since -1 is MATCH_PARENT for both width
        // and height, and shows the default progress indicator.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.activityVoucherShowContent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void downloadPdf() {
        showDialogNoCancle();
        // Saved as <current millis>.pdf in lsgDownload under external storage, so each download
        // gets a fresh time-based name. The blocking dialog opened just above is dismissed in both
        // the success and the failure callback.
        DownloadUtil.get().download(downloadUrl, Environment.getExternalStorageDirectory() + "/lsgDownload", System.currentTimeMillis() + ".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Listener callbacks are posted to the UI thread before they touch the dialog and
                // the toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialogCancle();
                        ToastUtils.showShort("下载成功:" + file.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialogCancle();
                        ToastUtils.showShort("下载失败");
                    }
                });
            }
        });
    }

    /**
     * 280 must match the request code passed below. Once the user grants the permission,
     * EasyPermissions calls this method again, and the first branch then starts the download.
     */
    @AfterPermissionGranted(280)
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadPdf();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_storage),
                    280, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and re-runs the @AfterPermissionGranted(280) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The only request here, 280, is already handled by the annotated requestPermission
        // method.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.showShort("没有文件访问权限不能下载！");
        // After a permanent denial the system prompt no longer appears, so the user is sent to the
        // app settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
