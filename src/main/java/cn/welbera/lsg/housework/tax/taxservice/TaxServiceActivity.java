/*
 * Tax service hub: it loads the user's tax info during setup and routes each menu tap to a
 * sub-screen or to a QR code dialog. getTaxPayerInfo fills the invoice allowance text and the
 * licence image, and stores the taxpayer image string in img_taxpayerInfo. The taxpayer-info tap
 * later passes that string to TaxPayerInfoActivity; a tap made before the response arrives passes
 * the initial empty string. getQRCode posts the user id with fixed page parameters, decodes the
 * Base64 image from the response's msg field and shows it in a popup.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityTaxServiceBinding;
import cn.welbera.lsg.dialog.DialogQrCode;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class TaxServiceActivity extends BaseWorkActivity implements View.OnClickListener {
    private ActivityTaxServiceBinding binding;

    /**
     * Comma-separated image URLs from the tax info response; empty until that response succeeds.
     */
    private String img_taxpayerInfo = "";
    /**
     * Holds the most recently decoded QR bitmap; each QR tap replaces it.
     */
    private Bitmap qrBitmap;

    @Override
    protected void setLayout() {
        binding = ActivityTaxServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityTaxSetviceTitle.setOnClickLeftListener(this);

        binding.activityTaxServiceInvoice.setOnClickListener(this);
        binding.activityTaxServiceInvoiceQrcode.setOnClickListener(this);
        binding.activityTaxServiceInvoiceApply.setOnClickListener(this);
        binding.activityTaxServiceInvoiceRecord.setOnClickListener(this);
        binding.activityTaxServiceInvoiceInput.setOnClickListener(this);
        binding.activityTaxServiceTaxpayerInfo.setOnClickListener(this);
        binding.activityTaxServiceTaxRecord.setOnClickListener(this);
        binding.activityTaxServiceCancel.setOnClickListener(this);

        // The tax info loads here during setup; nothing else in this class calls it.
        getTaxPayerInfo();
    }

    @Override
    public void onClick(View v) {
        // All eight menu views share this listener, so it branches on view id; an id that matches
        // none of them does nothing.
        if (v.getId() == R.id.activity_tax_service_invoice) {
            Intent intent1 = new Intent(this, InvoiceActivity.class);
            startActivity(intent1);
        } else if (v.getId() == R.id.activity_tax_service_invoice_qrcode) {
            getQRCode();
        } else if (v.getId() == R.id.activity_tax_service_invoice_apply) {
            Intent intent1 = new Intent(this, InvoiceApplyActivity.class);
            startActivity(intent1);
        } else if (v.getId() == R.id.activity_tax_service_invoice_record) {
            Intent intent1 = new Intent(this, InvoiceRecordActivity.class);
            startActivity(intent1);
        } else if (v.getId() == R.id.activity_tax_service_invoice_input) {
            startActivity(new Intent(this, InvoiceInputActivity.class));
        } else if (v.getId() == R.id.activity_tax_service_taxpayer_info) {
            Intent intent1 = new Intent(this, TaxPayerInfoActivity.class);
            Bundle bundle = new Bundle();
            // Passes the comma-separated string unchanged; TaxPayerInfoActivity splits it.
            bundle.putString("image", img_taxpayerInfo);
            intent1.putExtras(bundle);
            startActivity(intent1);
        } else if (v.getId() == R.id.activity_tax_service_tax_record) {
            Intent intent1 = new Intent(this, TaxApplyRecordActivity.class);
            startActivity(intent1);
        } else if (v.getId() == R.id.activity_tax_service_cancel) {
            Intent intent1 = new Intent(this, CancelTaxServiceActivity.class);
            startActivity(intent1);
        }
    }

    private void getTaxPayerInfo() {
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INFO), paramsMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    // The fields below are read with optString, so a missing key gives an empty
                    // string. For example, an allowance of 5 shows "5张", while a missing allowance
                    // shows only the suffix.
                    JSONObject data = object.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    //纳税人信息
                    img_taxpayerInfo = data.optString("naShuiRenJieTu");
                    //发票余量
                    binding.activityTaxServiceInvoiceAllowance.setText(data.optString("faPiaoYuLiang") + "张");
                    //营业执照
                    GlideUtils.glideNetWorkPic(data.optString("yingYeZhiZhao"),
                            binding.activityTaxServiceLicense);
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure shows the same generic toast as a bad response.
                ToastUtils.showShort("数据异常");
                dismissLoading();
            }
        });
    }

    private void getQRCode() {
        showLoading();
        String userId = Constant.getUserId();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        // scene carries the user id with a prefix; for example, user id 42 gives "w=42".
        paramsMap.put("scene", "w=" + userId);
        paramsMap.put("page", "pages/saomakaipiao/saomakaipiao");
        paramsMap.put("checkPath", "true");
        paramsMap.put("envVersion", "release");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMISSION_GET_QRCODE), paramsMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                // An unparsable response is dropped without any message.
                if (object == null) return;
                Log.d("=====qrcode=====", object.toString());
                if (object.optInt("code") == 0) {
                    // The image comes back Base64-encoded in msg; LF and CR characters are removed
                    // before decoding.
                    String imgCode = object.optString("msg").replaceAll("\n", "").replace("\r", "");
                    qrBitmap = base64ToPicture(imgCode);
                    // The dialog is given the bitmap before XPopup shows it.
                    DialogQrCode qrCode = new DialogQrCode(TaxServiceActivity.this);
                    qrCode.setBitmap(qrBitmap);
                    new XPopup.Builder(TaxServiceActivity.this)
                            .asCustom(qrCode)
                            .show();
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * Decodes the Base64 text with the DEFAULT flags, then has BitmapFactory build a bitmap from
     * all of the bytes; BitmapFactory returns null when the bytes are not an image.
     */
    public Bitmap base64ToPicture(String imgBase64) {
        byte[] decodeByte = Base64.decode(imgBase64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
