/*
 * Shows a form that creates or edits one invoice record, depending on the "action" extra: "add"
 * hides the delete button, and "edit" fills the fields from a serialized bean and keeps its id.
 * The title text set in initView is read back by the save handler to choose between the add and
 * update requests, so both places must use the same strings. Save validates the form, builds a map
 * of strings from every field plus the user id, and posts it. Delete asks for confirmation first.
 * Each request shows a loading indicator, hides it in either callback, and closes the screen only
 * when the reply's code is 0.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.bean.MyInvoiceInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMyInvoiceInfoEditBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyInvoiceInfoEditActivity extends BaseWorkActivity {

    private ActivityMyInvoiceInfoEditBinding binding;
    /**
     * 发票id
     */
    private String invoiceId;

    @Override
    protected void setLayout() {
        binding = ActivityMyInvoiceInfoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an action extra, the title and delete button keep whatever the layout defines,
        // and no fields are filled.
        if (intent == null || intent.getStringExtra("action") == null) {
            return;
        }
        String action = intent.getStringExtra("action");
        // Any action other than "add" or "edit" leaves the screen as the layout defines it.
        if (action.equals("add")) {
            binding.activityMyInvoiceInfoEditDelete.setVisibility(View.GONE);
            binding.activityMyInvoiceInfoEditTitle.setImageTitle("新增发票信息");
        } else if (action.equals("edit")) {
            binding.activityMyInvoiceInfoEditDelete.setVisibility(View.VISIBLE);
            binding.activityMyInvoiceInfoEditTitle.setImageTitle("编辑发票信息");
            MyInvoiceInfoBean bean = (MyInvoiceInfoBean) intent.getSerializableExtra("data");
            // A missing bean in edit mode leaves invoiceId null and the fields blank, so a later
            // save shows the error toast instead of updating.
            if (bean == null) {
                return;
            }
            invoiceId = bean.getId();
            //赋值
            binding.activityMyInvoiceInfoEditName.setText(StringUtils.null2Length0(bean.getStrTitle()));
            // StringUtils.null2Length0 maps null to an empty string, so absent bean fields show as
            // blank inputs.
            binding.activityMyInvoiceInfoEditNumber.setText(StringUtils.null2Length0(bean.getStrDutyParagrah()));
            binding.activityMyInvoiceInfoEditPhone.setText(StringUtils.null2Length0(bean.getStrPhone()));
            binding.activityMyInvoiceInfoEditEmail.setText(StringUtils.null2Length0(bean.getEmail()));
            binding.activityMyInvoiceInfoEditBank.setText(StringUtils.null2Length0(bean.getStrBank()));
            binding.activityMyInvoiceInfoEditBankNumber.setText(StringUtils.null2Length0(bean.getAccountNumber()));
            binding.activityMyInvoiceInfoEditAddress.setText(StringUtils.null2Length0(bean.getStrAddress()));

        }
    }

    @Override
    protected void setUpView() {
        binding.activityMyInvoiceInfoEditTitle.setOnClickLeftListener(this);
        binding.activityMyInvoiceInfoEditSave.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure. Only the title and the tax number
            // must be non-blank. The email must pass RegexUtils.isEmail, so a blank email is also
            // rejected. Phone, bank, account and address may be empty.
            if (binding.activityMyInvoiceInfoEditName.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入发票抬头");
                return;
            } else if (binding.activityMyInvoiceInfoEditNumber.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入纳税人识别号");
                return;
            } else if (!RegexUtils.isEmail(binding.activityMyInvoiceInfoEditEmail.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确的邮箱地址");
                return;
            }
            //发票信息参数
            Map<String, String> map = new HashMap<>();
            // Keys mirror the bean's property names as read in initView, and every value is the
            // trimmed field text.
            map.put("userId", String.valueOf(Constant.getUserId()));
            map.put("strTitle", binding.activityMyInvoiceInfoEditName.getText().toString().trim());
            map.put("strDutyParagrah", binding.activityMyInvoiceInfoEditNumber.getText().toString().trim());
            map.put("email", binding.activityMyInvoiceInfoEditEmail.getText().toString().trim());
            map.put("strPhone", binding.activityMyInvoiceInfoEditPhone.getText().toString().trim());
            map.put("strBank", binding.activityMyInvoiceInfoEditBank.getText().toString().trim());
            map.put("accountNumber", binding.activityMyInvoiceInfoEditBankNumber.getText().toString().trim());
            map.put("strAddress", binding.activityMyInvoiceInfoEditAddress.getText().toString().trim());
            // The mode comes from the displayed title, not the stored action. If either title
            // string changes here without the same change in initView, save validates and then
            // does nothing.
            if (binding.activityMyInvoiceInfoEditTitle.getImageTitle().equals("新增发票信息")) {
                //新建发票
                addInvoiceInfo(map);
            } else if (binding.activityMyInvoiceInfoEditTitle.getImageTitle().equals("编辑发票信息")) {
                //修改发票
                if (invoiceId != null) {
                    // Only updates carry the id, so the add request never includes one.
                    map.put("id", invoiceId);
                    updateInvoiceInfo(map);
                } else {
                    ToastUtils.showShort("发票信息错误！");
                }
            }
        });

        binding.activityMyInvoiceInfoEditDelete.setOnClickListener(v -> {
            //删除
            WarningDialog dialog = new WarningDialog(MyInvoiceInfoEditActivity.this, "提示", "确定删除这条发票信息?");
            // The dialog is dismissed right after the request is sent. The request keeps running
            // with its own loading indicator.
            dialog.setonDialogComitListener(() -> {
                deleteInvoiceInfo();
                dialog.dismiss();
            });
            new XPopup.Builder(MyInvoiceInfoEditActivity.this).asCustom(dialog).show();
        });
    }

    /**
     * 添加发票信息
     */
    private void addInvoiceInfo(Map<String, String> map) {
        showLoading();
        // On a non-zero code nothing is shown and the screen stays open, so the user can edit and
        // retry.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_ADD_INVOICE), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                // A null result has already dismissed the loading indicator and simply ends here.
                if (result == null) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // optInt returns 0 when "code" is absent or not numeric, so such a reply is also
                // treated as success.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("添加成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * 修改发票信息
     */
    private void updateInvoiceInfo(Map<String, String> map) {
        showLoading();
        // Same flow as addInvoiceInfo against the update URL. The map must already contain "id".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_UPDATE_INVOICE), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                if (result == null) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("修改成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * 删除发票信息
     */
    private void deleteInvoiceInfo() {
        showLoading();
        // Builds its own map from only the user id and invoice id, so unsaved edits in the form
        // have no effect on deletion.
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("id", invoiceId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_DELETE_INVOICE), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                if (result == null) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("删除成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }
}
