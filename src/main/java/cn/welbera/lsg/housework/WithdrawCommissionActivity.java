/*
 * Withdraws the user's whole commission balance, gated on real-name verification. onResume loads
 * the balance from the commission-info endpoint into balance and the on-screen amount. The submit
 * button then checks the user info; if getSmrz() is 1 it posts the withdrawal at once. Otherwise
 * it asks for camera permission, fetches a verification token and requestId, runs RPVerify face
 * verification, reports the requestId back, and posts the withdrawal when that report returns code
 * 0. token and requestId carry state from one step to the next, so these steps have to run in that
 * order.
 */
package cn.welbera.lsg.housework;

import android.Manifest;
import android.os.Bundle;

import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWithdrawCommissionBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提现佣金
 */
public class WithdrawCommissionActivity extends BaseWorkActivity implements EasyPermissions.PermissionCallbacks{
    private ActivityWithdrawCommissionBinding binding;

    private int isHandle = 0;
    /**
     * balance holds the "yue" text from the last commission-info response and is sent unchanged as
     * the withdrawal amount. It starts empty, so submit is refused until a load succeeds.
     */
    private String balance = "",ynse = "0";

    @Override
    protected void setLayout() {
        binding = ActivityWithdrawCommissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityWithdrawCommissionTitle.setOnClickLeftListener(this);
        binding.activityWithdrawCommissionSubmit.setOnClickListener(view -> {
            // Blocks submission until getCommissionInfo has filled balance. A missing "yue" key
            // reads as an empty string and is also stopped here.
            if(StringUtil.isNullOrEmpty(balance)){
                ToastUtils.showShort("提现金额异常");
                return;
            }
            checkSmrz();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the amount is current whenever the user comes back,
        // including after the verification screen.
        getCommissionInfo();
    }

    //检查个税
    private void getTaxStatus(){
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // The loading indicator is closed before any parsing, so no return path leaves it
                // showing.
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(result);
                if(object == null){
                    ToastUtils.showShort("连接异常");
                    return;
                }

                if(object.optInt("code") == 0){
                    JSONObject data = object.optJSONObject("data");
                    if(data == null){
                        ToastUtils.showShort("连接异常");
                        return;
                    }
                    // Reads 0 when the key is absent.
                    isHandle = data.optInt("isHandle");
                }else{
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络连接异常");
            }
        });
    }

    //获取数据
    private void getCommissionInfo(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MY_COMMISSION_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if(object == null){
                    ToastUtils.showShort("数据异常");
                    return;
                }

                if(object.optInt("code") == 0){
                    JSONObject data = object.optJSONObject("data");
                    if(data == null){
                        ToastUtils.showShort("佣金数据异常");
                        return;
                    }

                    // Kept as the exact text the server sent; it is never parsed as a number.
                    balance = data.optString("yue");
                    binding.activityWithdrawCommissionMoney.setText(balance);
                }else{
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("连接异常");
            }
        });
    }

    //检查实名信息
    private void checkSmrz(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",Constant.getUserId());

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if(object == null){
                    ToastUtils.showShort("数据异常");
                    return;
                }

                if(object.optInt("code") == 0){
                    // "data" is read as a string and parsed into UserInfoBean. A null result ends
                    // here with a toast.
                    UserInfoBean infoBean = JsonUtils.parse(object.optString("data"),UserInfoBean.class);
                    if(infoBean == null){
                        ToastUtils.showShort("数据异常");
                        return;
                    }

                    // Only an smrz value of exactly 1 skips face verification. Every other value,
                    // 0 included, starts the camera-permission path.
                    if(infoBean.getSmrz() == 1){
                        commit();
                    }else{
                        requestCamera();
                    }
                }else{
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    //提交佣金提现申请
    private void commit(){
        showDialogNoCancle();
        Map<String,String> params = new HashMap<>();
        params.put("userId",Constant.getUserId());
        // Posts the full stored balance, so the user cannot choose a partial amount on this
        // screen. flag is always "1" here.
        params.put("flag","1");
        params.put("money",balance);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MY_COMMISSION_WITHDRAW), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // The non-cancelable dialog from showDialogNoCancle is closed first in both
                // callbacks.
                dismissDialogCancle();
                JSONObject object = JsonUtils.pareJsonObject(result);
                if(object == null){
                    ToastUtils.showShort("数据异常,提交失败");
                    return;
                }

                if(object.optInt("code") == 0){
                    ToastUtils.showShort("提交成功");
                    // The screen closes only on code 0. Any other code shows msg and keeps the
                    // screen open for another try.
                    finish();
                }else{
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissDialogCancle();
                ToastUtils.showShort("连接异常");
            }
        });
    }


    /**
     * 开始人脸认证
     */
    private static final int PERMISSION_REQUEST_CAMERA = 517;
    private String token = "";
    private String requestId = "";
    /**
     * With this annotation, EasyPermissions calls the method again once the camera permission is
     * granted. On that call the permission is held, so the flow moves on to searchVerifyStatus.
     * The annotation and requestPermissions share request code 517.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CAMERA)
    private void requestCamera() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            searchVerifyStatus();
        } else {
            EasyPermissions.requestPermissions(this, "需要摄像头权限进行实人认证", PERMISSION_REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    private void searchVerifyStatus() {
        // Asks the server for a verification token and requestId for the current user.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKEN), UrlParams.exchangeUser(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code") == 0) {
                    // Clearing token first means a response without data leaves it empty rather
                    // than holding an earlier attempt's value.
                    token = "";
                    JSONObject data = object.optJSONObject("data");
                    if (data != null) {
                        requestId = data.optString("requestId");
                        token = data.optString("verifyToken");
                        // optString turns a JSON null into the text "null", so that text is
                        // rejected along with an empty token.
                        if (!StringUtil.isNullOrEmpty(token) && !token.equals("null")){
                            doVerify();
                        } else {
                            ToastUtils.showShort("启动实人认证失败，未获得token");
                        }
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    private void doVerify() {
        // Starts verification with the token saved by searchVerifyStatus; the outcome arrives in
        // onFinish.
        RPVerify.start(WithdrawCommissionActivity.this, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult rpResult, String code, String message) {
                // A pass and a fail are both reported back with requestId. The server's answer in
                // faceTokenResult, not this local result, decides whether commit runs. Any result
                // other than these three does nothing.
                if (rpResult == RPResult.AUDIT_PASS) {
                    faceTokenResult();
                    AppLog.e("abc","1a");
                } else if (rpResult == RPResult.AUDIT_FAIL) {
                    faceTokenResult();
                    AppLog.e("abc","2a");
                } else if (rpResult == RPResult.AUDIT_NOT) {
                    ToastUtils.showShort("您已取消验证");
                }
            }
        });
    }

    private void faceTokenResult() {
        // Sends the requestId saved by searchVerifyStatus so the server can match this
        // verification.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKENRESULT2), UrlParams.faceTokenResult(Constant.getUserId(), requestId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }

                if (jsonObject.optInt("code") == 0) {
                    // Submits the withdrawal straight after verification, without checking smrz
                    // again.
                    commit();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络请求失败，请稍后重试");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated requestCamera.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The only request here, the camera's, is re-run through the annotated requestCamera
        // method.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast and no withdrawal is sent. Tapping submit again restarts the
        // flow from checkSmrz.
        ToastUtils.showShort("没有摄像头权限不能进行实人认证！");
    }
}
