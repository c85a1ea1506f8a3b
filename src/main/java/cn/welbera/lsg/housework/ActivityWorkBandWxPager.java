/*
 * Shows the worker's current WeChat binding from cached worker info and starts a WeChat login to
 * bind or rebind. initView fills in the avatar and nickname when they are present. The button sets
 * a preference flag, issues the WeChat login request and closes this screen.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWorkBandWxPagerBinding;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivityWorkBandWxPager extends BaseWorkActivity {
    ActivityWorkBandWxPagerBinding binding;


    @Override
    protected void setLayout() {
        binding=ActivityWorkBandWxPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.bandWxTitle.setOnClickLeftListener(this);
        // Either a stored avatar or a stored nickname marks the account as already bound and
        // relabels the button to 更换绑定. With neither, the layout's own label stays.
        WorkUserInfoBean bean=getWorkUserInfo();
        if (bean!=null){
            String path=bean.getBondWechatPhoto();
            if (!StringUtil.isNullOrEmpty(path)){
                // Loads the avatar from its network path into the avatar view through the
                // project's Glide helper.
                GlideUtils.glideNetWorkPic(path,binding.touxiang);
                binding.bandBtnWx.setText("更换绑定");
            }
            String name=bean.getBondNickName();
            if (!StringUtil.isNullOrEmpty(name)){
                binding.des.setText(name);
                binding.bandBtnWx.setText("更换绑定");
            }

        }
    }

    @Override
    protected void setUpView() {
        binding.bandBtnWx.setOnClickListener(view -> {
            // The flag is written before the login request is issued, and the screen finishes
            // straight after without waiting for any result.
            SPUtils.getInstance().put("wechatlogin","1");
            WeChatApiUtil.requestWeChatLogin();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUserInfo(){
        Map<String,String> map=new HashMap<>();
        map.put("userId",Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject=JsonUtils.pareJsonObject(object);
                if (jsonObject==null){
                    ToastUtils.showShort("获取用户信息失败");
                    return;
                }
                if (jsonObject.optInt("code")==0){
                    WorkUserInfoBean bean = JsonUtils.parse(jsonObject.optString("data"), WorkUserInfoBean.class);
                    if (bean==null){
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    }
                    bean.getOpenid();

                }else
                    ToastUtils.showShort(jsonObject.optString("msg"));

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
