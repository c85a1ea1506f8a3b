/*
 * Shows the signed-in user's wallet: balances plus a grouped list of income and expense records.
 * The data is loaded from the server on every resume, on pull-to-refresh and when a date range is
 * completed. An intent extra "from" picks the user or the worker panel in initView, and later
 * branches read it again to decide which fields to fill and whether the pending-refund row closes
 * the screen. Start and end dates come from a year-month-day picker and are kept both as text for
 * the request and as milliseconds for ordering checks. Withdraw buttons check the shown balance,
 * then fetch user info to route to WeChat binding or to withdrawal.
 */
package cn.welbera.lsg.housework;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.BillRecordBean;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMyWalletBinding;
import cn.welbera.lsg.housework.activity.NianduActivity;
import cn.welbera.lsg.housework.adapter.BillRecordAdapter;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyWalletActivity extends BaseWorkActivity implements View.OnClickListener {
    private ActivityMyWalletBinding binding;
    /**
     * Backing list for the record adapter. It is cleared and refilled in place on each successful
     * load, so the adapter and the accordion listener index into the same objects.
     */
    private List<BillRecordBean> dataList;
    private BillRecordAdapter adapter;
    /**
     * Picker times of the chosen start and end dates, used only to reject an end before the start
     * or a start after the end.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Formatted as year-month-day. An empty string means the date is not chosen yet, and the
     * request then sends no range.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Expected to be "user" or "worker"; read from the launching intent in initView.
     */
    private String from;
    /**
     * Re-entrancy guards for the accordion listener. Each is true while the handler that set it is
     * itself expanding or collapsing groups, so the opposite handler ignores the events this
     * causes.
     */
    private boolean isExpanding = false;
    private boolean isCollapsing = false;


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWorkUserMsg();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                from = bundle.getString("from");
                // Any other value leaves both panels at their layout defaults.
                if (from.equals("user")) {
                    binding.activityMyWalletUserShow.setVisibility(View.VISIBLE);
                    binding.activityMyWalletWorkerShow.setVisibility(View.GONE);
                } else if (from.equals("worker")) {
                    binding.activityMyWalletUserShow.setVisibility(View.GONE);
                    binding.activityMyWalletWorkerShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void setUpView() {
        binding.activityMyWalletTitle.setOnClickLeftListener(this);
        binding.activityMyWalletUserShowWithdraw.setOnClickListener(this);
        binding.activityMyWalletWorkerShowWithdraw.setOnClickListener(this);
        binding.activityMyWalletStartTime.setOnClickListener(this);
        binding.activityMyWalletEndTime.setOnClickListener(this);
        binding.activityMyWalletApplyInvoice.setOnClickListener(this);
        // Only in worker mode does this row hand RESULT_OK back to the caller and close the
        // screen; in user mode the tap does nothing.
        binding.activityMyWalletWorkerShowLlAfterwards.setOnClickListener(v -> {
            if (from.equals("worker")) {
                setResult(RESULT_OK);
                this.finish();
            }
        });
        binding.activityMyWalletWorkerShowLlYearInput.setOnClickListener(v -> {
            startActivity(new Intent(this, NianduActivity.class));
        });
        // Refresh reuses the current date filter, so a completed range stays applied.
        binding.activityMyWalletSwipe.setOnRefreshListener(refreshLayout -> {
            getMyWalletInfo(startTime, endTime);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, rather than once in setUpView, shows balances changed by
        // screens opened from this one, such as withdrawal.
        getMyWalletInfo(startTime, endTime);
    }

    /**
     * 我的钱包
     */
    private void getMyWalletInfo(String startTime, String endTime) {
        // Both dates must be set for the range to be sent. With only a start date chosen, both go
        // out empty and the request is unfiltered.
        Map<String, String> params = (!startTime.equals("") && !endTime.equals("")) ? UrlParams.buildRecordList(startTime, endTime) : UrlParams.buildRecordList("", "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WALLET_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                // The refresh spinner is stopped before any early return below, so a bad response
                // never leaves it spinning.
                binding.activityMyWalletSwipe.finishRefresh();
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("获取钱包数据异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                // A code of 0 means success; any other code shows the server's msg text.
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("获取钱包数据异常");
                        return;
                    }
                    // The worker panel also shows pending refund, deposit and this-year income;
                    // the user panel shows balance only.
                    if (from.equals("user")) {
                        String balance = data.optString("balance");
                        binding.activityMyWalletUserShowBalance.setText(balance);
                    } else if (from.equals("worker")) {
                        binding.activityMyWalletWorkerShowBalance.setText(data.optString("balance"));
                        binding.activityMyWalletWorkerShowAfterwards.setText(data.optString("waitRefund"));
                        binding.activityMyWalletWorkerShowDeposit.setText(data.optString("earnestMoney"));
                        binding.activityMyWalletWorkerShowYearInput.setText(data.optString("toYeartotalMoney"));
                    }
                    try {
                        JSONArray groupList = data.optJSONArray("groupList");
                        if (groupList != null && groupList.length() > 0) {
                            // The parsed group list replaces the contents of dataList. A new
                            // adapter and layout manager are created on each load instead of
                            // notifying the old adapter.
                            List list = JsonUtils.parseList(groupList.toString(), BillRecordBean.class);
                            dataList.clear();
                            dataList.addAll(list);
                            adapter = new BillRecordAdapter(dataList);
                            binding.activityMyWalletRecord.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
                            binding.activityMyWalletRecord.setAdapter(adapter);
                            // The first group is opened before setRecordAdapter attaches the
                            // accordion listener, so this initial expand does not run the
                            // collapse-others handler.
                            adapter.toggleGroup(0);
                            setRecordAdapter(adapter);
                        } else {
                            // With no groups, the list is emptied and shown with a fresh adapter
                            // that gets no accordion listener.
                            dataList.clear();
                            adapter = new BillRecordAdapter(dataList);
                            binding.activityMyWalletRecord.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
                            binding.activityMyWalletRecord.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("收支记录数据异常");
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                binding.activityMyWalletSwipe.finishRefresh();
            }
        });
    }

    /**
     * 用户信息
     */
    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("获取用户信息失败");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // The data field is re-read as a string and mapped to UserInfoBean.
                    UserInfoBean userMsg = JsonUtils.parse(jsonObject.optString("data"), UserInfoBean.class);
                    if (userMsg == null) {
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    }
                    // A missing openid means no WeChat account is linked, so withdrawal is routed
                    // to binding first.
                    if (userMsg.getOpenid() == null) {
                        WarningDialog dialog = new WarningDialog(MyWalletActivity.this, "提示", "提现需要绑定微信");
                        dialog.setonDialogComitListener(() -> {
                            // Stores "0" under withdraw_from in shared preferences before opening
                            // the binding screen.
                            SPUtils.getInstance().put("withdraw_from", "0");
                            dialog.dismiss();
                            MyActivityUtil.jumpActivity(MyWalletActivity.this, ActivityWorkBandWxPager.class);
                        });
                        new XPopup.Builder(MyWalletActivity.this).asCustom(dialog).show();
                    } else {
                        MyActivityUtil.jumpActivity(MyWalletActivity.this, WithdrawActivity.class);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络连接异常");
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_my_wallet_apply_invoice) {
            MyActivityUtil.jumpActivity(this, ApplyInvoiceActivity.class);
        } else if (v.getId() == R.id.activity_my_wallet_userShow_withdraw) {//用户 提现
            // The threshold is checked against the text on screen, not a stored number. Text that
            // fails to parse leaves 0 and is rejected. Example: "9.5" is blocked, while "10" or
            // "10.00" passes on to getUserInfo.
            String balance = binding.activityMyWalletUserShowBalance.getText().toString();
            double lastBalance = 0;
            try {
                lastBalance = Double.parseDouble(balance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lastBalance < 10) {
                ToastUtils.showShort("10元以上才能提现！");
                return;
            }
            getUserInfo();
        } else if (v.getId() == R.id.activity_my_wallet_workerShow_withdraw) { //工人 提现
            // Same check as the user branch, against the worker balance field.
            String balance = binding.activityMyWalletWorkerShowBalance.getText().toString();
            double lastBalance = 0;
            try {
                lastBalance = Double.parseDouble(balance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lastBalance < 10) {
                ToastUtils.showShort("10元以上才能提现！");
                return;
            }
            getUserInfo();

        } else if (v.getId() == R.id.activity_my_wallet_start_time) {

            showSelectTime(1);
        } else if (v.getId() == R.id.activity_my_wallet_end_time) {

            showSelectTime(2);
        }
    }


    /**
     * pos 1 sets the start date and pos 2 sets the end date. Picking a start date only stores it,
     * unless it falls after the end date; the list reloads only when an end date is accepted.
     */
    private void showSelectTime(int pos) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern produces year-month-day strings with zero-padded month and day, the
                // form sent in the request.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                switch (pos) {
                    case 1:
                        // Only a start strictly later than the end is rejected, so equal start and
                        // end dates are allowed.
                        if (!endTime.equals("") && date.getTime() > endMillis) {
                            ToastUtils.showShort("结束时间必须大于开始时间");
                            return;
                        }
                        startMillis = date.getTime();
                        startTime = format.format(date);
                        binding.activityMyWalletStartTime.setText(startTime);
                        break;
                    case 2:
                        // An end date needs a start date first, because comparing against
                        // startMillis only has meaning once a start is set.
                        if (!startTime.equals("")) {
                            if (date.getTime() < startMillis) {
                                ToastUtils.showShort("结束时间必须大于开始时间");
                                return;
                            }
                            endMillis = date.getTime();
                            endTime = format.format(date);
                            binding.activityMyWalletEndTime.setText(endTime);
                            // Only this path, an accepted end date, triggers a filtered reload.
                            getMyWalletInfo(startTime,endTime);
                        } else {
                            ToastUtils.showShort("请先输入开始时间");
                        }
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.show();
    }

    /**
     * Makes the list behave as an accordion. Expanding a group collapses every group whose time
     * differs, under isExpanding so those collapses are not answered. Collapsing a group expands
     * the one after it in dataList, under isCollapsing so that expand does not close the rest.
     * Example with three groups and the first open: closing the first opens the second.
     */
    private void setRecordAdapter(BillRecordAdapter adapter) {
        adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                if (!isCollapsing) {
                    isExpanding = true;
                    for (BillRecordBean dataBean : dataList) {
                        // Groups are matched by their time value rather than by reference, so
                        // groups sharing a time stay open together.
                        if (!((BillRecordBean) group).getTime().equals(dataBean.getTime())) {
                            adapter.collapseGroup(dataBean);
                        }
                    }
                    isExpanding = false;
                }
            }

            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
                if (!isExpanding) {
                    isCollapsing = true;
                    int i = dataList.indexOf(group);
                    // The last group has no successor, so collapsing it leaves every group closed.
                    if (i < dataList.size() - 1) {
                        adapter.expandGroup((ExpandableGroup) dataList.get(i + 1));
                    }
                    isCollapsing = false;
                }
            }
        });
    }
}
