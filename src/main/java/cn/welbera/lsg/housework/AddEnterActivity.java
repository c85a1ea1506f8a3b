/*
 * Lets a worker apply to join the service subcategory passed in as the "classifyId" extra,
 * optionally attaching certificate images, and then pay a deposit when one applies. setLayout
 * reads the id and getClassifyInfo fetches the subcategory, storing the bond amount, the parent
 * category id and the force flag that decide which deposit controls appear. Images picked through
 * PictureSelector collect in dataList. On submit each image is uploaded, the returned URLs gather
 * in cerCateList, and once the counts match addCommit sends the application. The returned id feeds
 * showPay, whose chosen method drives startPay into a WeChat, Alipay or wallet path; the success
 * paths end in showMakeSure, which finishes the activity when dismissed.
 */
package cn.welbera.lsg.housework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityAddEnterBinding;
import cn.welbera.lsg.housework.adapter.MediaSelectAdapter;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.housework.dialog.DialogShowPay;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.Alipay;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.GlideEnginePicSelect;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AddEnterActivity extends BaseWorkActivity implements View.OnClickListener {
    ActivityAddEnterBinding binding;
    /**
     * Request code that onActivityResult matches to recognise results from the gallery opened by
     * openPhoto.
     */
    private final int REQUEST_OPEN_PHOTO = 101;
    private MediaSelectAdapter mediaSelectAdapter;
    /**
     * dataList holds local compressed image paths and is the same list instance the grid adapter
     * shows. cerCateList holds the server URLs returned by uploads and is cleared at each submit.
     */
    private List<String> dataList, cerCateList;
    private String classifyId; //二级分类Id
    /**
     * Deposit amount from the server's "bond" field. It stays 0.0 until getClassifyInfo succeeds,
     * and addCommit only offers payment when it is above zero.
     */
    private double money = 0.0;
    /**
     * Parent category id taken from the "categroyId" response field and sent with the application.
     */
    private String categoryId;
    /**
     * "0" means the deposit is voluntary and any other value is handled as forced. It defaults to
     * "1", so payment counts as required until the server says otherwise.
     */
    private String isForce = "1";

    @Override
    protected void setLayout() {
        binding = ActivityAddEnterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a non-empty classifyId no request is made, so the category label stays empty and
        // onClick refuses to submit.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //二级分类Id
            classifyId = bundle.getString("classifyId", "");
            if (!classifyId.equals("")) {
                getClassifyInfo(classifyId);
            } else {
                ToastUtils.showShort("数据异常");
            }
        } else {
            ToastUtils.showShort("数据异常");
        }
    }

    private void getClassifyInfo(String cateGaryIdTwo) {
        // POSTs the subcategory id. On code 0 it fills the fields and deposit UI from the "data"
        // object; on a non-zero code it shows the server's msg only when that is non-empty.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CLASSIFYINFO), UrlParams.getClassifyInfo(String.valueOf(cateGaryIdTwo)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        money = data.optDouble("bond");
                        categoryId = data.optString("categroyId");
                        isForce = data.optString("isforce");

                        // This label text also acts as the loaded flag that onClick checks before
                        // submitting.
                        binding.selectSort.setText(data.optString("classifyName"));

                        //是否强制缴纳保证金 0=自愿缴纳 1=强制缴纳
                        if (isForce.equals("0")) {
                            // Voluntary case: show the radio group so the user can choose to pay,
                            // hide the fixed amount, and put the amount in the extra field whose
                            // row the group listener shows or hides.
                            binding.group.setVisibility(View.VISIBLE);
                            binding.selectBail.setVisibility(View.GONE);
                            binding.selectBailTip.setVisibility(View.VISIBLE);
                            binding.selectBailTip.setText("自愿缴纳保证金，缴纳后可点亮保证金标志,提高顾客信任度");
                            binding.selectBailExtra.setText(String.valueOf(money));
                        } else {
                            // Forced case, reached for any isForce other than "0": hide the choice
                            // and show the fixed amount with a currency sign.
                            binding.group.setVisibility(View.GONE);
                            binding.selectBail.setVisibility(View.VISIBLE);
                            binding.selectBailTip.setVisibility(View.VISIBLE);
                            binding.selectBailTip.setText("强制缴纳保证金，缴纳审核后即可开始接单");
                            binding.selectBail.setText("￥" + money);
                        }
                    }
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.addTitle.setOnClickLeftListener(this);
        binding.selectAddBtn.setOnClickListener(this);
        binding.selectSort.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        dataList = new ArrayList<>();
        cerCateList = new ArrayList<>();
        // The adapter shares dataList, so each add or remove followed by setDataList refreshes the
        // grid.
        mediaSelectAdapter = new MediaSelectAdapter(dataList);
        binding.selectRecyc.setLayoutManager(new GridLayoutManager(this, 3));
        binding.selectRecyc.setAdapter(mediaSelectAdapter);
        mediaSelectAdapter.setonClickSelectImageListener(new MediaSelectAdapter.onClickSelectImageListener() {
            @Override
            public void addImage() {
                // Caps the total at 9 images. For example, with 4 already chosen the gallery
                // allows at most 5 more.
                openPhoto(9 - dataList.size());
            }

            @Override
            public void removeImge(int position) {
                // Guards against removing from an empty list; the position comes from the adapter.
                if (dataList.size() > 0) {
                    dataList.remove(position);
                    mediaSelectAdapter.setDataList(dataList);
                }
            }
        });

        // Checking select_not_pay hides the extra amount row, and any other checked id shows it.
        // Whether to offer payment is read later from selectPay in addCommit.
        binding.group.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (radioGroup, i) -> {
            if (i == R.id.select_not_pay) {
                binding.selectBailLlExtra.setVisibility(View.GONE);
            } else {
                binding.selectBailLlExtra.setVisibility(View.VISIBLE);
            }
        });
    }

    private void openPhoto(int pos) {
        // Opens an image-only gallery with a camera option and compression at quality 98. The
        // result comes back to onActivityResult under REQUEST_OPEN_PHOTO.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).
                imageEngine(GlideEnginePicSelect.getInstance()).
                isCompress(true).
                isCamera(true).
                compressQuality(98).
                maxSelectNum(pos).
                forResult(REQUEST_OPEN_PHOTO);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.select_add_btn) {
            // An empty category label means getClassifyInfo has not filled it, so categoryId and
            // money would still be unset.
            if (binding.selectSort.getText().toString().equals("")) {
                ToastUtils.showShort("没有获取到分类信息!");
                return;
            }
            sendPostAddSettle();
        }
    }

    private void showPay(String id) {
        // The type chosen in the dialog is sent with the application id to startPay, and the
        // dialog is closed.
        DialogShowPay dialogShowPay = new DialogShowPay(this);
        dialogShowPay.setonSelecyPayListener(type -> {
            startPay(type, id);
            dialogShowPay.dismiss();
        });
        new XPopup.Builder(this).asCustom(dialogShowPay).show();


        // The amount shown is money unless it is exactly 0.0; in that case the text of the extra
        // amount field is used instead.
        if (money == 0.0) {
            dialogShowPay.setPayMoney(binding.selectBailExtra.getText().toString());
        } else {
            dialogShowPay.setPayMoney(String.valueOf(money));
        }
    }

    private void startPay(int type, String id) {
        // The server returns payment parameters per method. Type 1 reads data.payInfo for WeChat,
        // type 2 uses the data string as the Alipay order, and type 3 (wallet) needs no
        // client-side step and goes straight to the confirmation. Any other type does nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKPAYPRICE), UrlParams.buildWorkPay(id, classifyId, type), new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                AppLog.e("支付返回 " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    switch (type) {
                        case 1:
                            JSONObject dataJson = jsonObject.optJSONObject("data");
                            String params = dataJson.optString("payInfo");
                            startPayWx(params);
                            break;
                        case 2:
                            String params2 = jsonObject.optString("data");
                            startPayAli(params2);
                            break;
                        case 3:
                            String params3 = "";
                            startPayWallet(params3);
                            break;
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * 余额支付
     */
    private void startPayWallet(String params) {
        // The wallet charge is settled by the startPay request, so only the confirmation is shown
        // here.
        showMakeSure();
    }

    private void startPayAli(String params) {
        // onDealing and onError are empty, so on those outcomes the user sees nothing and the
        // activity stays open.
        new Alipay(this, params, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                showMakeSure();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }

        }).doPay();
    }

    /**
     * 入驻申请成功提示
     */
    private void showMakeSure() {
        // Common end point of every success path. Confirm closes the dialog, and the dismiss
        // listener finishes the activity.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "提示",
                "申请入驻分类成功!");

        confirmDialog.setOnDialogConfirmListener(() -> {
            confirmDialog.dismiss();
        });
        confirmDialog.setonDismissListener(() -> {
            finish();
        });
        new XPopup.Builder(this).asCustom(confirmDialog).show();
    }

    private void startPayWx(String params) {
        WXPay.init(this, "YOUR_WX_APP_ID");
        // Hands the server's payInfo string to WXPay. Success shows the confirmation, an error
        // shows its code, and a cancel shows a toast.
        WXPay.getInstance().doPay(params, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                showMakeSure();
            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showShort("errorCode:" + error_code);
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("userCancel");
            }
        });
    }

    private void sendPostAddSettle() {
        AppLog.e("证书 " + dataList);
        // The progress dialog shown here is dismissed by addCommit's callbacks or by an upload
        // error.
        showDialogNoCancle();
        // Cleared so URLs from an earlier attempt are not counted against this batch.
        cerCateList.clear();
        // The string form is "[]" only for an empty list, so with no images the application is
        // submitted directly.
        if (dataList.toString().equals("[]")) {
            addCommit();
        } else {
            upLoadFile(dataList);
        }
    }

    private void addCommit() {
        // Sends the category ids, user id, deposit amount and uploaded URLs joined by CommonUtils.
        // The response's data.id identifies the application when paying.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKADDSELETE), UrlParams.buildAddSettle(
                categoryId,
                classifyId,
                Constant.getUserId(),
                String.valueOf(money),
                CommonUtils.ImagePathListToString(cerCateList)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissDialogCancle();
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 == null) {
                        ToastUtils.showShort("提交失败");
                        return;
                    }

                    String id = jsonObject1.optString("id");
                    // Payment is offered only if the deposit is positive and the user chose to pay
                    // or the deposit is forced. For example, with money 200, isForce "0" and
                    // not-pay checked, only the confirmation is shown.
                    if (money > 0 && (binding.selectPay.isChecked() || isForce.equals("1"))) {
                        showPay(id);
                    } else {
                        showMakeSure();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                AppLog.e("添加分类 " + response);
            }

            @Override
            public void onFailure(Call call) {
                dismissDialogCancle();
            }
        });
    }

    private void upLoadFile(List<String> dataList) {
        // Starts one upload request per path, all under the "skillCertificate" field, without
        // waiting for earlier ones to finish.
        for (int i = 0; i < dataList.size(); i++) {
            String path = dataList.get(i);
            OkHttp3Utils.upLoadFile(path, "skillCertificate", UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                @Override
                public void onSuccess(Call call, String response) {
                    JSONObject json = JsonUtils.pareJsonObject(response);
                    int code = json.optInt("code");
                    if (code == 0) {
                        // URLs are appended in the order uploads complete, not in the order the
                        // images were selected.
                        cerCateList.add(json.optString("url"));
                    } else {
                        dismissDialogCancle();
                        ToastUtils.showShort(json.optString("msg"));
                    }
                    AppLog.e("上传文件 " + response);
                    // The callback whose success makes the counts equal triggers the commit; with
                    // 3 images, the third success calls addCommit. A non-zero code adds no URL, so
                    // the counts never match and the application is not sent.
                    if (dataList.size() == cerCateList.size()) {
                        addCommit();
                    }
                }

                @Override
                public void onFailure(Call call) {
                    dismissDialogCancle();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only compressed items are added, and the stored path is the compressed copy,
            // matching the compression that openPhoto requests.
            if (data != null && requestCode == REQUEST_OPEN_PHOTO) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    final LocalMedia localMedia = selectList.get(i);
                    if (localMedia.isCompressed()) {
                        dataList.add(localMedia.getCompressPath());
                        mediaSelectAdapter.setDataList(dataList);
                    }
                }
            }
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
