/*
 * Lists the user's saved invoice details, lets the user add or edit an entry in
 * MyInvoiceInfoEditActivity, and hands a tapped entry back to the calling screen. The list is
 * fetched by a POST of the user id on every onResume and on pull-to-refresh, so entries saved on
 * the edit screen appear on return. invoiceInfoList mirrors the adapter's rows because the item
 * click reads from it by position.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.MyInvoiceInfoAdapter;
import cn.welbera.lsg.bean.MyInvoiceInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMyInvoiceInfoBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class MyInvoiceInfoActivity extends BaseWorkActivity {
    private ActivityMyInvoiceInfoBinding binding;
    private MyInvoiceInfoAdapter adapter;
    /**
     * Must hold the same entries in the same order as the adapter, since the click handler indexes
     * into it; both are replaced together in getInvoiceInfoList.
     */
    private List<MyInvoiceInfoBean> invoiceInfoList;


    @Override
    protected void setLayout() {
        binding = ActivityMyInvoiceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
        protected void initView(Bundle savedInstanceState) {
        invoiceInfoList = new ArrayList<>();
        adapter = new MyInvoiceInfoAdapter(R.layout.item_my_invoice_info);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        binding.activityMyInvoiceInfoList.setLayoutManager(new LinearLayoutManager(this));
        binding.activityMyInvoiceInfoList.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        binding.activityMyInvoiceInfoTitle.setOnClickLeftListener(this);
        binding.activityMyInvoiceInfoAdd.setOnClickListener(v -> {
            // The "action" extra tells the edit screen its mode: "add" alone, or "edit" together
            // with the chosen bean under "data".
            startActivity(new Intent(this, MyInvoiceInfoEditActivity.class).putExtra("action", "add"));
        });
        adapter.setOnEditClickListener(new MyInvoiceInfoAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(MyInvoiceInfoBean infoBean) {
                startActivity(new Intent(MyInvoiceInfoActivity.this, MyInvoiceInfoEditActivity.class).putExtra("action", "edit").putExtra("data", infoBean));
            }
        });
        // Returns the chosen bean under "invoice" with result code -1, which is
        // Activity.RESULT_OK, and closes the screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent result = new Intent();
            result.putExtra("invoice", invoiceInfoList.get(position));
            setResult(-1, result);
            finish();
        });
        binding.activityMyInvoiceInfoSwipe.setOnRefreshListener(refreshLayout -> {
            getInvoiceInfoList();
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInvoiceInfoList();
    }

    private void getInvoiceInfoList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(Constant.getUserId()));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_GET_INVOICE_LIST), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // Both indicators are stopped before any check, so they end on every path,
                // including the null result.
                binding.activityMyInvoiceInfoSwipe.finishRefresh();
                dismissLoading();
                if (result == null) {
                    ToastUtils.showShort("获取数据失败");
                    return;
                }
                JSONObject json = JsonUtils.pareJsonObject(result);
                if (json.optInt("code") == 0) {
                    List<MyInvoiceInfoBean> list = JsonUtils.json2List(json.optString("data"), MyInvoiceInfoBean.class);
                    // A null list leaves the previous rows and invoiceInfoList unchanged.
                    if (list != null) {
                        invoiceInfoList = list;
                        adapter.replaceData(invoiceInfoList);
                    }
                } else if (json.optString("msg") != null) {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A failed request only stops the indicators; the rows already shown stay.
                binding.activityMyInvoiceInfoSwipe.finishRefresh();
                dismissLoading();
            }
        });
    }
}
