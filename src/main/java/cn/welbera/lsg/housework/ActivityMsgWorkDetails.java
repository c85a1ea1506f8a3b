/*
 * Shows one message in detail: it reads the message id from the intent extras and, 300 ms later,
 * posts it to the message endpoint. The reply fills the time and title text views and renders the
 * message body as HTML in a WebView. Links clicked inside that HTML open in the same WebView. If
 * the message data can't be parsed, the screen shows a toast and closes itself.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.welbera.lsg.databinding.ActivityMsgDetailsWorkBinding;
import cn.welbera.lsg.housework.model.MessageCenter;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivityMsgWorkDetails extends BaseWorkActivity {
    private String id;
    private ActivityMsgDetailsWorkBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding=ActivityMsgDetailsWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry extras; a missing "id" key falls back to an empty string, which is
        // still sent in the request.
        id= getIntent().getExtras().getString("id","");
        binding.msgDetailsContent.getSettings().setJavaScriptEnabled(true);
        binding.msgDetailsContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 不跳页面，在本WebView中显示要跳转的页面
                view.loadUrl(url);
                // Returning true tells the WebView that the load was handled here, after the URL
                // has been loaded into this same view.
                return true;
            }

        });
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessage(id);
            }
        },300);
    }
    /**
     * 获取消息详情
     */
    private void getMessage(String id){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.JZMESSAGE), UrlParams.buildGetMsgInfo(id), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // Hiding the loading indicator first means every success branch below, including
                // the early returns, leaves it hidden.
                dismissLoading();
                JSONObject jsonObject= JsonUtils.pareJsonObject(object);
                if(jsonObject==null){
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if(jsonObject.optInt("code")==0){
                  MessageCenter msgDetails= null;
                    try {
                        // If "data" is absent or not an object, optJSONObject returns null and
                        // toString throws; the broad catch turns this into the "no content" toast
                        // and closes the screen.
                        msgDetails = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), MessageCenter.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("暂无消息内容");
                        finish();
                        return;
                    }
                      binding.msgDetailsTime.setText(msgDetails.getCreateTime());
                      binding.msgDetailsTitle.setText(msgDetails.getTitle());
                        // With a null base URL, the content string is rendered as UTF-8 HTML and
                        // relative links in it have no base to resolve against.
                        binding.msgDetailsContent.loadDataWithBaseURL(null,msgDetails.getContent(),"text/html","utf-8",null);

                }else {
                    // A non-zero code shows the server's message and leaves the detail fields
                    // empty.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }
    @Override
    protected void setUpView() {
        // Registers this activity as the title bar's left-button listener.
        binding.imageTitleBar.setOnClickLeftListener(this);
    }
}
