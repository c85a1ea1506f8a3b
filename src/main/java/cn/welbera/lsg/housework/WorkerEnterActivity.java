/*
 * Shows two tabs of categories for the current worker, entered and not yet entered, each in its
 * own RecyclerView. Tapping a tab header restyles both headers, shows that tab's list, hides the
 * other and reloads the visible one from the server. onResume reloads whichever list is visible,
 * so the data refreshes after returning from another screen. Tapping an entered item opens
 * WorkerEnterDetailActivity with its id as "sortId"; tapping a not-entered item opens
 * AddEnterActivity with it as "classifyId".
 */
package cn.welbera.lsg.housework;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.WorkerEnteredAdapter;
import cn.welbera.lsg.adapter.WorkerNotEnterAdapter;
import cn.welbera.lsg.bean.WorkerEnterBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWorkerEnterBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class WorkerEnterActivity extends BaseWorkActivity {
    private ActivityWorkerEnterBinding mBinding;
    private WorkerEnteredAdapter enteredAdapter;
    private WorkerNotEnterAdapter notEnterAdapter;
    @Override
    protected void setLayout() {
        mBinding = ActivityWorkerEnterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each adapter gets the view from setEmpty, shown while its list has no items.
        enteredAdapter = new WorkerEnteredAdapter(R.layout.item_worker_entered);
        enteredAdapter.setEmptyView(setEmpty());
        mBinding.activityWorkerEnterRvEntered.setLayoutManager(new LinearLayoutManager(this));
        mBinding.activityWorkerEnterRvEntered.setAdapter(enteredAdapter);
        notEnterAdapter = new WorkerNotEnterAdapter(R.layout.item_worker_not_enter);
        notEnterAdapter.setEmptyView(setEmpty());
        mBinding.activityWorkerEnterRvNotEnter.setLayoutManager(new LinearLayoutManager(this));
        mBinding.activityWorkerEnterRvNotEnter.setAdapter(notEnterAdapter);
    }

    @Override
    protected void setUpView() {
        mBinding.activityWorkerEnterTitle.setOnClickLeftListener(this);
        // The selected tab gets green text and a visible underline; the other gets dark text and
        // no underline.
        mBinding.activityWorkerEnterRlEntered.setOnClickListener(view -> {
            mBinding.activityWorkerEnterTvEntered.setTextColor(Color.parseColor("#57c7af"));
            mBinding.activityWorkerEnterLineEntered.setVisibility(View.VISIBLE);
            mBinding.activityWorkerEnterTvNotEnter.setTextColor(Color.parseColor("#111111"));
            mBinding.activityWorkerEnterLineNotEnter.setVisibility(View.GONE);
            mBinding.activityWorkerEnterRvEntered.setVisibility(View.VISIBLE);
            mBinding.activityWorkerEnterRvNotEnter.setVisibility(View.GONE);
            getEnteredData();
        });
        mBinding.activityWorkerEnterRlNotEnter.setOnClickListener(view -> {
            mBinding.activityWorkerEnterTvEntered.setTextColor(Color.parseColor("#111111"));
            mBinding.activityWorkerEnterLineEntered.setVisibility(View.GONE);
            mBinding.activityWorkerEnterTvNotEnter.setTextColor(Color.parseColor("#57c7af"));
            mBinding.activityWorkerEnterLineNotEnter.setVisibility(View.VISIBLE);
            mBinding.activityWorkerEnterRvEntered.setVisibility(View.GONE);
            mBinding.activityWorkerEnterRvNotEnter.setVisibility(View.VISIBLE);
            getNotEnterData();
        });
        enteredAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            WorkerEnterBean workerEnterBean= (WorkerEnterBean) baseQuickAdapter.getData().get(i);
            Bundle bundle=new Bundle();
            // A null id is sent as "", so the detail screen always receives a "sortId" string.
            bundle.putString("sortId",workerEnterBean.getId()==null?"":workerEnterBean.getId());
            MyActivityUtil.jumpActivity(this,WorkerEnterDetailActivity.class,bundle);
        });

        notEnterAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            WorkerEnterBean workerEnterBean= (WorkerEnterBean) baseQuickAdapter.getData().get(i);
            String classifyId=workerEnterBean.getId()==null?"":workerEnterBean.getId();
            Bundle bundle=new Bundle();
            bundle.putString("classifyId",classifyId);
            ActivityUtils.startActivity(bundle,AddEnterActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0 is View.VISIBLE. The first resume loads whichever list the layout makes visible; later
        // resumes keep the tab the user chose.
        if (mBinding.activityWorkerEnterRvEntered.getVisibility()==0){
            getEnteredData();
        }else {
            getNotEnterData();
        }

    }

    private void getEnteredData() {
        showLoading();
        // The entered list passes an extra "2" to UrlParams.ruzhu, which the not-entered request
        // omits, and uses a different endpoint.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERCLASSIFY), UrlParams.ruzhu(Constant.getUserId(), "2"), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                // Loading is dismissed before any early return, so the spinner never stays up.
                // Unparseable JSON returns silently here, unlike the not-entered list, which shows
                // a toast.
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject==null){
                    return;
                }
                if (jsonObject.optInt("code") == 0){
                    List<WorkerEnterBean> workerEnterBeans= JsonUtils.parseList(jsonObject.optString("data"),WorkerEnterBean.class);
                    if (workerEnterBeans==null){
                        return;
                    }
                    // replaceData swaps the whole list, so repeated reloads do not duplicate rows.
                    // A null parse result keeps the previous rows.
                    enteredAdapter.replaceData(workerEnterBeans);

                }else {
                    String msg=jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(msg)){
                        ToastUtils.showShort(msg);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                // The loading indicator is also cleared when the request fails outright.
                ToastUtils.showShort("网络请求失败");
            }
        });
    }
    private void getNotEnterData(){
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERUNSETCLASSIFY),  UrlParams.ruzhu(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject==null){
                    // Unparseable JSON shows a toast instead of failing silently.
                    ToastUtils.showShort("获取未入驻列表异常");
                    return;
                }
                if (jsonObject.optInt("code") == 0){
                    List<WorkerEnterBean> workerEnterBeans= JsonUtils.parseList(jsonObject.optString("data"),WorkerEnterBean.class);
                    if (workerEnterBeans==null){
                        return;
                    }
                    // Replaces the rows in full. A null parse result returns early and keeps the
                    // old rows.
                    notEnterAdapter.replaceData(workerEnterBeans);
                    return;
                }else {
                    String msg=jsonObject.optString("msg");
                    // An empty server msg shows no toast at all.
                    if (!StringUtils.isEmpty(msg)){
                        ToastUtils.showShort(msg);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }
}
