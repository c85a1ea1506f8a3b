/*
 * Shows the details of one category a worker has settled into, lets the worker pay a missing
 * deposit, and lets them leave the category. The id read from the intent in initView is reused by
 * setUpView to load the category through getSettleInfo. That load fills the stored model and the
 * certificate grid, and the pay button and startPay later read that model. Paying runs in two
 * steps: a chooser dialog picks a channel, then startPay asks the server for an order and passes
 * the reply to the matching client SDK. Leaving asks for confirmation, posts the id and closes the
 * screen when the server reports success.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.databinding.ActivityWorkerEnterDetailBinding;
import cn.welbera.lsg.housework.dialog.DialogShowPay;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.SortClassListModel;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.Alipay;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class WorkerEnterDetailActivity extends BaseWorkActivity implements View.OnClickListener {
    private ActivityWorkerEnterDetailBinding binding;


    /**
     * Set only by a successful getSettleInfo reply; onClick and startPay read the difference, id
     * and category name from it.
     */
    private SortClassListModel model;
    /**
     * Category id from the "sortId" extra; it stays empty when the intent carries no extras, and
     * it is sent both to load details and to leave the category.
     */
    private String enterId = "";
    /**
     * Backing list shared with certificateAdapter; updateImages appends to it and then hands the
     * same list back to the adapter.
     */
    private ArrayList<PicOrVideoBean> certificateList;
    private SimplePicAndVideoAdapter certificateAdapter;

    @Override
    protected void setLayout() {
        binding = ActivityWorkerEnterDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle saveInstance) {
        // Both checks are needed because an existing intent can still have null extras.
        if (getIntent() != null && getIntent().getExtras() != null)
            enterId = getIntent().getExtras().getString("sortId", "");
        certificateList = new ArrayList<>();
        certificateAdapter = new SimplePicAndVideoAdapter(WorkerEnterDetailActivity.this, certificateList);
        // The adapter shows this view while the list has no entries.
        certificateAdapter.setEmptyView(setEmpty());
        // Three certificate images per row.
        binding.activityWorkerEnterDetailCertificates.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityWorkerEnterDetailCertificates.setAdapter(certificateAdapter);
    }

    @Override
    protected void setUpView() {
        binding.activityWorkerEnterDetailTitle.setOnClickLeftListener(this);
        binding.activityWorkerEnterDetailExit.setOnClickListener(this);
        binding.activityWorkerEnterDetailPay.setOnClickListener(this);
        // Loading starts here, after the click listeners are attached, rather than in initView.
        getSettleInfo(enterId);
    }

    private void getSettleInfo(String mId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSETTLEINFO), UrlParams.buildGetSettleInfo(mId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // dismissLoading runs first so the indicator closes on every path, including the
                // early return below.
                dismissLoading();
                JSONObject userObject = JsonUtils.pareJsonObject(object);
                if (userObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                // A code of 0 marks success; any other code shows the server's msg text instead.
                if (userObject.optInt("code") == 0) {
                    // Any exception while parsing or binding falls through to the generic
                    // data-error toast, including a null model from the parse.
                    try {
                        model = JsonUtils.parse(userObject.optString("data"), SortClassListModel.class);
                        binding.activityWorkerEnterDetailClassifyName.setText(model.getClassifyName());
                        binding.activityWorkerEnterDetailDeposit.setText("￥" + model.getMoney());
                        // A null difference hides both the shortfall text and the pay button; any
                        // non-null value, even "0", shows them with that amount in yuan.
                        if (model.getDiffer() == null) {
                            binding.activityWorkerEnterDetailDiffer.setVisibility(View.GONE);
                            binding.activityWorkerEnterDetailPay.setVisibility(View.GONE);
                        } else {
                            binding.activityWorkerEnterDetailDiffer.setVisibility(View.VISIBLE);
                            binding.activityWorkerEnterDetailPay.setVisibility(View.VISIBLE);
                            binding.activityWorkerEnterDetailDiffer.setText("余额不足，还需缴纳" + model.getDiffer() + "元");
                        }
                        // Certificates arrive as one comma-separated string; for example "a.jpg,
                        // b.jpg" splits into two entries, which updateImages trims to "a.jpg" and
                        // "b.jpg".
                        if (model.getCertificate() == null || model.getCertificate().equals("")) {
                            binding.activityWorkerEnterDetailCertificates.setVisibility(View.GONE);
                        } else {
                            binding.activityWorkerEnterDetailCertificates.setVisibility(View.VISIBLE);
                            updateImages(Arrays.asList(model.getCertificate().split(",")), certificateList, certificateAdapter);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("数据异常");
                    }

                } else {
                    ToastUtils.showShort(userObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }


    private void updateImages(List<String> source, ArrayList<PicOrVideoBean> picsPaths, SimplePicAndVideoAdapter simplePicAdapter) {
        // A null or empty source leaves both the list and the adapter untouched.
        if (source == null || source.size() <= 0) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            String item = source.get(i);
            PicOrVideoBean bean = new PicOrVideoBean();
            bean.setPath(item.trim());
            // Every entry is marked as a picture, so this path never produces video items.
            bean.setPic(true);
            picsPaths.add(bean);
        }
        // replaceData receives the same list object the adapter was built with.
        simplePicAdapter.replaceData(picsPaths);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.activity_worker_enter_detail_exit) {
            showDialogCancle();
        } else if (view.getId() == R.id.activity_worker_enter_detail_pay) {
            // The pay button is visible only when the loaded model had a non-null difference, and
            // that value becomes the amount shown in the pay dialog.
            payMoney(model.getDiffer());
        }
    }

    private void payMoney(String bond) {
        DialogShowPay dialogShowPay = new DialogShowPay(this);
        // The dialog is shown before its amount and listener are set on it.
        new XPopup.Builder(this).asCustom(dialogShowPay).show();
        dialogShowPay.setPayMoney(bond);
        // The listener receives 1 or 2 for the channel; any other value starts no payment but
        // still closes the dialog.
        dialogShowPay.setonSelecyPayListener(i -> {
            switch (i) {
                case 1://微信
                    startPay(1);
                    break;
                case 2://支付宝
                    startPay(2);
                    break;
            }
            dialogShowPay.dismiss();
        });
    }

    private void startPay(int type) {
        // The same type value tells the server which channel to prepare. It also picks which
        // client SDK receives the reply: WeChat gets data.payInfo, Alipay the "data" string.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKPAYPRICE), UrlParams.buildWorkPay(model.getId(), model.getClassifyName(), type), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                AppLog.e("支付返回 参数  " + object);
                JSONObject userObject = JsonUtils.pareJsonObject(object);
                if (userObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (userObject.optInt("code") == 0) {
                    switch (type) {
                        case 1://微信
                            startPayWx(userObject.optJSONObject("data").optString("payInfo"));
                            break;
                        case 2://支付宝
                            startPayAli(userObject.optString("data"));
                            break;
                    }
                } else {
                    ToastUtils.showShort(userObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }

    private void startPayAli(String params) {
        // Of the four results, only success closes the screen; after a failure or a cancel the
        // screen stays open, so the worker can press pay again.
        Alipay alipay = new Alipay(WorkerEnterDetailActivity.this, params, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                finish();
            }

            // An in-progress result gives no feedback and leaves the screen open.
            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
        // Nothing is sent to the payment SDK until doPay is called; the callback above then
        // reports the outcome.
        alipay.doPay();
    }

    private void startPayWx(String params) {
        // The SDK is initialised with this activity before each payment, and getInstance then
        // returns the instance that starts it.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(params, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                finish();
            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    //退出入驻分类
    private void showDialogCancle() {
        WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.setTitle("提示");
        warningDialog.setContent("确定要退出此分类，退出后将不能接此分类的订单");
        // Confirming starts the exit request with the same id used to load the page, then closes
        // the dialog without waiting for the reply.
        warningDialog.setonDialogComitListener(() -> {
            exitSettle(enterId);
            warningDialog.dismiss();
        });
        new XPopup.Builder(this).asCustom(warningDialog).show();
    }

    private void exitSettle(String mId) {
        // This request shows the loading indicator, and both callbacks dismiss it again.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKDELSETTLECLASS), UrlParams.buildDelSettle(mId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                dismissLoading();
                JSONObject userObject = JsonUtils.pareJsonObject(object);
                if (userObject == null) {
                    ToastUtils.showShort("数据异常");
                } else if (userObject.optInt("code") == 0) {
                    ToastUtils.showShort(userObject.optString("msg"));
                    finish();
                } else {
                    ToastUtils.showShort(userObject.optString("msg"));
                }
                // The raw reply is logged after every response that reaches onSuccess, whatever
                // its code.
                AppLog.e("退出分类  " + object);
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }
}
