/*
 * Lets the signed-in worker edit their own profile: avatar, invoice choice and three image
 * galleries (skill certificates, soldier cards, licences). On start it fetches the worker record,
 * fills the form and, where the server sends lists, swaps them in as the gallery lists. Each image
 * pick goes through PictureSelector under its own request code. onActivityResult uploads every
 * picked file through upFileSingle, whose index decides whether the returned URL becomes the
 * avatar or joins one of the lists. Save joins the three lists into strings and posts them with
 * the name, phone and avatar URL, closing the screen on success.
 */
package cn.welbera.lsg.housework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWorkerEditBinding;
import cn.welbera.lsg.housework.adapter.MediaSelectAdapter;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.GlideEnginePicSelect;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class WorkerEditActivity extends BaseWorkActivity implements View.OnClickListener {
    ActivityWorkerEditBinding binding;

    /**
     * Picker request codes; onActivityResult switches on them to decide which list or the avatar
     * receives the upload.
     */
    private final int REQUEST_SELECT_PIC_CARD_AVATAR = 105;
    private final int REQUEST_SELECT_PIC_SKILL = 106;
    private final int REQUEST_SELECT_PIC_LICENCE = 108;
    private final int REQUEST_SELECT_SOLDIER = 107;


    private MediaSelectAdapter skillAdapter;
    /**
     * URLs shown in the skill grid. The adapter is built on this list, but setUserInfo may replace
     * the field with the server's list. Every later add or remove therefore re-sends the current
     * field through setDataList.
     */
    private List<String> skillPicList;

    private MediaSelectAdapter soldierAdapter;
    private List<String> soldierPicList;


    private MediaSelectAdapter licenceAdapter;
    private List<String> licencePicList;
    /**
     * Server URL of the avatar: loaded from the worker record and overwritten only after an avatar
     * upload succeeds. It is sent on save, as "" when null.
     */
    private String headUrl;
    private String name;
    private String phone;
    private WorkerInfoBean workerInfoBean;

    @Override
    protected void setLayout() {
        binding = ActivityWorkerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lists must exist before the adapters, since each adapter is constructed with its list.
        skillPicList = new ArrayList<>();
        licencePicList = new ArrayList<>();
        soldierPicList = new ArrayList<>();
        skillAdapter = new MediaSelectAdapter(skillPicList);
        binding.activityWorkerEditSkillList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityWorkerEditSkillList.setAdapter(skillAdapter);
        soldierAdapter = new MediaSelectAdapter(soldierPicList);
        binding.activityWorkerEditSoldierList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityWorkerEditSoldierList.setAdapter(soldierAdapter);
        licenceAdapter = new MediaSelectAdapter(licencePicList);
        binding.activityWorkerEditLicenceList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityWorkerEditLicenceList.setAdapter(licenceAdapter);

        // Loading runs after the adapters exist because setUserInfo calls setDataList on all
        // three.
        getWorkUserMsg();
    }

    @Override
    public void getWorkUserMsg() {
        Map<String, String> params = new HashMap<>();
        // Both ids are the current user, so the worker reads their own record.
        params.put("userId", Constant.getUserId());
        params.put("workerId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                AppLog.e("服务商信息  " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                // Only code 0 is parsed; any other code and onFailure leave the form empty without
                // a message. Parse errors are only logged.
                if (jsonObject.optInt("code") == 0) {
                    try {
                        workerInfoBean = JsonUtils.parse(jsonObject.optString("data"), WorkerInfoBean.class);
                        setUserInfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.e("服务商信息  获取失败");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }


    @Override
    protected void setUpView() {
        binding.activityWorkerEditTitle.setOnClickLeftListener(this);
        binding.activityWorkerEditSave.setOnClickListener(this);
        binding.activityWorkerEditLlAvatar.setOnClickListener(this);
        skillAdapter.setonClickSelectImageListener(new MediaSelectAdapter.onClickSelectImageListener() {
            @Override
            public void addImage() {
                // Limits the skill gallery to 9 images in total: with 4 already present the picker
                // allows 5 more.
                addSkillPic(9 - skillPicList.size());
            }

            @Override
            public void removeImge(int postion) {
                // Removes by adapter position, then re-pushes the list so the grid redraws.
                if (skillPicList.size() > 0) {
                    skillPicList.remove(postion);
                    skillAdapter.setDataList(skillPicList);
                }
            }
        });
        licenceAdapter.setonClickSelectImageListener(new MediaSelectAdapter.onClickSelectImageListener() {
            @Override
            public void addImage() {
                addLicencePic(9 - licencePicList.size());
            }

            @Override
            public void removeImge(int postion) {
                if (licencePicList.size() > 0) {
                    licencePicList.remove(postion);
                    licenceAdapter.setDataList(licencePicList);
                }
            }
        });

        soldierAdapter.setonClickSelectImageListener(new MediaSelectAdapter.onClickSelectImageListener() {
            @Override
            public void addImage() {
                // Soldier gallery holds at most 3: with 1 present the picker allows 2 more.
                addSoldierPic(3 - soldierPicList.size());
            }

            @Override
            public void removeImge(int postion) {
                if (soldierPicList.size() > 0) {
                    soldierPicList.remove(postion);
                    soldierAdapter.setDataList(soldierPicList);
                }
            }
        });

    }

    /**
     * Multi-select image gallery with a camera option, capped at num. The result returns to
     * onActivityResult under REQUEST_SELECT_PIC_SKILL.
     */
    private void addSkillPic(int num) {
        PictureSelector.create(WorkerEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCamera(true)
                .forResult(REQUEST_SELECT_PIC_SKILL);

    }

    /**
     * Same picker as addSkillPic, but results come back under REQUEST_SELECT_PIC_LICENCE.
     */
    private void addLicencePic(int num) {
        PictureSelector.create(WorkerEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCamera(true)
                .forResult(REQUEST_SELECT_PIC_LICENCE);
    }

    /**
     * Same picker as addSkillPic, but results come back under REQUEST_SELECT_SOLDIER.
     */
    private void addSoldierPic(int num) {
        PictureSelector.create(WorkerEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCamera(true)
                .forResult(REQUEST_SELECT_SOLDIER);
    }

    /**
     * The avatar row opens the single-image cropping picker; the save button submits the form.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_worker_edit_ll_avatar) {
            showDialogSelectPic(REQUEST_SELECT_PIC_CARD_AVATAR);
        } else if (v.getId() == R.id.activity_worker_edit_save) {
            commitMsg();
        }
    }

    /**
     * Uploads one local file tagged with type. index routes the returned URL: 0 sets the avatar, 1
     * appends to skill, 2 to licence, 3 to soldier. Each picked file gets its own request, so a
     * list grows by one URL per successful response.
     */
    private void upFileSingle(String imgPath, String type, int index) {
        OkHttp3Utils.upLoadFile(imgPath, type, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                // A non-zero code only shows the server's msg. onFailure does nothing, so a failed
                // upload simply adds no URL.
                if (jsonObject.optInt("code") == 0) {
                    switch (index) {
                        case 0:
                            headUrl = jsonObject.optString("url");
                            GlideUtils.glideNetHeard(headUrl, binding.activityWorkerEditAvatar);
                            break;
                        case 1:
                            skillPicList.add(jsonObject.optString("url"));
                            skillAdapter.setDataList(skillPicList);
                            break;
                        case 2:
                            licencePicList.add(jsonObject.optString("url"));
                            licenceAdapter.setDataList(licencePicList);
                            break;
                        case 3:
                            soldierPicList.add(jsonObject.optString("url"));
                            soldierAdapter.setDataList(soldierPicList);
                            break;

                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    private void commitMsg() {
        // A ticked "not provide invoice" box sends "0", otherwise "1", matching the getInvoice()
        // == 0 check in setUserInfo.
        String invoice = binding.activityWorkerEditNotProvideInvoice.isChecked() ? "0" : "1";

        // Each gallery list is joined into one string for the request. Null name, phone or avatar
        // fields become "" before the parameters are built.
        String cerTificates = CommonUtils.ImagePathListToString(skillPicList);
        String soldierCards = CommonUtils.ImagePathListToString(soldierPicList);
        String shopCards = CommonUtils.ImagePathListToString(licencePicList);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_UPDATE_PERSONAL), UrlParams.buildUpDataPersonal(name == null ? "" : name, phone == null ? "" : phone, headUrl == null ? "" : headUrl, invoice, cerTificates, soldierCards, shopCards), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                // Code 0 confirms and closes the screen. Other codes show the server msg, and a
                // network failure is silent, so the user stays on the form.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Single-image picker with cropping and no GIFs. The avatar code gives a 1:1 crop; any other
     * code gives 16:9.
     */
    private void showDialogSelectPic(int requestCode) {
        int x = 0, y = 0;
        if (requestCode == REQUEST_SELECT_PIC_CARD_AVATAR) {
            x = 1;
            y = 1;
        } else {
            x = 16;
            y = 9;
        }
        PictureSelector.create(WorkerEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(x, y)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isGif(false)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and empty selections are ignored.
        if (RESULT_OK == resultCode && null != data) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() < 1) {
                return;
            }
            LocalMedia localMedia = selectList.get(0);
            switch (requestCode) {
                case REQUEST_SELECT_PIC_CARD_AVATAR:
                    // Starts the upload from the real path while previewing the compressed local
                    // file right away. headUrl changes only when the upload response arrives.
                    upFileSingle(localMedia.getRealPath(), "head", 0);
                    GlideUtils.glideNetWorkPic(localMedia.getCompressPath(), binding.activityWorkerEditAvatar);
                    break;
                case REQUEST_SELECT_PIC_SKILL:
                    // Uploads each selected image separately under type "skillCertificate"; URLs
                    // are appended as responses return.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia1 = selectList.get(i);
                        upFileSingle(localMedia1.getRealPath(), "skillCertificate", 1);
                        AppLog.e("资质证书选择图片 " + localMedia1.getCompressPath());
                    }
                    break;
                case REQUEST_SELECT_PIC_LICENCE:
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia1 = selectList.get(i);
                        upFileSingle(localMedia1.getRealPath(), "licence", 2);
                        AppLog.e("营业执照选择图片 " + localMedia1.getCompressPath());
                    }
                    break;
                case REQUEST_SELECT_SOLDIER:
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia1 = selectList.get(i);
                        upFileSingle(localMedia1.getRealPath(), "soldier", 3);
                        AppLog.e("退役军人证件选择图片 " + localMedia1.getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Copies the loaded name and photo into the fields that commitMsg sends and fills the visible
     * form. A non-null server list replaces the matching list field. A null one keeps the current
     * list, initially empty.
     */
    private void setUserInfo() {
        AppLog.e("用户信息  " + GsonUtils.toJson(workerInfoBean));
        if (workerInfoBean != null) {
            name = workerInfoBean.getRealName();
            headUrl = workerInfoBean.getPhoto();
            GlideUtils.getHead(workerInfoBean.getPhoto(), binding.activityWorkerEditAvatar);
            binding.activityWorkerEditName.setText(workerInfoBean.getRealName());
            binding.activityWorkerEditPhone.setText(workerInfoBean.getPhone());
            // Invoice 0 ticks the "not provide" box, the reverse mapping of commitMsg.
            binding.activityWorkerEditNotProvideInvoice.setChecked(workerInfoBean.getInvoice() == 0);
            if (workerInfoBean.getCertificates() != null) {
                skillPicList = workerInfoBean.getCertificates();
                skillAdapter.setDataList(skillPicList);
            }
            if (workerInfoBean.getSoldierCards() != null) {
                soldierPicList = workerInfoBean.getSoldierCards();
                soldierAdapter.setDataList(soldierPicList);
            }
            if (workerInfoBean.getShopCards() != null) {
                licencePicList = workerInfoBean.getShopCards();
                licenceAdapter.setDataList(licencePicList);
            }
        }
    }

}
