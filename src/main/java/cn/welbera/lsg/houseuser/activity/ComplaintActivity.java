/*
 * Lets the user file a complaint against a service provider whose id, order id and bidding id
 * arrive as intent extras. On start it lays out the form and posts a request for the provider's
 * real name, which becomes the complaint target. Reason and purpose come from two fixed option
 * pickers that store the chosen text in fields. Submit checks the form, uploads any picked images
 * or videos first when there are some, then posts the complaint with the upload result as
 * complaintUrl. A successful reply shows a notice dialog whose dismissal closes the screen.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.WorkerInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityComplaintBinding;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UrlUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 投诉类
 */
public class ComplaintActivity extends BaseActivity implements View.OnClickListener {
    ActivityComplaintBinding mBinding;
    /**
     * The provider id from the extras; it is sent as workerId when fetching the provider's name.
     */
    private String userId="";//服务商id
    private String orderId="";//订单ID
    private String biddingId="";//竞价Id
    /**
     * Filled only by a successful provider-info reply; submit is blocked while it is empty.
     */
    private String complaintUser="";//投诉对象 实名
    /**
     * Reason and purpose hold the exact option text picked. The purpose text is compared with the
     * refund option to decide whether an amount is required and sent.
     */
    private String complaintReason="";//投诉理由
    private String complaintPurpose="";//投诉目的

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The cache is cleared only on a fresh start, not when the screen is recreated from saved
        // state; the chooser then receives that saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        chooseView(savedInstanceState);
        initPreData();
        initUi();
        initClick();
    }

    private void chooseView(Bundle savedInstanceState) {
        mBinding.chooseview.setBundle(this, savedInstanceState);
    }

    /**
     * 获取传过来的信息
     */
    private void initPreData() {
        Intent intent = getIntent();
        // A missing intent, missing extras or missing keys leave the ids as empty strings, which
        // are then sent as they are.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userId=bundle.getString("userId","");
                orderId=bundle.getString("orderId","");
                biddingId=bundle.getString("biddingId","");
            }
        }
    }

    private void initUi() {
        mBinding.toushuliyou.setTvLeft("投诉理由");
        mBinding.toushuliyou.settvMidChoosedHint("请选择投诉理由");
        mBinding.toushumudi.setTvLeft("投诉目的");
        mBinding.toushumudi.settvMidChoosedHint("请选择您的投诉目的");
        mBinding.jine.setInputTvLeft("退款金额");
        mBinding.jine.setInputTvMidHint("请输入金额");
        // The amount field accepts digits and a decimal point.
        mBinding.jine.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Fetched after the rows are set up, so the name can be written into toushugongren when
        // the reply arrives.
        getWorkerInfo();
    }

    private void initClick() {
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.toushuliyou.setOnClickListener(this);
        mBinding.toushumudi.setOnClickListener(this);
    }

    /**
     * 获取服务商信息
     */
    private void getWorkerInfo(){
        // The loading indicator is dismissed first in both callbacks.
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("workerId",userId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                dismissLoading();
                JSONObject obj= JsonUtils.pareJsonObject(object);
                if (obj==null){
                    ToastUtils.showShort("获取服务商信息异常");
                }else {
                    if (obj.optInt("code")==0){
                        // data is read as a string and mapped to WorkerInfoBean; a mapping failure
                        // yields null and a toast.
                        WorkerInfoBean info= JsonUtils.parse(obj.optString("data"),WorkerInfoBean.class);
                        if (info==null){
                            ToastUtils.showShort("获取服务商信息异常");
                            return;
                        }
                        complaintUser=getNoNullText(info.getRealName());
                        mBinding.toushugongren.setText(complaintUser);
                    }else {
                        ToastUtils.showShort(obj.optString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // target, reason, purpose, amount (only for a refund), then the complaint text.
        if (v.getId()==R.id.tv_submit){
            if (StringUtil.isNullOrEmpty(complaintUser)){
                ToastUtils.showShort("未获取到投诉对象");
                return;
            }
            if (StringUtil.isNullOrEmpty(complaintReason)){
                ToastUtils.showShort("请选择投诉理由");
                return;
            }
            if (StringUtil.isNullOrEmpty(complaintPurpose)){
                ToastUtils.showShort("请选择投诉目的");
                return;
            }
            String money=mBinding.jine.getInputTvMid();
            if (complaintPurpose.equals("申请退款")){
                if (StringUtil.isNullOrEmpty(money)) {
                    ToastUtils.showShort("请输入投诉金额");
                    return;
                }
            }
            String content = mBinding.toushuxinxi.getText().toString();
            if (StringUtil.isNullOrEmpty(content)){
                ToastUtils.showShort("请输入投诉信息");
                return;
            }
            List<LocalMedia> images=mBinding.chooseview.getData();

            // complaintStatus is always sent as 0, and complaintMoney only for the refund purpose,
            // so a previously typed amount is dropped when another purpose is chosen.
            Map<String,String> param=new HashMap<>();
            param.put("userId", Constant.getUserId());//消费者人id
            param.put("biddingId",biddingId);//竞价ID
            param.put("complaintReason",complaintReason);//投诉理由
            param.put("complaintPurpose",complaintPurpose);//投诉目的
            if (complaintPurpose.equals("申请退款")){
                param.put("complaintMoney",money);//目的是退款时上传金额
            }
            param.put("complaintInfo",content);//投诉信息
            param.put("complaintStatus","0");//投诉状态
            // With media attached, the form is posted only after the upload callback returns its
            // result string; an upload failure just hides the indicator and nothing is posted.
            // Without media, complaintUrl is sent empty.
            if (images.size() > 0) {
                showLoading();
                FileUtils.uploadPicAndVideo(mBinding.chooseview, "complaint", new FileUtils.CallBackInterface() {
                    @Override
                    public void callback(String uploadStr) {
                        dismissLoading();
                        onUploadFinish(param,uploadStr);
                    }

                    @Override
                    public void failCallBack() {
                        dismissLoading();
                    }
                });
            } else {
                dismissLoading();
                onUploadFinish(param,"");
            }
        }else if (v.getId()==R.id.toushuliyou){
            showLiyouPick();
        }if (v.getId()==R.id.toushumudi){
            showMudiPick();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 上传完成
     */
    private void onUploadFinish(Map<String,String> map,String uploadStr){
        map.put("complaintUrl", uploadStr);
        //提交投诉
        sendComplaint(map);
    }

    /**
     * 投诉
     */
    private void sendComplaint(Map<String,String> map){
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_COMPLAINT_ORDER), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // An unparseable reply only hides the indicator and shows no message.
                JSONObject mObject = JsonUtils.pareJsonObject(object);
                if (mObject == null) {
                    dismissLoading();
                    return;
                }
                // Only code 0 counts as success; other codes show the server's msg when it is
                // non-empty.
                if (mObject.optInt("code") == 0) {//提交成功
                    ToastUtils.showShort("投诉成功");
                    onComplaintSuccess();
                } else {
                    String msg = mObject.optString("msg");
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort(R.string.net_error);

            }
        });
    }

    /**
     * Index 0 is the refund option: picking it shows the amount row, and any other option hides
     * it. Example: choosing 申请返工 gives options1 2, hides llJine and sets complaintPurpose, so no
     * amount is checked or sent.
     */
    private void showMudiPick(){
        List<String> strings = new ArrayList<>();
        strings.add("申请退款");
        strings.add("申请对服务商处罚");
        strings.add("申请返工");
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String str = strings.get(options1);
                mBinding.toushumudi.settvMidChoosed(str);
                complaintPurpose=strings.get(options1);
                if (options1 == 0) {
                    mBinding.llJine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llJine.setVisibility(View.GONE);
                }
            }
        }).build();

        pickerView.setPicker(strings);
        pickerView.show();
    }

    /**
     * The picked reason text is stored as shown and sent unchanged as complaintReason.
     */
    private void showLiyouPick() {
        List<String> strings = new ArrayList<>();
        strings.add("态度不好");
        strings.add("工作质量不合格");
        strings.add("中途加价");
        strings.add("迟到");
        strings.add("其他");
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String str = strings.get(options1);
                mBinding.toushuliyou.settvMidChoosed(str);
                complaintReason=strings.get(options1);
            }
        }).build();
        pickerView.setPicker(strings);
        pickerView.show();
    }

    /**
     * 投诉成功
     */
    private void onComplaintSuccess(){
        ConfirmDialog dialog = new ConfirmDialog(this, "提示", "您的投诉请求已提交，请留意服务商的回复并与其友好协商，如果协商失败，平台客服将在48小时内介入处理。");
        // Confirm only dismisses the dialog; the dismiss listener then finishes the activity, so
        // the screen closes once the dialog goes away.
        dialog.setOnDialogConfirmListener(dialog::dismiss);
        dialog.setonDismissListener(this::finish);
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the chooser's receiver for the preview-delete action; when the chooser has
        // none, nothing is unregistered.
        BroadcastReceiver receiver = mBinding.chooseview.getBroadcastReceiver();
        if (receiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(receiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_complaint;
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
