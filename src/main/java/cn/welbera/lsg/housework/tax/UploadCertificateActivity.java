/*
 * Collects a business licence image, a contact address and an email, and submits them. Tapping
 * upload opens the picture picker with request code 258. onActivityResult takes the compressed
 * path and calls uploadImage, which stores the returned URL in imageUrl and shows the image.
 * Submit needs that URL, so a successful upload must come before submit can send anything.
 */
package cn.welbera.lsg.housework.tax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityUploadCertificateBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class UploadCertificateActivity extends BaseWorkActivity {
    private ActivityUploadCertificateBinding binding;
    /**
     * Set only by a code-0 upload reply, and stays "" until then.
     */
    private String imageUrl="";

    @Override
    protected void setLayout() {
        binding = ActivityUploadCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityUploadCertificateTitle.setOnClickLeftListener(this);
        // Single image from gallery or camera, compressed, GIFs hidden. Request code 258 must
        // match the case in onActivityResult.
        binding.activityUploadCertificateUpload.setOnClickListener(view -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .cutOutQuality(90)
                .isGif(false)//是否显示gif图片
                .forResult(258));
        // Validation runs in order: image URL, then a non-empty address, then the email format.
        // The first failure shows its toast and stops.
        binding.activityUploadCertificateSubmit.setOnClickListener(view -> {
            if (imageUrl==null||imageUrl.equals("")){
                ToastUtils.showShort("请上传营业执照");
                return;
            }
            String address=binding.activityUploadCertificateAddress.getText().toString().trim();
            if(address.equals("")){
                ToastUtils.showShort("请输入联系地址");
                return;
            }
            String email=binding.activityUploadCertificateEmail.getText().toString().trim();
            // RegexUtils.isEmail also fails on the empty string, so a blank field is caught here.
            if(!RegexUtils.isEmail(email)){
                ToastUtils.showShort("请输入正确的接收邮箱");
                return;
            }
            submit(address,email);
        });
    }




    /**
     * 上传营业执照
     */
    private void uploadImage(String imgPath) {
        // Sends the file under the form field "selfEmployedCertificate". A nonzero code or a
        // network failure leaves imageUrl and the preview as they were.
        showLoading();
        OkHttp3Utils.upLoadFile(imgPath, "selfEmployedCertificate", UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) {
                    ToastUtils.showShort("上传营业执照图片失败");
                    return;
                }
                int code = object.optInt("code");
                if (code == 0) {
                    ToastUtils.showShort("上传营业执照图片成功");
                    imageUrl = object.optString("url");
                    // Hides the camera placeholder so the loaded licence image takes its place.
                    binding.activityUploadCertificateCamera.setVisibility(View.GONE);
                    GlideUtils.glideNetWorkPic(imageUrl, binding.activityUploadCertificateImage);
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * 提交
     */
    private void submit(String address,String email){
        // Sends the stored imageUrl as "shopCard" with userId, address and email. Code 0 closes
        // the screen; any other code shows the server's message.
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("shopCard",imageUrl);
        map.put("address",address);
        map.put("email",email);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_SUBMIT_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject=JsonUtils.pareJsonObject(data);
                if (jsonObject==null){
                    ToastUtils.showShort("连接异常");
                    return;
                }
                int code=jsonObject.optInt("code");
                if (code==0){
                    ToastUtils.showShort("提交成功,请等待办理!");
                    finish();
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }

            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("连接异常");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 258://相册
                    if (data == null) {
                        return;
                    }
                    // Only the first selected item is used, which fits the SINGLE selection mode.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed path exists because compression was switched on when the
                    // picker was opened.
                    String compressPath = selectList.get(0).getCompressPath();
                    uploadImage(compressPath);
                    break;
            }
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
