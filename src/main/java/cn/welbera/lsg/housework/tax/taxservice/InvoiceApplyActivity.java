/*
 * Lists invoice applications for the user and lets each be agreed or refused. getApplyList posts
 * the user id and page number to TAX_INVOICE_APPLY and replaces the whole list with the reply. It
 * runs once from setUpView and again on every pull to refresh. Agree and refuse from the adapter
 * call operateApply with status 1 or 0. On success the item is removed from dataList and the
 * adapter at the same index without reloading, so the two must stay in the same order.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityInvoiceApplyBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.adapter.InvoiceApplyAdapter;
import cn.welbera.lsg.housework.model.InvoiceApplyBean;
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

public class InvoiceApplyActivity extends BaseWorkActivity {
    private ActivityInvoiceApplyBinding binding;

    /**
     * Mirror of the adapter's rows; operateApply looks items up here to find the index to remove.
     */
    private List<InvoiceApplyBean> dataList;
    private InvoiceApplyAdapter adapter;
    /**
     * Nothing shown changes it, so each load asks for page 1 and replaces what was there.
     */
    private int pageNum = 1;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityInvoiceApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        adapter = new InvoiceApplyAdapter(R.layout.item_invoice_apply);
        // setEmpty comes from the base activity and gives the view the list shows when no rows are
        // loaded.
        adapter.setEmptyView(setEmpty());
        binding.activityInvoiceApplyData.setLayoutManager(new LinearLayoutManager(this));
        binding.activityInvoiceApplyData.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        binding.activityInvoiceApplyTitle.setOnClickLeftListener(this);
        adapter.setOnOperateClickListener(new InvoiceApplyAdapter.OnOperateClickListener() {
            @Override
            public void agree(InvoiceApplyBean item) {
                operateApply(item, "1");
            }

            @Override
            public void refuse(InvoiceApplyBean item) {
                operateApply(item, "0");
            }
        });
        binding.activityInvoiceApplySwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getApplyList();
            }
        });
        getApplyList();
    }

    private void getApplyList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("pageNum", String.valueOf(pageNum));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_APPLY), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // The reply may arrive after the activity is gone; then the loading and refresh
                // calls are skipped, but parsing, the list update and toasts still run.
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceApplySwipe.finishRefresh();
                }
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    List<InvoiceApplyBean> list = JsonUtils.parseList(object.optString("data"), InvoiceApplyBean.class);
                    // A null or empty data list still clears the rows, so old entries do not
                    // linger after a reply with no data.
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
                if (!isDestroyed()) {
                    dismissLoading();
                    binding.activityInvoiceApplySwipe.finishRefresh();
                }
                ToastUtils.showShort("连接异常");
            }
        });
    }

    /**
     * Sends the item's getMyUuid value as kaiPiaoId with the given status; the caller passes 1 for
     * agree and 0 for refuse.
     */
    private void operateApply(InvoiceApplyBean item, String status) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("kaiPiaoId", item.getMyUuid());
        map.put("status", status);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_INVOICE_APPLY_AGREE_OR_REFUSE), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    // contains and indexOf rely on InvoiceApplyBean equality. If a refresh
                    // replaced the list while this request was out, the item may be gone, and the
                    // user is asked to refresh instead. For example, an item at index 2 is removed
                    // from dataList and from adapter position 2 alike.
                    if (dataList.size() > 0 && dataList.contains(item)) {
                        int index = dataList.indexOf(item);
                        dataList.remove(index);
                        adapter.remove(index);
                        ToastUtils.showShort("操作成功");
                    } else ToastUtils.showShort("数据异常，请刷新重试");
                } else ToastUtils.showShort(object.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("连接异常");
            }
        });
    }
}
