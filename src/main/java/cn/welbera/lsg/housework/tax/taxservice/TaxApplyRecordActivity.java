/*
 * Lists the user's tax filing records and, when a record is tapped, opens its first filing
 * screenshot in the image viewer. setUpView sets up the adapter and click handler, then posts the
 * user id once. A response with code 0 replaces dataList with the parsed data.rows and hands it to
 * the adapter. The click handler reads dataList by position, so it depends on dataList holding the
 * same records the adapter shows.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityTaxApplyRecordBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;
import cn.welbera.lsg.housework.adapter.TaxApplyRecordAdapter;
import cn.welbera.lsg.housework.model.TaxApplyRecordBean;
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

public class TaxApplyRecordActivity extends BaseWorkActivity {
    private ActivityTaxApplyRecordBinding binding;

    private TaxApplyRecordAdapter adapter;
    /**
     * Starts as an empty list in initView and is swapped for the parsed list on each successful
     * load; item clicks index into it.
     */
    private List<TaxApplyRecordBean> dataList;

    @Override
    protected void setLayout() {
        binding = ActivityTaxApplyRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
    }

    @Override
    protected void setUpView() {
        binding.activityTaxApplyRecordTitle.setOnClickLeftListener(this);
        adapter = new TaxApplyRecordAdapter(R.layout.item_tax_apply_info);
        // The empty view shows until the request fills the list, and stays if the server returns
        // no rows.
        adapter.setEmptyView(setEmpty());
        binding.activityTaxApplyRecordContent.setLayoutManager(new LinearLayoutManager(TaxApplyRecordActivity.this));
        binding.activityTaxApplyRecordContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // A record with no first screenshot URL shows a toast instead of opening the viewer.
            if (dataList.get(position).getShenBaoJieTu1() == null) {
                ToastUtils.showShort("数据异常");
                return;
            }
            // The viewer is given a list of URLs and a start index; here the list holds one item
            // and the index is 0.
            ArrayList<String> picList = new ArrayList<>();
            picList.add(dataList.get(position).getShenBaoJieTu1());
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urlList", picList);
            bundle.putInt("pos", 0);
            startActivity(new Intent(this, WorkShowImgAndVideoActivity.class).putExtras(bundle));
        });
        // Loaded once when the screen is set up; there is no refresh.
        getTaxApplyRecord();
    }

    private void getTaxApplyRecord() {
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_APPLY_RECORD), paramsMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String responseStr) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(responseStr);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    // Records sit under data.rows; a missing data object is treated as a bad
                    // response.
                    JSONObject data = object.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    // Parse errors are caught, so a malformed rows value shows a toast rather than
                    // propagating out of the callback.
                    try {
                        dataList = JsonUtils.parseList(data.optString("rows"), TaxApplyRecordBean.class);
                        // The adapter is updated only when parsing returned a list.
                        if (dataList != null) {
                            adapter.replaceData(dataList);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("数据异常");
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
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
