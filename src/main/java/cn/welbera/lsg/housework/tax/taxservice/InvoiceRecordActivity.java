/*
 * Shows the user's invoice records in a pull-to-refresh list. The list loads once when the screen
 * is set up and again on each pull. Each load posts the user id with status "1" and replaces the
 * whole list with the server's data array. dataList is kept here and handed to the adapter after
 * every successful load, so the adapter's rows follow it.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityInvoiceRecordBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.adapter.InvoiceRecordAdapter;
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

public class InvoiceRecordActivity extends BaseWorkActivity {
    private ActivityInvoiceRecordBinding binding;

    /**
     * Cleared and refilled in place on each successful load, so the same list object lasts for the
     * whole screen.
     */
    private List<InvoiceRecordBean> dataList;
    private InvoiceRecordAdapter adapter;

    @Override
    protected void setLayout() {
        binding = ActivityInvoiceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        adapter = new InvoiceRecordAdapter(R.layout.item_invoice_record);
        // The empty view shows whenever the adapter has no rows, such as before the first load or
        // after an empty response.
        adapter.setEmptyView(setEmpty());
        binding.activityInvoiceRecordData.setLayoutManager(new LinearLayoutManager(InvoiceRecordActivity.this));
        binding.activityInvoiceRecordData.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        binding.activityInvoiceRecordTitle.setOnClickLeftListener(this);
        binding.activityInvoiceRecordSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRecordList();
            }
        });
        // The first load runs without a pull; the refresh listener above repeats the same request.
        getRecordList();
    }

    private void getRecordList() {
        // Both callbacks dismiss this indicator and end the refresh animation, so neither stays on
        // after a pull.
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Constant.getUserId());
        paramsMap.put("status", "1");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_RECORD), paramsMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                // The views are touched only while the activity is alive; a response that arrives
                // after it is destroyed skips this step.
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceRecordSwipe.finishRefresh();
                }
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    List<InvoiceRecordBean> records = JsonUtils.parseList(object.optString("data"), InvoiceRecordBean.class);
                    // A null or empty result clears the rows, so the empty view appears instead of
                    // records from an earlier load.
                    if (records == null || records.size() == 0) {
                        dataList.clear();
                    } else {
                        dataList.clear();
                        dataList.addAll(records);
                    }
                    // Pushes the refreshed dataList to the adapter in both branches above.
                    adapter.replaceData(dataList);
                } else {
                    // A non-zero code leaves the current rows as they are and shows the server's
                    // message.
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceRecordSwipe.finishRefresh();
                }
                // Only a generic toast is shown, and the rows from the last successful load stay.
                ToastUtils.showShort("连接异常");
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
