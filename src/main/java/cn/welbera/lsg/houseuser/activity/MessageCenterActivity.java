/*
 * Shows a paged list of messages of one category and opens a message's detail screen on tap. The
 * category number comes from the launching intent and sets both the title and the request's type
 * parameter, and the signed-in user's id goes with every request. initViews builds the list with
 * its refresh and load-more hooks, then getNetListData fetches page pageNum. pageNum, isRefresh
 * and allTotal are the state shared between the request starters and the response handlers: they
 * decide whether rows are replaced or appended and when paging has ended. onResume also reloads
 * from page one.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.MessageCenterAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.MessageBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMessagecenterBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StartActivityUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MessageCenterActivity extends BaseActivity {

    /**
     * Empty until initPreData maps the intent's category; it stays empty for unknown categories,
     * which makes getTitleStrPro fall back to the default title.
     */
    private String mMessageCenterTitle = "";

    ActivityMessagecenterBinding mBinding;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MessageCenterAdapter mAdapter;
    /**
     * One-based page index sent with each request; reset to 1 by pull-to-refresh and onResume,
     * raised only by load-more.
     */
    private int pageNum = 1;
    /**
     * Total row count from the last successful response; compared with the adapter's row count to
     * decide that paging is over.
     */
    private int allTotal;
    /**
     * Chooses how the next response is applied: true replaces the rows and ends the
     * pull-to-refresh, false appends rows and ends the load-more footer. Each caller sets it just
     * before requesting.
     */
    private boolean isRefresh = true;
    private String userId = "";
    private String type = "";

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    public String getTitleStrPro() {
        if (StringUtils.isEmpty(mMessageCenterTitle) || mMessageCenterTitle.equals("null")) {
            return "消息中心";
        } else {
            return mMessageCenterTitle;
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMessagecenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initPreData();

        initRcv();

        getNetListData();

    }

    private void getNetListData() {
        showLoading();
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGECENTER);
        // Sends userId, type and the current pageNum as a GET. The callbacks run onNetDataSuccess
        // or onNetDataFail and then hide the loading indicator in either case.
        OkHttp3Utils.sendGetRequest(url, UrlParams.messageCenter(userId, type, String.valueOf(pageNum)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                AppLog.e(getLocalClassName(), result);

                JSONObject json = JsonUtils.pareJsonObject(result);
                // A code of 0 marks success; the whole JSON is then parsed again into a
                // MessageBean, which carries its own code, total and rows.
                if (json.optInt("code") == 0) {
                    MessageBean messageBeanData = JsonUtils.parse(json.toString(), MessageBean.class);
                    onNetDataSuccess(messageBeanData);
                } else {
                    String msg = json.optString("msg");
                    if (!StringUtils.isEmpty(msg))
                        ToastUtils.showShort(msg);
                    onNetDataFail();
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络请求失败");
                onNetDataFail();
                dismissLoading();
            }
        });
    }

    private void onNetDataFail() {
        // Ends whichever indicator the pending request started, so neither the refresh spinner nor
        // the load-more footer keeps spinning after an error.
        if (isRefresh) {
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.finishRefresh();
        } else if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
    }

    public void onNetDataSuccess(MessageBean messageBean) {
        if (messageBean != null) {
            int code = messageBean.getCode();
            if (code == 0) {
                allTotal = messageBean.getTotal();
                List<MessageBean.RowsBean> messageList = messageBean.getRows();
                if (isRefresh) {
                    if (mSmartRefreshLayout != null)
                        mSmartRefreshLayout.finishRefresh();
                    // Any load-more state is finished before the rows are swapped for page one.
                    mAdapter.loadMoreComplete();
                    mAdapter.setNewData(messageList);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(messageList);
                }
                // Example: with a total of 25 and loads bringing 10, 10 and 5 rows, the size
                // reaches 25 after the third load and the footer switches to its end state.
                if (mAdapter.getData().size() == allTotal) { //没有更多数据了
                    mAdapter.loadMoreEnd();
                }
            } else {
                String msg = messageBean.getMsg();
                ToastUtils.showShort(msg);
            }
        }
    }

    private void initRcv() {
        // Both the list and the refresh layout come from an included layout inside the binding.
        mRecyclerView = mBinding.llRcvtype.RecyclerView;
        mSmartRefreshLayout = mBinding.llRcvtype.SmartRefreshLayout;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageCenterAdapter(this, R.layout.item_msg_pro);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        // The tapped row's message id and order id are joined by createParamStr; the fourth
        // argument is -1 when the order id is null or empty, otherwise 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean.RowsBean rowsBean = (MessageBean.RowsBean) adapter.getData().get(position);
            if (rowsBean != null) {
                String orderInfoID = rowsBean.getOrderId();
                int id = rowsBean.getId();
                ArrayList<String> params = new ArrayList<>();
                params.add(String.valueOf(id));
                params.add(orderInfoID);
                String paramsStr = StartActivityUtils.createParamStr(params);
                StartActivityUtils.startActivity(getString(R.string.ac_messagedetail), false, paramsStr, StringUtil.isNullOrEmpty(orderInfoID) ? -1 : 1, 4, true);
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Same end check as in onNetDataSuccess, so no request is sent once every row is
            // loaded.
            if (mAdapter.getData().size() == allTotal) { //没有更多数据了
                mAdapter.loadMoreEnd();
            } else {    //加载更多
                isRefresh = false;
                pageNum++;
                getNetListData();
            }
        }, mRecyclerView);

        mBinding.llRcvtype.SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts at page one and replaces the list.
            pageNum = 1;
            isRefresh = true;
            getNetListData();
        });
    }

    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getInt gives 0 when the key is absent, which yields an empty title and a
                // type of "0".
                int anInt = bundle.getInt("messagecentertype");
                mMessageCenterTitle = getTitleData(anInt);
                type = String.valueOf(anInt);
            }
        }
        userId = Constant.getUserId();
    }

    @Override
    public void doNormalSet(Boolean needDealKeyBoard, Boolean fitsSystemWindows, int colorPrimary) {
        // The passed arguments are ignored; the base class always gets false, true and the white
        // color.
        super.doNormalSet(false, true, R.color.color_white);
    }


    /**
     * Maps 1, 2 and 3 to their string resources; any other value returns the empty string.
     */
    private String getTitleData(int anInt) {
        String titStr = "";
        if (anInt == 1) {     //平台消息
            titStr = getString(R.string.ac_pingtai);
        } else if (anInt == 2) {    //用户消息
            titStr = getString(R.string.ac_yonghu);
        } else if (anInt == 3) {    //工人消息
            titStr = getString(R.string.ac_gongren);
        }
        return titStr;
    }


    /**
     * Reloads from the first page on every return to the screen, on top of the load in initViews.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        getNetListData();
    }
}
