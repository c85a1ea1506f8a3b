/*
 * Lets the user view and edit their profile. On start it loads the photo, nickname and phone from
 * the user-info endpoint. The nickname is edited in a dialog that changes only the on-screen
 * label. A new avatar is picked and cropped in the image picker, and its compressed local path is
 * kept in headUrl. On submit, the avatar is uploaded first if one was picked; the returned url, or
 * an empty string, is then sent with the nickname to the update endpoint, which closes the screen
 * on success.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityPersonalcenterBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.DialogUtils;
import cn.welbera.lsg.utils.GlideEnginePicSelect;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 描述：个人中心界面
 */
public class PersonalCenterActivity extends BaseActivity {

    /**
     * Request code passed to the picker and checked again in onActivityResult to tell that the
     * result is an avatar.
     */
    private final int REQUEST_SELECT_PIC_CARD_AVATAR = 105;
    ActivityPersonalcenterBinding mBinding;
    /**
     * Assigned at the start of getUserInfo before any request is sent, so it is already set when
     * submit calls updateUserInfo.
     */
    private String userId;
    /**
     * Local path of the compressed avatar image. It stays null until a picture is chosen, and that
     * decides whether submit uploads first.
     */
    private String headUrl;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPersonalcenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initClick();
        // Called once per creation, so the fields show server values until the user edits them.
        getUserInfo();
    }


    private void showDialogSelectPic(int code) {
        // Opens the gallery for a single image with a camera option. It forces a 1:1 crop,
        // compresses the result, excludes GIFs, and returns through onActivityResult with the
        // given code.
        PictureSelector.create(PersonalCenterActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCompress(true)
                .cutOutQuality(98)
                .isGif(false)
                .forResult(code);
    }

    private void initClick() {
        //头像
        mBinding.avatarLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogSelectPic(REQUEST_SELECT_PIC_CARD_AVATAR);
            }
        });

        //昵称
        mBinding.rlChangenickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showNormalAndEditDialog(PersonalCenterActivity.this, new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(String inputMsg) {
                        // Only changes the TextView. The new name reaches the server when submit
                        // reads this label.
                        mBinding.nickName.setText(inputMsg);
                    }

                    @Override
                    public void onCancelButtonClick() {
                    }
                });
            }
        });

        //提交
        mBinding.nextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no new avatar, the profile is updated with an empty photo URL. Otherwise
                // the upload runs first and uploadUrl calls updateUserInfo with the returned URL.
                if (StringUtil.isNullOrEmpty(headUrl)) {
                    updateUserInfo("", mBinding.nickName.getText().toString());
                } else {
                    uploadUrl(headUrl);
                }
            }
        });
    }

    private void updateUserInfo(String openUrl, String nickName) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_UPDATE_PERSONAL), UrlParams.updateUserInfo(userId, openUrl, nickName), new ResultListener() {
            @Override
            public void onSuccess(Call call, String requestParams) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(requestParams);
                // The msg toast is shown and the screen finishes whatever the response code is. On
                // network failure the screen stays open.
                ToastUtils.showShort(jsonObject.optString("msg"));
                dismissLoading();
                finish();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    private void getUserInfo() {
        userId = Constant.getUserId();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), UrlParams.userInfo(userId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String requestParams) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(requestParams);
                // Each field is overwritten only when the server gives a non-empty value, so empty
                // fields keep the layout's defaults. Failures are ignored.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject mUserObj = jsonObject.optJSONObject("data");
                    if (mUserObj != null) {
                        String photo = mUserObj.optString("photo");
                        if (!StringUtil.isNullOrEmpty(photo)) {
                            GlideUtils.glideNetHeard(photo, mBinding.avatar);
                        }
                        String nickname = mUserObj.optString("nickName");
                        if (!StringUtil.isNullOrEmpty(nickname)) {
                            mBinding.nickName.setText(nickname);
                        }

                        String phone = mUserObj.optString("phone");
                        if (!StringUtil.isNullOrEmpty(phone)) {
                            mBinding.phone.setText(phone);
                        }
                    }

                }
                AppLog.e("客服中心  " + requestParams);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The picker runs in single mode, so only the first entry is read. The list is
                // read before the request code is checked.
                List<LocalMedia> mPic = PictureSelector.obtainMultipleResult(data);
                LocalMedia mLocal = mPic.get(0);
                if (requestCode == REQUEST_SELECT_PIC_CARD_AVATAR) {
                    // The compressed file is both previewed here and later uploaded by uploadUrl.
                    headUrl = mLocal.getCompressPath();
                    GlideUtils.glideNetWorkPic(mLocal.getCompressPath(), mBinding.avatar);
                }
            }
        }
    }

    private void uploadUrl(String openUrl) {
        showLoading();
        // Sends the file under the form field "head". The response's "url" feeds the profile
        // update, so the update depends on this call succeeding.
        OkHttp3Utils.upLoadFile(openUrl, "head", UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSuccess(Call call, String requestParams) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(requestParams);
                AppLog.e("上传 头像 等  " + jsonObject.optString("url"));
                updateUserInfo(jsonObject.optString("url"), mBinding.nickName.getText().toString());
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_personcenter;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
