/*
 * Shows the signed-in user's phone number with its middle digits masked, and offers two actions:
 * opening the rebind-phone screen, or deleting the account after a confirmation popup. The delete
 * request posts the user id. On a success code it blanks the id and token on the locally stored
 * User row, clears shared preferences, opens the login screen and finishes every activity. The
 * binding is created in setLayout and read by initView and setUpView, so setLayout has to run
 * before them.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityAccountSafeBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 账号安全
 */
public class AccountSafeActivity extends BaseWorkActivity {

    private ActivityAccountSafeBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityAccountSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The number comes from the shared-preferences key "phoneNum", which the account-deletion
        // path later wipes along with everything else.
        final String phoneNum = SPUtils.getInstance().getString("phoneNum");
        // Keeps the first three characters and everything from index 7 on, with four asterisks
        // between. For example, 12345678901 becomes 123****8901. The stored value needs at least 7
        // characters or substring throws.
        final String num = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        binding.activityAccountSafePhoneNumber.setText(num);

    }

    @Override
    protected void setUpView() {
        binding.activityAccountSafeTitle.setOnClickLeftListener(this);
        // 换绑手机
        binding.activityAccountSafeChange.setOnClickListener(view -> {
            ActivityUtils.startActivity(AccountSafeActivity.this, ChangePhoneActivity.class);
        });
        // 注销账号
        binding.activityAccountSafeDestroyAccount.setOnClickListener(view -> {
            // Nothing is sent to the server until the user confirms in this dialog. Cancelling
            // simply leaves the account untouched.
            final WarningDialog warningDialog = new WarningDialog(AccountSafeActivity.this,
                    "提示", "确定要注销账号？");
            warningDialog.setonDialogComitListener(() -> {
                // The request is asynchronous, so the dialog is dismissed right away instead of
                // waiting for the server reply.
                deleteUser();
                warningDialog.dismiss();
            });
            new XPopup.Builder(AccountSafeActivity.this)
                    .asCustom(warningDialog)
                    .show();
        });
    }



    /**
     * Posts the current user id to the delete-account endpoint. On success it logs the user out
     * locally; otherwise it only shows a toast.
     */
    private void deleteUser(){
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETE_ACCOUNT), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                final JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // A null result means the response body could not be parsed as a JSON object.
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常，请稍后再试");
                    return;
                }
                // Code 0 means the account was deleted. Any other code shows the server's msg text
                // instead.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("处理成功，请重新登录");
                    // Reads the LitePal row with id 1, or creates one if it is absent. Either way,
                    // save() ends up persisting an empty user id and token.
                    User objectFor = LitePal.find(User.class, 1L);
                    if (objectFor == null) {
                        objectFor = new User();
                    }
                    objectFor.setUserId("");
                    objectFor.setToken("");
                    objectFor.save();
                    //清除本地Sp
                    SPUtils.getInstance().clear();
                    // The login screen is started before all activities are finished, so the app
                    // is left on the login page.
                    ActivityUtils.startActivity(AccountSafeActivity.this, LoginActivity.class);
                    ActivityUtils.finishAllActivities();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // Covers transport failures only. Server-side errors arrive in onSuccess with a
                // non-zero code.
                ToastUtils.showShort("请检查网络");
            }
        });


    }


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
