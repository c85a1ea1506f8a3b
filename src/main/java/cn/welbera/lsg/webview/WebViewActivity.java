/*
 * Shows either a web page or an HTML fragment in a WebView, driven by extras in the launching
 * Intent. initViews inflates the binding, sets up progress reporting, then reads the extras into
 * mData, the title and two flags. With the network flag set, a type number picks one POST request,
 * and its callback replaces mData and sometimes the title before calling showUi. Without it,
 * showUi renders the passed data at once. showUi loads mData as a URL when the isurl extra was
 * true, otherwise as styled HTML.
 */
package cn.welbera.lsg.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWebviewBinding;
import cn.welbera.lsg.housework.model.PactXiyModel;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 说明 webview显示信息
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read by getTitleStrPro; initPreData overwrites it with the title extra, which may be null,
     * and the classify, carousel and category responses replace it with categoryName when that is
     * non-empty.
     */
    private String mWebViewTitle = "";
    /**
     * Carries the request input first (an id, or "messageId,orderId" for messages), then the URL
     * or HTML that showUi loads; each successful callback overwrites it before calling showUi.
     */
    private String mData;
    private String mOrderId = "";

    /**
     * Read once in initPreData: true sends the request chosen by webviewnettype, false renders the
     * passed data straight away.
     */
    private boolean ISNEEDNET;//是否需要获取网络数据
    /**
     * Chooses loadUrl or loadDataWithBaseURL in showUi; it is false when the extra is absent, and
     * no response changes it.
     */
    private boolean mIsUrl;//是 data 为url OR 非

    ActivityWebviewBinding mBinding;

    @Override
    public String getTitleStrPro() {
        // Treats a null, empty or literal "null" title as no title, so that text never appears in
        // the title bar.
        return !StringUtils.isEmpty(mWebViewTitle) && !mWebViewTitle.equals("null") ? mWebViewTitle : "";
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before initWebView and initPreData, because both reach views
        // through mBinding and initPreData can call showUi synchronously.
        mBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initWebView();
        initPreData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Its methods are callable from page JavaScript once an instance is registered with
     * addJavascriptInterface; goBack closes this activity and returns an empty string.
     */
    public class AndroidAndJSInterface {
        @JavascriptInterface
        public String goBack() {
            finish();
            return "";
        }
    }

    /**
     * 获取数据
     */
    private void getNetData(int mNetType) {
        // Type 1, 0 (the default when the extra is missing) and any unlisted number send no
        // request and never call showUi, so the WebView stays blank.
        switch (mNetType) {
            case 1:
                break;
            case 2://家政分类
                getCategoryInfo();
                break;
            case 3:
                getCarouselInfo();
                break;
            case 4:
                getMessageInfo();
                break;
            case 5:
                getRuleInfo();
                break;
            case 6:
                getClassifyInfo();
                break;

        }
    }

    /**
     * 分类
     */
    private void getClassifyInfo() {
        // Sends mData as the classify id; on code 0 the response's categoryName becomes the title
        // and its detail becomes the content to show.
        String mUrl = UrlUtils.getUrlType(UrlUtils.UrlType.CLASSIFYINFO);
        Map<String, String> mParam = UrlParams.getClassifyInfo(mData);

        OkHttp3Utils.sendPostRequest(mUrl, mParam, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject root = JsonUtils.pareJsonObject(response);
                int code = root.optInt("code");
                // A non-zero code leaves the page unrendered and only toasts the server message if
                // there is one.
                if (code == 0) {
                    JSONObject data = root.optJSONObject("data");
                    if (data != null) {
                        String categoryName = data.optString("categoryName");
                        if (!StringUtil.isNullOrEmpty(categoryName)) {
                            mWebViewTitle = categoryName;
                        }
                        String detail = data.optString("detail");
                        if (!StringUtil.isNullOrEmpty(detail)) {
                            mData = detail;
                        } else {
                            mData = "";
                        }
                    } else {
                        mData = "";
                    }
                    // showUi still follows the isurl extra, so detail is loaded as a URL when that
                    // flag was true.
                    showUi();
                } else {
                    String message = root.optString("msg");
                    if (!StringUtil.isNullOrEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only shows a toast; nothing is loaded.
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * 协议
     */
    private void getRuleInfo() {
        // Sends mData to the rule endpoint. Unlike the other requests, both callbacks call
        // dismissLoading, and a non-zero code still renders, giving an empty page plus the server
        // message.
        String mUrl = UrlUtils.getUrlType(UrlUtils.UrlType.WORKPACTURL);
        Map<String, String> mParam = UrlParams.buildGetPact(mData);
        OkHttp3Utils.sendPostRequest(mUrl, mParam, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject root = JsonUtils.pareJsonObject(response);
                int code = root.optInt("code");
                if (code == 0) {
                    JSONObject data = root.optJSONObject("data");
                    // Maps the data object to PactXiyModel; a missing data object or a null parse
                    // result gives an empty page instead of an exception.
                    PactXiyModel info = data != null ? JsonUtils.parse(data.toString(), PactXiyModel.class) : null;
                    //实体拿到协议内容
                    mData = info != null ? info.getRuleContent() : "";
                } else {
                    mData = "";
                    ToastUtils.showShort(root.optString("msg"));
                }
                showUi();
                AppLog.e("协议 " + response);
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * messageInfo 消息详情
     */
    private void getMessageInfo() {
        // Needs mData as "messageId" or "messageId,orderId": "12,34" sends message 12 and stores
        // 34 in mOrderId, while "12" sends message 12 and leaves mOrderId empty. An empty value
        // sends nothing.
        if (StringUtil.isNullOrEmpty(mData)) return;
        List<String> split = splitStr(mData);
        if (split == null) return;
        String messageId = split.get(0);
        String orderId = split.size() > 1 ? split.get(1) : "";
        if (!StringUtil.isNullOrEmpty(orderId)) mOrderId = orderId;
        // The request pairs the message id with the current user id taken from Constant.
        String userId = Constant.getUserId();
        String mUrl = UrlUtils.getUrlType(UrlUtils.UrlType.JZMESSAGE);
        Map<String, String> mParam = UrlParams.buildMsgInfo(messageId, userId);
        OkHttp3Utils.sendPostRequest(mUrl, mParam, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject root = JsonUtils.pareJsonObject(response);
                int code = root.optInt("code");
                if (code == 0) {
                    JSONObject data = root.optJSONObject("data");
                    if (data != null) {
                        String title = data.optString("title");
                        if (!StringUtil.isNullOrEmpty(title)) {
                        }
                        // Only content is rendered; it becomes the HTML body, or an empty page
                        // when missing.
                        String content = data.optString("content");
                        if (!StringUtil.isNullOrEmpty(content)) {
                            mData = content;
                        } else {
                            mData = "";
                        }
                        String createTime = data.optString("createTime");
                        if (!StringUtil.isNullOrEmpty(createTime)) {
                        }
                    } else {
                        mData = "";
                    }
                    showUi();
                } else {
                    String message = root.optString("msg");
                    if (!StringUtil.isNullOrEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * carouselInfo 图片内容获取
     */
    private void getCarouselInfo() {
        // Same flow as the classify request, with the id in mData sent to the carousel endpoint
        // through its own parameter builder.
        String mUrl = UrlUtils.getUrlType(UrlUtils.UrlType.CAROUSELINFO);
        Map<String, String> mParam = UrlParams.buildCarouselInfo(mData);
        OkHttp3Utils.sendPostRequest(mUrl, mParam, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject root = JsonUtils.pareJsonObject(response);
                int code = root.optInt("code");
                if (code == 0) {
                    JSONObject data = root.optJSONObject("data");
                    if (data != null) {
                        String categoryName = data.optString("categoryName");
                        if (!StringUtil.isNullOrEmpty(categoryName)) {
                            mWebViewTitle = categoryName;
                        }
                        String detail = data.optString("detail");
                        if (!StringUtil.isNullOrEmpty(detail)) {
                            mData = detail;
                        } else {
                            mData = "";
                        }
                    } else {
                        mData = "";
                    }
                    showUi();
                } else {
                    String message = root.optString("msg");
                    if (!StringUtil.isNullOrEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * 家政分类获取
     */
    private void getCategoryInfo() {
        // Same flow again for the housekeeping category endpoint: categoryName sets the title and
        // detail the content on code 0.
        String mUrl = UrlUtils.getUrlType(UrlUtils.UrlType.CATEGORYINFO);
        Map<String, String> mParam = UrlParams.buildCategoryInfo(mData);

        OkHttp3Utils.sendPostRequest(mUrl, mParam, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject root = JsonUtils.pareJsonObject(response);
                int code = root.optInt("code");
                if (code == 0) {
                    JSONObject data = root.optJSONObject("data");
                    if (data != null) {
                        String categoryName = data.optString("categoryName");
                        if (!StringUtil.isNullOrEmpty(categoryName)) {
                            mWebViewTitle = categoryName;
                        }
                        String detail = data.optString("detail");
                        if (!StringUtil.isNullOrEmpty(detail)) {
                            mData = detail;
                        } else {
                            mData = "";
                        }
                    } else {
                        mData = "";
                    }
                    showUi();
                } else {
                    String message = root.optString("msg");
                    if (!StringUtil.isNullOrEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * 初始化传递过来的参数
     */
    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Absent keys give a null string and false or 0 defaults, so a launch without a
                // title extra ends with a null title, which getTitleStrPro hides.
                mWebViewTitle = extras.getString("webviewtitle");
                ISNEEDNET = extras.getBoolean("isneednet");
                mIsUrl = extras.getBoolean("isurl");
                mData = extras.getString("urlordata");
                extras.getInt("webviewtype");
                int mNetType = extras.getInt("webviewnettype");
                LogUtils.eTag("WebViewActivity", "mWebViewTitle" + mWebViewTitle + "---mData" + mData);
                // With the network flag, rendering waits for the response callback; without it,
                // mData as passed in is rendered immediately.
                if (ISNEEDNET) {
                    getNetData(mNetType);
                } else {
                    showUi();
                }
            }
        }
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            //监听进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and is shown with the current value otherwise, so it
                // reappears for each new load.
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
        mBinding.webView.getSettings().setJavaScriptEnabled(true);

        // Clearing the cache including disk files makes each launch fetch pages fresh rather than
        // reuse content from earlier visits.
        mBinding.webView.clearCache(true);
    }


    /**
     * 显示ui
     */
    private void showUi() {
        // Follows only the isurl extra, whichever request produced mData.
        boolean isUrl = mIsUrl ? true : false;
        //加载链接
        if (isUrl) {
            mBinding.webView.loadUrl(mData);
        } else {
            //加载数据
            String styles = "<style> body {padding: 0;margin: 0;} " + "body {font-size:15px;} p {color:#333333;} a {color:#333333;} img {max-width:100%; height:auto;}" + "</style>" + mData;
            // With a null base URL, relative links and image paths in the fragment have nothing to
            // resolve against.
            mBinding.webView.loadDataWithBaseURL(null, styles, "text/html", "utf-8", null);
        }
    }

    /**
     * 拆分字符串
     */
    public List<String> splitStr(String split) {
        // Splits on every comma without trimming spaces; String.split drops trailing empty parts,
        // so "12," gives just ["12"]. The list from Arrays.asList has a fixed size, and a null
        // argument throws.
        List<String> result01 = Arrays.asList(split.split(","));
        return result01;
    }
}
