/*
 * Settings screen that shows the app version, toggles a voice-reminder flag, starts an upgrade
 * check, opens account safety, and logs out. The voice flag is stored through SPUtils under
 * OPEN_VOICE_NOTICE as "0" or "1". setUpView reads it, and each tap flips it, keeping the field,
 * the icon and the stored value in step. Logout, after confirmation, blanks the stored user id and
 * token, removes saved login keys and the push alias, and restarts at the login screen.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityMySettingBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.login.LoginActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;

import org.litepal.LitePal;

public class MySettingActivity extends BaseWorkActivity implements View.OnClickListener {

    private ActivityMySettingBinding binding;
    /**
     * 是否开启声音提醒
     */
    private boolean openVoice = false;

    @Override
    protected void setLayout() {
        binding = ActivityMySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String localVersionName = AppUtils.getAppVersionName();
        binding.activityMySettingTvVersionName.setText(localVersionName);
    }

    @Override
    protected void setUpView() {
        binding.activityMySettingTitle.setOnClickLeftListener(this);
        binding.activityMySettingOpenVoice.setOnClickListener(this);
        binding.activityMySettingRlVersionName.setOnClickListener(this);
        binding.activityMySettingRlAccountSafe.setOnClickListener(this);//账号安全
        binding.activityMySettingExit.setOnClickListener(this);
        //声音提醒
        if (SPUtils.getInstance().getString(Constant.OPEN_VOICE_NOTICE, "").equals("0")) {
            openVoice = false;
            binding.activityMySettingOpenVoice.setImageResource(R.mipmap.icon_close_voice);
        } else {
            openVoice = true;
            binding.activityMySettingOpenVoice.setImageResource(R.mipmap.icon_open_voice);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_my_setting_openVoice) {
            // Updates the field, the icon and the preference together, so they never disagree
            // after a tap.
            if (openVoice) {
                openVoice = false;
                binding.activityMySettingOpenVoice.setImageResource(R.mipmap.icon_close_voice);
                SPUtils.getInstance().put(Constant.OPEN_VOICE_NOTICE, "0");
            } else {
                openVoice = true;
                binding.activityMySettingOpenVoice.setImageResource(R.mipmap.icon_open_voice);
                SPUtils.getInstance().put(Constant.OPEN_VOICE_NOTICE, "1");
            }
        } else if (v.getId() == R.id.activity_my_setting_rl_versionName) {//更新
            // Hands the upgrade check to the Bugly Beta module.
            Beta.checkAppUpgrade();
        } else if (v.getId() == R.id.activity_my_setting_rl_accountSafe) {//账户安全
            startActivity(new Intent(MySettingActivity.this, AccountSafeActivity.class));
        } else if (v.getId() == R.id.activity_my_setting_exit) {//退出
            showDialogExit();
        }
    }

    /**
     * 确定退出当前登录
     */
    private void showDialogExit() {
        WarningDialog warningDialog = new WarningDialog(MySettingActivity.this);
        warningDialog.setTitle("提示");
        warningDialog.setContent("是否退出当前登录?");
        warningDialog.setonDialogComitListener(() -> {
            // Record id 1 is read as the logged-in user. If it is absent, a fresh User is saved
            // instead, so later reads find blank credentials.
            User user = LitePal.find(User.class, 1L);
            if (user == null) {
                user = new User();
            }
            //用户ID
            user.setUserId("");
            //token
            user.setToken("");
            // The credentials are cleared by saving empty strings rather than deleting the record.
            user.save();
            SPUtils.getInstance().remove("phoneNum");
            //用户标识
            SPUtils.getInstance().remove("userFlag");
            //上次登录标识
            SPUtils.getInstance().remove("lastFlag");
            //取消绑定
            JPushInterface.deleteAlias(MySettingActivity.this, 0);
            warningDialog.dismiss();
            // Starts login, then finishes the open activities so the user cannot navigate back to
            // signed-in screens.
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishAllActivities();
        });
        new XPopup.Builder(MySettingActivity.this).asCustom(warningDialog).show();
    }
}
