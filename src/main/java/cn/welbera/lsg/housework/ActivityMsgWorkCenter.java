/*
 * Shows the current user's housework messages in a list with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. initView shows a loading indicator and fetches the
 * list 300 ms later, and every refresh or load-more gesture repeats the same GET request after 500
 * ms. The response callback uses the adapter that setUpView creates. Each successful response
 * replaces the whole adapter contents through setNewData, so load-more swaps in a fresh list
 * rather than appending.
 */
package cn.welbera.lsg.housework;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMsgCenterWorkBinding;
import cn.welbera.lsg.housework.adapter.AdapterMsgList;
import cn.welbera.lsg.housework.model.MessageCenter;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMsgWorkCenter extends BaseWorkActivity{
    private List<MessageCenter> dataList;
    private AdapterMsgList adapterMsgList;
    /**
     * Set from the response's "total" field and only used to choose between filling the list from
     * "rows" and showing the empty view.
     */
    private int total = 0;
    ActivityMsgCenterWorkBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding=ActivityMsgCenterWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.msgTitle.setOnClickLeftListener(this);
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMsgCenterList();

            }
        },300);
    }

    @Override
    protected void setUpView() {
        adapterMsgList =new AdapterMsgList( R.layout.adapter_msg_center_item_work);
        binding.msgRecyc.setLayoutManager( new LinearLayoutManager(this));
        binding.msgRecyc.setAdapter(adapterMsgList);
        adapterMsgList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's own data, so the position always
                // matches what is on screen.
                MessageCenter msgDetails= (MessageCenter) adapter.getData().get(position);
                Bundle bundle =new Bundle();
                bundle.putString("id",String.valueOf(msgDetails.getId()));
                // Marks the message as read locally and rebinds that row, so it shows as read
                // before the detail screen opens.
                msgDetails.setReadFlag(1);
                adapterMsgList.setData(position,msgDetails);
                startActivity(new Intent(ActivityMsgWorkCenter.this, ActivityMsgWorkDetails.class).putExtras(bundle));
            }
        });
        binding.refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getMsgCenterList();
                        // The indicator is stopped as soon as the request is sent, not when the
                        // response arrives; the response callback also calls finishLoadMore.
                        refreshlayout.finishLoadMore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getMsgCenterList();
                        // Refresh runs the same request as load-more, with no separate first-page
                        // reset.
                        refreshlayout.finishRefresh();

                    }
                }, 500);

            }
        });
    }






    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 消息查询
     */
    private void getMsgCenterList(){
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKMSGCENTER), UrlParams.buildGetList(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject= JsonUtils.pareJsonObject(object);
                // An unparseable body only clears the loading and load-more indicators and leaves
                // the current list as it is.
                if(jsonObject==null){
                    dismissLoading();
                    binding.refsh.finishLoadMore();
                    return;
                }
                if(jsonObject.optInt("code")==0){
                    total=jsonObject.optInt("total");
                    // A list is built only when total is positive; the "rows" array is then
                    // expected to be present.
                    if(total>0){
                        dataList=new ArrayList<>();
                        JSONArray rows= jsonObject.optJSONArray("rows");
                        for(int i=0;i<rows.length();i++){
                            // A row that fails to parse is skipped, so three rows with the second
                            // one malformed give a two-item list.
                            try {
                                MessageCenter msgDetails = JsonUtils.parse(rows.getJSONObject(i).toString(),MessageCenter.class);
                                dataList.add(msgDetails);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        dataList=new ArrayList<>();
                        // Zero messages installs an empty list together with the empty-state view.
                        adapterMsgList.setEmptyView(setEmpty());
                    }
                }else {
                    // On a non-zero code, dataList keeps whatever the previous response left in
                    // it, and that list is set on the adapter again below.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
                adapterMsgList.setNewData(dataList);
                binding.refsh.finishLoadMore();
                AppLog.e("消息中心   "+object);
            }

            @Override
            public void onFailure(Call call) {
                        // A network failure only hides the loading indicator, and the list keeps
                        // its last contents.
                        dismissLoading();
            }
        });
    }

}
