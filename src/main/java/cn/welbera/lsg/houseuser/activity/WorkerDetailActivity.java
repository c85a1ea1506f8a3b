/*
 * Loads a service provider's profile by workerId, fills the header, badges and media labels from
 * the response, and lists the categories the provider has joined. initViews reads the extras
 * first, and then initEvents builds the list adapter before sending the request, so the response
 * can fill it. Tapping a category opens PostTaskActivity filled in with this provider and that
 * category, and closes the screens that led here. Jzvd video players are released on pause and get
 * first claim on back presses.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.WorkerDetailEnterAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.bean.WorkerInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityWorkerDetailBinding;
import cn.welbera.lsg.dialog.MediaShowDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class WorkerDetailActivity extends BaseActivity {
    ActivityWorkerDetailBinding mBinding;
    /**
     * Filled by the WORKER_INFO response; the label and list click handlers read it and so assume
     * the load has succeeded.
     */
    private WorkerInfoBean bean;
    /**
     * Starts empty and is replaced by the response's settle list. That same list is handed to the
     * adapter, so an item position indexes both.
     */
    private List<WorkerInfoBean.WorkerDetailEnterBean> enterList;
    private WorkerDetailEnterAdapter enterAdapter;

    /**
     * Stays empty when the extra is missing or empty, and getWorkUserMsg then stops before sending
     * any request.
     */
    private String workerId = "";
    /**
     * "search" when opened from search; any other value selects the order-screen branch in the
     * item click handler.
     */
    private String from;

    @Override
    public void doNormalSet(Boolean needDealKeyBoard, Boolean fitsSystemWindows, int colorPrimary) {
        // The colorPrimary argument is ignored, and color_main is always passed up instead.
        super.doNormalSet(needDealKeyBoard, fitsSystemWindows, R.color.color_main);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityWorkerDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The extras must be read first, because initEvents sends the request with workerId.
        initPreData();
        initEvents();
    }

    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String workerIdStr = bundle.getString("workerId", "");
                from = bundle.getString("from","");
                if (!StringUtils.isEmpty(workerIdStr)) {
                    workerId = workerIdStr;
                }
            }
        }
    }

    private void initEvents() {
        // The adapter must exist before the request, whose callback fills it, and before the click
        // listener below is attached.
        initEnterList();
        getWorkUserMsg();
        mBinding.backicon.setOnClickListener(v -> onBackPressed());
        // Each label opens a MediaShowDialog titled with the label's own text and showing the
        // matching list from the loaded worker.
        mBinding.labelVideo.setOnClickListener(v -> showDialog(mBinding.labelVideo.getText().toString(), bean.getVideos()));
        mBinding.labelCertificate.setOnClickListener(v -> showDialog(mBinding.labelCertificate.getText().toString(), bean.getCertificates()));
        mBinding.labelLicense.setOnClickListener(v -> showDialog(mBinding.labelLicense.getText().toString(), bean.getShopCards()));
        mBinding.labelSoliderCard.setOnClickListener(v -> showDialog(mBinding.labelSoliderCard.getText().toString(), bean.getSoldierCards()));

        enterAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The chosen provider is passed to PostTaskActivity as a one-item SearchUserBean list,
            // sent as Serializable.
            List<SearchUserBean>list = new ArrayList<>();
            SearchUserBean param = new SearchUserBean();
            param.setUserId(bean.getWorkerId());
            param.setPhoto(bean.getPhoto());
            param.setRealName(bean.getRealName());
            list.add(param);
            // Coming from search closes SearchActivity; otherwise both order screens are closed,
            // so they are not left behind the new task screen.
            if(from.equals("search")){
                ActivityUtils.finishActivity(SearchActivity.class);
            }else {
                ActivityUtils.finishActivity(OrderListActivity.class);
                ActivityUtils.finishActivity(MyOrderDetailActivity.class);
            }
            // The category and classify ids and names come from the tapped row i of enterList.
            startActivity(new Intent(this, PostTaskActivity.class).putExtra("user",(Serializable) list).
                    putExtra("typeId",enterList.get(i).getCategory_id()).
                    putExtra("typeName",enterList.get(i).getCategoryName()).
                    putExtra("classifyId",enterList.get(i).getClassify_id()).
                    putExtra("classifyName",enterList.get(i).getClassifyName()));
            // Closes this screen as well, so going back from the task screen does not return here.
            finish();
        });
    }

    /**
     * @desc: 获取服务商信息
     */
    private void getWorkUserMsg() {
        if (StringUtils.isEmpty(workerId)) {
            ToastUtils.showShort("获取服务商信息失败");
            return;
        }

        // The request body carries the current user id from Constant and the provider id.
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("workerId", workerId);

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                AppLog.e("服务商信息  " + response);
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("获取服务商信息异常");
                    return;
                }
                // Code 0 means success; any other code shows the server's msg text.
                if (obj.optInt("code") == 0) {
                    bean = JsonUtils.parse(obj.optString("data"), WorkerInfoBean.class);
                    if (bean == null) {
                        ToastUtils.showShort("获取服务商信息异常");
                        return;
                    }
                    mBinding.nickName.setText(getNoNullText(bean.getRealName()));
                    GlideUtils.getHead(getNoNullText(bean.getPhoto()), mBinding.head);
                    // The score string gets the 分 suffix, so 4.8 is shown as 4.8分.
                    mBinding.score.setText(getNoNullText(bean.getScore()) + "分");

                    // Each flag shows its badge only when it equals 1, and any other value hides
                    // it.
                    if (bean.getIsSoldier() == 1) {
                        mBinding.soldier.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.soldier.setVisibility(View.GONE);
                    }
                    if (bean.getEarnestMoney() == 1) {
                        mBinding.deposit.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.deposit.setVisibility(View.GONE);
                    }
                    if (bean.getInvoice() == 1) {
                        mBinding.invoiceService.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.invoiceService.setVisibility(View.GONE);
                    }

                    // A null list leaves the adapter untouched.
                    if (bean.getJzSettles() != null) {
                        enterList = bean.getJzSettles();
                        enterAdapter.replaceData(enterList);
                    }

                    // Media labels are only ever switched to VISIBLE here and never hidden, so
                    // their starting visibility comes from the layout.
                    if (bean.getVideos() != null && bean.getVideos().size() > 0) {
                        mBinding.labelVideo.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCertificates() != null && bean.getCertificates().size() > 0) {
                        mBinding.labelCertificate.setVisibility(View.VISIBLE);
                    }
                    if (bean.getShopCards() != null && bean.getShopCards().size() > 0) {
                        mBinding.labelLicense.setVisibility(View.VISIBLE);
                    }
                    if (bean.getSoldierCards() != null && bean.getSoldierCards().size() > 0) {
                        mBinding.labelSoliderCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("获取服务商信息失败");
            }
        });
    }

    private void initEnterList() {
        enterList = new ArrayList<>();
        enterAdapter = new WorkerDetailEnterAdapter(R.layout.item_worker_detail_enter);
        // The empty view is shown while the adapter holds no entries.
        enterAdapter.setEmptyView(getEmptyView());
        mBinding.mrvEnterList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mrvEnterList.setAdapter(enterAdapter);
    }

    private void showDialog(String type, List<String> dataList) {
        MediaShowDialog dialog = new MediaShowDialog(this, type, dataList);
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when it has consumed the press, for example by leaving
        // full screen. The back icon also routes through here.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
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
