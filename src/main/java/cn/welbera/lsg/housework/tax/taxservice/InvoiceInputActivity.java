/*
 * Shows the user's invoice records fetched from TAX_INVOICE_INPUT and offers an add button that
 * opens InvoiceInputUploadActivity. Loading happens in onResume rather than setUpView, so the list
 * is fetched on first display and again each time the user returns, for example after an upload.
 * Pull to refresh calls the same getInputList. Each successful reply replaces dataList and the
 * adapter rows together.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityInvoiceInputBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.adapter.InvoiceInputAdapter;
import cn.welbera.lsg.housework.model.InvoiceRecordBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class InvoiceInputActivity extends BaseWorkActivity {
    private ActivityInvoiceInputBinding binding;

    /**
     * Holds the last loaded records; cleared and refilled on each successful reply before being
     * handed to the adapter.
     */
    private List<InvoiceRecordBean> dataList;
    private InvoiceInputAdapter adapter;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityInvoiceInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        adapter = new InvoiceInputAdapter(R.layout.item_invoice_input);
        adapter.setEmptyView(setEmpty());
        binding.activityInvoiceInputData.setLayoutManager(new LinearLayoutManager(this));
        binding.activityInvoiceInputData.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        binding.activityInvoiceInputTitle.setOnClickLeftListener(this);

        // No result is awaited from the upload screen; the reload in onResume picks up new
        // records.
        binding.activityInvoiceInputAdd.setOnClickListener(v -> {
            startActivity(new Intent(this, InvoiceInputUploadActivity.class));
        });

        binding.activityInvoiceInputSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInputList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, including the first one after creation.
        getInputList();
    }

    private void getInputList() {
        // showLoading runs on every call, pull to refresh included, so the reply clears both the
        // loading indicator and the refresh header.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_INPUT), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // Guards against the activity being destroyed before the reply; UI calls are
                // skipped then, while parsing and toasts still run.
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceInputSwipe.finishRefresh();
                }
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    List<InvoiceRecordBean> list = JsonUtils.parseList(object.optString("data"), InvoiceRecordBean.class);
                    // Null or empty data clears the list, so the adapter then shows the empty view
                    // from setEmpty.
                    if (list == null || list.size() == 0) {
                        dataList.clear();
                    } else {
                        dataList.clear();
                        dataList.addAll(list);
                    }
                    adapter.replaceData(dataList);
                } else ToastUtils.showShort(object.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
                // Failure clears loading and the refresh header too, so neither stays on screen.
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceInputSwipe.finishRefresh();
                }
                ToastUtils.showShort("连接异常");
            }
        });
    }
}
