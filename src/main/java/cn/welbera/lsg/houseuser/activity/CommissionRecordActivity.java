/*
 * Shows the signed-in user's commission records as expandable groups and reloads them for a date
 * range picked in two day pickers. setUpView creates the list and adapter and fires the first
 * request with an empty range. Later requests come from the end picker and from pull-to-refresh,
 * both through getRecordList, which posts userId, startTime and endTime. A successful reply
 * replaces dataList, rebuilds the adapter, opens the first group and wires the accordion listener
 * in setRecordAdapter. The range text and millis fields are shared between the picker callback and
 * the refresh listener.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.CommissionRecordAdapter;
import cn.welbera.lsg.bean.CommissionRecordBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityCommissionRecordBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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

/**
 * 佣金记录
 */
public class CommissionRecordActivity extends BaseWorkActivity implements View.OnClickListener{
    private ActivityCommissionRecordBinding binding;
    /**
     * The chosen range as yyyy-MM-dd text; empty means unset, and both values are sent empty on
     * the first load. The millis fields hold the same picks as epoch time and are only compared
     * once the matching text is non-empty.
     */
    private String startTime="";
    private String endTime="";
    private long startMillis;
    private long endMillis;
    private List<CommissionRecordBean> dataList;
    private CommissionRecordAdapter adapter;
    /**
     * Reentrancy guards for the accordion listener: while one callback is expanding or collapsing
     * groups itself, the other callback sees the flag and does nothing.
     */
    private boolean isExpanding=false;
    private boolean isCollapsing=false;
    @Override
    protected void setLayout() {
        binding=ActivityCommissionRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activityCommissionDetailTitle.setOnClickLeftListener(this);
        binding.activityCommissionDetailStartTime.setOnClickListener(this);
        binding.activityCommissionDetailEndTime.setOnClickListener(this);
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        dataList=new ArrayList<>();
        adapter=new CommissionRecordAdapter(dataList);
        binding.activityCommissionDetailRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.activityCommissionDetailRecord.setAdapter(adapter);
        // Pull-to-refresh reloads with whatever range is stored, so a start picked without an end
        // is sent with an empty endTime.
        binding.activityCommissionDetailSwipe.setOnRefreshListener(refreshLayout->{
            getRecordList(startTime,endTime);
        });
        getRecordList("","");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.activity_commission_detail_start_time){
            showSelectTime(1);
        }else if (v.getId()==R.id.activity_commission_detail_end_time){
            showSelectTime(2);
        }
    }

    /**
     * pos 1 sets the start and pos 2 sets the end. The picker shows year, month and day only.
     * Picking a start never reloads, while picking a valid end does.
     */
    private void showSelectTime(int pos){
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                switch (pos){
                    case 1:
                        // A start later than the chosen end is refused. Equal instants are
                        // accepted, because the test is strictly greater.
                        if (!endTime.equals("") && date.getTime() > endMillis){
                            ToastUtils.showShort("结束时间必须大于开始时间");
                            return;
                        }
                        startMillis=date.getTime();
                        startTime=format.format(date);
                        binding.activityCommissionDetailStartTime.setText(startTime);
                        break;
                    case 2:
                        // An end needs a start first. Example: with a start stored as millis 1000,
                        // an end at 500 is rejected with a toast and nothing is stored; an end at
                        // 1000 passes and triggers a reload.
                        if (!startTime.equals("")){
                            if (date.getTime() < startMillis){
                                ToastUtils.showShort("结束时间必须大于开始时间");
                                return;
                            }
                            endMillis=date.getTime();
                            endTime=format.format(date);
                            binding.activityCommissionDetailEndTime.setText(endTime);
                            getRecordList(startTime,endTime);
                        }else {
                            ToastUtils.showShort("请先输入开始时间");
                        }
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        pickerView.show();
    }

    /**
     * 获取佣金记录列表
     */
    private void getRecordList(String startTime,String endTime){
        Map<String,String> map=new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MY_COMMISSION_DETAIL), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // The refresh spinner is stopped before any parsing, so every outcome, errors
                // included, ends the refresh.
                binding.activityCommissionDetailSwipe.finishRefresh();
                JSONObject obj= JsonUtils.pareJsonObject(object);
                if (obj==null){
                    ToastUtils.showShort("数据异常");
                }else {
                    if (obj.optInt("code")==0){
                        JSONObject data= obj.optJSONObject("data");
                        if (data==null){
                            ToastUtils.showShort("佣金数据异常");
                            return;
                        }
                        try {
                            JSONArray recordArr=data.optJSONArray("groupList");
                            // A list that fails to parse leaves the rows from the previous load
                            // on screen; an absent or empty groupList clears them.
                            if (recordArr!=null && recordArr.length()>0){
                                List<CommissionRecordBean> recordList= JsonUtils.parseList(recordArr.toString(),CommissionRecordBean.class);
                                if (recordList==null){
                                    return;
                                }
                                dataList.clear();
                                dataList.addAll(recordList);
                                // A fresh adapter and layout manager are installed on each
                                // successful load, replacing the previous adapter and its
                                // listener.
                                adapter=new CommissionRecordAdapter(dataList);
                                binding.activityCommissionDetailRecord.setLayoutManager(new LinearLayoutManager(CommissionRecordActivity.this));
                                binding.activityCommissionDetailRecord.setAdapter(adapter);
                                // The first group is expanded before setRecordAdapter attaches the
                                // listener, so this expansion does not run the accordion logic.
                                adapter.toggleGroup(0);
                                setRecordAdapter(adapter);

                            }else {
                                dataList.clear();
                                // Notifies whichever adapter is current, which still wraps
                                // dataList.
                                adapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            ToastUtils.showShort("佣金记录数据异常");
                        }
                    }else {
                        ToastUtils.showShort(obj.optString("msg"));
                    }
                }
            }
            @Override
            public void onFailure(Call call) {
                binding.activityCommissionDetailSwipe.finishRefresh();
            }
        });
    }

    /**
     * Makes the groups behave as an accordion: expanding one collapses every group with a
     * different time, and collapsing one opens the group below it.
     */
    private void setRecordAdapter(CommissionRecordAdapter adapter){
        adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                if (!isCollapsing){
                    isExpanding=true;
                    for (CommissionRecordBean item:dataList){
                        // Groups are matched by getTime, so another group with the same time stays
                        // open.
                        if (!((CommissionRecordBean) group).getTime().equals(item.getTime())){
                            adapter.collapseGroup(item);
                        }
                    }
                    isExpanding=false;
                }
            }
            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
                if (!isExpanding){
                    isCollapsing=true;
                    // indexOf finds the group because the adapter was built on the same dataList
                    // objects. Example: with three groups, collapsing index 1 expands index 2, and
                    // collapsing index 2 opens nothing. The expansion runs with isCollapsing set,
                    // so it does not collapse the rest.
                    int pos=dataList.indexOf(group);
                    if (pos < dataList.size()-1){
                        adapter.expandGroup(dataList.get(pos+1));
                    }
                    isCollapsing=false;
                }
            }
        });
    }

}
