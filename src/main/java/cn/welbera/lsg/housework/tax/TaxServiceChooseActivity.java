/*
 * Lists tax service products fetched from the server and routes a tapped product by its cid. cid
 * "1" opens CommissionProtocolActivity. cid "2" and cid "3" open SelfEmployedRegisterActivity with
 * operate "both" or "none" and the cid itself. dataList holds the parsed products and is what the
 * click handler indexes, so it must match what the adapter shows.
 */
package cn.welbera.lsg.housework.tax;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityTaxServiceChooseBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.adapter.ProductAdapter;
import cn.welbera.lsg.housework.model.ProductBean;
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

public class TaxServiceChooseActivity extends BaseWorkActivity {
    private ActivityTaxServiceChooseBinding binding;
    private ProductAdapter adapter;
    private List<ProductBean> dataList;

    @Override
    protected void setLayout() {
        binding = ActivityTaxServiceChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        adapter = new ProductAdapter(R.layout.item_product);
        // The empty view stays on screen until the fetch fills the adapter, and also if it returns
        // nothing.
        adapter.setEmptyView(setEmpty());
        binding.activityTaxServiceChooseProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.activityTaxServiceChooseProduct.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        binding.activityTaxServiceChooseTitle.setOnClickLeftListener(this);
        // The position i indexes dataList, which is valid because replaceData is given that same
        // list. A product without a cid only shows a toast.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            ProductBean productBean = dataList.get(i);
            if (productBean.getCid() != null) {
                if (productBean.getCid().equals("1")) {//委托代办
                    startActivity(new Intent(this, CommissionProtocolActivity.class));
                } else if (productBean.getCid().equals("2")) {//新注册个体户及税务托管
                    Bundle bundle = new Bundle();
                    bundle.putString("operate", "both");
                    bundle.putString("cid", productBean.getCid());
                    startActivity(new Intent(this, SelfEmployedRegisterActivity.class).putExtras(bundle));
                } else if (productBean.getCid().equals("3")) {//个体户
                    Bundle bundle = new Bundle();
                    bundle.putString("operate", "none");
                    bundle.putString("cid", productBean.getCid());
                    startActivity(new Intent(this, SelfEmployedRegisterActivity.class).putExtras(bundle));
                }
            } else {
                ToastUtils.showShort("数据异常");
            }

        });

        // Runs after the click listener is attached, so tapping works as soon as rows appear.
        getTaxProductList();
    }

    /**
     * 获取产品列表
     */
    private void getTaxProductList() {
        // Posts userId with pid "3". With code 0 it parses data.productClassifies into ProductBean
        // rows.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("pid", "3");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PRODUCT_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject jdata = jsonObject.optJSONObject("data");
                    if (jdata == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    // optString returns "" when the key is missing, so the parse below gets an
                    // empty string rather than null.
                    String pList = jdata.optString("productClassifies");
                    try {
                        // A parse exception is caught and only logged. dataList and the adapter
                        // then keep their previous contents.
                        dataList = JsonUtils.parseList(pList, ProductBean.class);
                        if (dataList != null) {
                            adapter.replaceData(dataList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络连接异常");
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
