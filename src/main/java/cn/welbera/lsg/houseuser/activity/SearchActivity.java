/*
 * Drives a worker search screen. A typed or remembered term goes to a search endpoint, the
 * returned categories fill a horizontal chip list with the first one chosen, and each category
 * choice starts a one-shot location fix whose coordinates are posted to fetch matching users.
 * typeId, typeName, classifyId and classifyName hold the current choice and are rewritten by
 * getCategoryList, the chip click, the picker and followType. selectUserList holds checked users
 * and is emptied whenever the category changes or a fresh user list arrives. When the "from" and
 * "cData" extras are both present, categories come from the intent, and submit either opens
 * PostTaskActivity or returns the choice to the caller.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SearchCategoryAdapter;
import cn.welbera.lsg.adapter.SearchUserAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.bean.SearchCategoryBean;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivitySearchBinding;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SearchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivitySearchBinding binding;
    private final static int CODE_LOCATION = 0x0111;

    /**
     * Past search terms, newest at index 0. The search button caps the list at nine entries, and
     * the whole list is stored as a JSON array under USER_SEARCH_HISTORY.
     */
    private List<String> historyList;
    private List<SearchCategoryBean> categoryList;
    private SearchCategoryAdapter categoryAdapter;
    private List<SearchUserBean> userList;
    private SearchUserAdapter userAdapter;

    /**
     * These four start empty. The intent may set typeId and typeName, and getCategoryList copies
     * server fields into all four, so any of them can become null; the submit handler checks for
     * that.
     */
    private String typeId = "";
    private String typeName = "";
    private String classifyId = "";
    private String classifyName = "";

    /**
     * Users whose checkbox is ticked in the current list; this list is passed as the "user" extra
     * on submit.
     */
    private List<SearchUserBean> selectUserList;

    /**
     * Chooses what submit does: "main" opens PostTaskActivity, "worker" returns a result, anything
     * else (including null when the extra is absent) does nothing.
     */
    private String from = "";

    /**
     * Holds at most one live location client; startLocation destroys the previous one before
     * replacing it, and onDestroy releases it.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: preLoad creates the lists and adapters that initContent fills and that
        // initEvent attaches listeners to.
        preLoad();
        initContent();
        initEvent();
    }

    private void preLoad() {

        selectUserList = new ArrayList<>();

        historyList = new ArrayList<>();

        categoryList = new ArrayList<>();
        categoryAdapter = new SearchCategoryAdapter(R.layout.item_search_category);
        binding.activitySearchCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.activitySearchCategoryList.setAdapter(categoryAdapter);

        userList = new ArrayList<>();
        userAdapter = new SearchUserAdapter(R.layout.item_search_user);
        userAdapter.setEmptyView(getEmptyView());
        binding.activitySearchUserList.setLayoutManager(new LinearLayoutManager(this));
        binding.activitySearchUserList.setAdapter(userAdapter);

        // The restore is skipped when nothing is stored or the stored value is the empty string
        // written by the delete dialog.
        String strSearch = SPUtils.getInstance().getString(Constant.USER_SEARCH_HISTORY);
        if (strSearch!=null && !strSearch.equals("")){
            historyList = JSON.parseArray(strSearch, String.class);
            // The hint doubles as a default query: when the input is empty, the search button
            // searches this most recent term.
            binding.activitySearchInput.setHint(historyList.get(0));
            binding.activitySearchHistoryList.setAdapter(setNewTagAdapter(historyList));
        }

    }

    private void initContent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");

        // Unchecked cast of the serialized extra; it is null when the caller did not supply
        // "cData".
        List<KineOneBean> categoryKineOne = (List<KineOneBean>) intent.getSerializableExtra("cData");

        if (intent.getStringExtra("typeId")!=null){
            typeId = intent.getStringExtra("typeId");
        }
        if (intent.getStringExtra("typeName")!=null){
            typeName = intent.getStringExtra("typeName");
        }

        // Without both extras the screen stays on the history panel and waits for a search, but
        // typeId and typeName from the intent are already kept.
        if (from==null || categoryKineOne==null){
            return;
        }

        binding.activitySearchLlHistory.setVisibility(View.GONE);
        binding.activitySearchLlCategory.setVisibility(View.VISIBLE);

        if (categoryKineOne!=null && categoryKineOne.size()!=0){
            for (int i=0; i<categoryKineOne.size(); i++){
                SearchCategoryBean categoryBean = new SearchCategoryBean();
                // A failure while copying the id is only printed, and the entry is still added
                // with its name and type.
                try {
                    categoryBean.setId(categoryKineOne.get(i).getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                categoryBean.setClassifyName(categoryKineOne.get(i).getName());
                // Every entry carries the intent's typeId and typeName, so followType keeps the
                // current type when they are empty.
                categoryBean.setCategroyId(typeId);
                categoryBean.setCategoryName(typeName);
                if (i == 0) {
                    categoryBean.setSelect(true);
                } else {
                    categoryBean.setSelect(false);
                }
                categoryList.add(categoryBean);
            }
            categoryAdapter.replaceData(categoryList);
            // The first entry is preselected, so its id and name become the current classify
            // before location is requested to load its users.
            classifyId = categoryList.get(0).getId();
            classifyName = categoryList.get(0).getClassifyName();

            requestLocation();
        }else {
            ToastUtils.showShort("暂无分类");
        }
    }

    private void initEvent() {
        binding.activitySearchBack.setOnClickListener(v -> {
            finish();
        });
        binding.activitySearchHistoryDelete.setOnClickListener(v -> {
            showDeleteDialog();
        });

        binding.activitySearchSelect.setOnClickListener(v -> {
            showSearchSelect();
        });

        binding.activitySearchHistoryList.setOnTagClickListener((view, position, parent) -> {
            // Tapping a tag searches that term directly and shows it in the input; it does not
            // reorder or re-save the history.
            getCategoryList(historyList.get(position));
            binding.activitySearchInput.setText(historyList.get(position));
            return false;
        });

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Exactly one chip stays selected: the tapped position is set and every other entry is
            // cleared.
            for (int i = 0; i < categoryList.size(); i++) {
                if (i == position) {
                    categoryList.get(i).setSelect(true);
                } else {
                    categoryList.get(i).setSelect(false);
                }
            }
            followType(position);
            classifyId = categoryList.get(position).getId();
            classifyName = categoryList.get(position).getClassifyName();

            categoryAdapter.replaceData(categoryList);
            // Users and ticks from the previous category are dropped before the refetch, so they
            // cannot be submitted under the new classifyId.
            userList.clear();
            userAdapter.replaceData(userList);
            selectUserList.clear();
            binding.activitySearchSelectNumber.setVisibility(View.GONE);
            binding.activitySearchSelectNumber.setText("0");

            requestLocation();
        });
        // onChange keeps selectUserList in step with the checkboxes; remove drops the first
        // element equal to the item. The badge shows the count and is hidden at zero.
        userAdapter.setOnChangeListener(new SearchUserAdapter.OnChangeListener() {
            @Override
            public void onChange(SearchUserBean item, boolean isChecked) {
                if (selectUserList == null) {
                    return;
                }
                if (isChecked) {
                    selectUserList.add(item);
                } else {
                    selectUserList.remove(item);
                }
                if (selectUserList.size() > 0) {
                    binding.activitySearchSelectNumber.setVisibility(View.VISIBLE);
                    binding.activitySearchSelectNumber.setText(String.valueOf(selectUserList.size()));
                } else {
                    binding.activitySearchSelectNumber.setVisibility(View.GONE);
                    binding.activitySearchSelectNumber.setText("0");
                }
            }

            @Override
            public void onHeadClick(SearchUserBean item) {
                // Opens the worker detail screen for the tapped avatar, tagging the launch with
                // "from" = "search".
                Bundle bundle = new Bundle();
                bundle.putString("workerId", item.getUserId());
                bundle.putString("from", "search");
                Intent intent = new Intent(SearchActivity.this, WorkerDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.activitySearchButtonSearch.setOnClickListener(v -> {
            String strInput = binding.activitySearchInput.getText().toString().trim();
            String strHint = binding.activitySearchInput.getHint().toString().trim();
            // An empty input with the placeholder hint means there is no term at all, so no
            // request is sent.
            if (strInput.equals("") && strHint.equals("请输入搜索内容")) {
                ToastUtils.showShort("请输入搜索内容");
                return;
            }
            // This runs before the insert. A list of 9 drops its oldest (last) entry, then returns
            // to 9 once a new term goes in at index 0.
            if (historyList.size() > 8 && !historyList.contains(strInput.equals("") ? strHint : strInput)) {
                historyList.remove(historyList.size() - 1);
            }
            // selectStr is the term actually searched. Typed text wins; otherwise the hint, which
            // is the last history term, is used and also copied into the input. For example, an
            // empty input with hint "a" searches "a".
            String selectStr = "";
            if (!strInput.equals("")) {
                if (!historyList.contains(strInput)) {
                    // New terms go to the front, and duplicates are not added again, so a repeated
                    // term keeps its old position.
                    historyList.add(0, strInput);
                }
                selectStr = strInput;
            } else {
                if (!strHint.equals("请输入搜索内容")) {
                    binding.activitySearchInput.setText(strHint);
                    if (!historyList.contains(strHint)) {
                        historyList.add(0, strHint);
                    }
                    selectStr = strHint;
                }
            }
            // The tag list is rebuilt and the full list saved on every search, so the order
            // survives a restart.
            binding.activitySearchHistoryList.setAdapter(setNewTagAdapter(historyList));
            SPUtils.getInstance().put(Constant.USER_SEARCH_HISTORY, JSON.toJSONString(historyList));
            getCategoryList(selectStr);
        });

        binding.activitySearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input brings the history panel back; the category panel is not
                // hidden here.
                if (binding.activitySearchInput.getText().toString().equals("")) {
                    binding.activitySearchLlHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.activitySearchSubmit.setOnClickListener(v -> {
            // Guards against null fields that getCategoryList may copy from the server response.
            if (typeId==null || typeName==null || classifyId==null || classifyName==null){
                ToastUtils.showShort("数据异常");
                return;
            }
            if ("main".equals(from)){
                startActivity(new Intent(this, PostTaskActivity.class)
                        .putExtra("user", (Serializable) selectUserList)
                        .putExtra("typeId", typeId).putExtra("typeName", typeName)
                        .putExtra("classifyId", classifyId).putExtra("classifyName", classifyName));
                finish();
            }else if ("worker".equals(from)){
                Intent intent = new Intent();
                // The caller receives the type under the "categoryId" and "categoryName" keys, not
                // the "typeId" and "typeName" keys used for PostTaskActivity.
                intent.putExtra("user", (Serializable) selectUserList)
                .putExtra("categoryId", typeId).putExtra("categoryName", typeName)
                .putExtra("classifyId", classifyId).putExtra("classifyName", classifyName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * typeId and typeName are only overwritten when the chosen entry carries non-empty values.
     * Entries from "cData" with an empty intent typeId keep the current type.
     */
    private void followType(int position) {
        if (categoryList.get(position).getCategroyId() != null && !categoryList.get(position).getCategroyId().equals("")) {
            typeId = categoryList.get(position).getCategroyId();
        }
        if (categoryList.get(position).getCategoryName() != null && !categoryList.get(position).getCategoryName().equals("")) {
            typeName = categoryList.get(position).getCategoryName();
        }
    }

    /**
     * The picker index options1 maps one-to-one onto categoryList. typeId and typeName follow
     * the chosen entry when it carries non-empty values.
     */
    private void showSearchSelect() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if (i == options1) {
                        categoryList.get(i).setSelect(true);
                    } else {
                        categoryList.get(i).setSelect(false);
                    }
                }
                categoryAdapter.replaceData(categoryList);
                // Scrolls the horizontal chip list so the entry chosen in the picker is on screen.
                binding.activitySearchCategoryList.scrollToPosition(options1);

                // Same reset as the chip click: the old users and ticks are dropped before
                // requestLocation loads the new category.
                userList.clear();
                userAdapter.replaceData(userList);
                selectUserList.clear();

                binding.activitySearchSelectNumber.setVisibility(View.GONE);
                binding.activitySearchSelectNumber.setText("0");

                followType(options1);
                classifyId = categoryList.get(options1).getId();
                classifyName = categoryList.get(options1).getClassifyName();

                requestLocation();
            }
        }).build();
        // Options are only set when categories exist, but the picker is shown either way.
        if (categoryList != null && categoryList.size() > 0) {
            pickerView.setPicker(categoryList);
        }
        pickerView.show();
    }

    /**
     * Sends the term as a GET to the search endpoint. On code 0 with a non-empty "data" list, it
     * swaps in the new categories, selects the first, copies its type and classify into the state,
     * and starts the user fetch. An empty list returns to the history panel with a toast. A
     * non-zero code or a failure leaves the screen unchanged.
     */
    private void getCategoryList(String content) {
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SEARCH), UrlParams.buildGetSearch(content), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject != null && jsonObject.optInt("code")==0){
                    // categoryList now points to a new list object; the click handler and picker
                    // read this field, so they follow the latest search.
                    categoryList = JsonUtils.json2List(jsonObject.optString("data"), SearchCategoryBean.class);
                    if (categoryList != null && categoryList.size() > 0) {
                        binding.activitySearchLlHistory.setVisibility(View.GONE);
                        binding.activitySearchLlCategory.setVisibility(View.VISIBLE);
                        for (int i = 0; i < categoryList.size(); i++) {
                            if (i == 0) {
                                categoryList.get(i).setSelect(true);
                            } else {
                                categoryList.get(i).setSelect(false);
                            }
                        }

                        typeId = categoryList.get(0).getCategroyId();
                        typeName = categoryList.get(0).getCategoryName();
                        classifyId = categoryList.get(0).getId();
                        classifyName = categoryList.get(0).getClassifyName();

                        categoryAdapter.replaceData(categoryList);

                        requestLocation();
                    }else {
                        binding.activitySearchLlHistory.setVisibility(View.VISIBLE);
                        binding.activitySearchLlCategory.setVisibility(View.GONE);
                        ToastUtils.showShort("暂无搜索结果");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * EasyPermissions calls this method again after the CODE_LOCATION request is granted. The
     * annotation needs the method to take no arguments, so it must stay parameterless.
     */
    @AfterPermissionGranted(CODE_LOCATION)
    private void requestLocation() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Posts the classifyId current at call time with the user id and coordinates as strings.
     * Denied permission sends empty strings for both coordinates.
     */
    private void getUserList(String longitude, String latitude) {
        Map<String, String> map = new HashMap<>();
        map.put("classifyId", classifyId);
        map.put("userId", Constant.getUserId());
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SEARCH_USER), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                // A non-zero code is ignored, as is a "data" value that does not parse as an
                // object, and the current list stays.
                if (jsonObject.optInt("code")==0){
                    JSONObject jsonObject1 = JsonUtils.pareJsonObject(jsonObject.optString("data"));
                    if (jsonObject1 == null){
                        return;
                    }
                    // A new list invalidates earlier ticks, so the selection and badge are reset
                    // before the adapter gets the rows.
                    selectUserList.clear();
                    binding.activitySearchSelectNumber.setText("0");
                    binding.activitySearchSelectNumber.setVisibility(View.GONE);

                    userList = JsonUtils.json2List(jsonObject1.optString("rows"), SearchUserBean.class);
                    userAdapter.replaceData(userList);
                }
            }

            @Override
            public void onFailure(Call call) {
                // On failure the toast shows the call's string form.
                ToastUtils.showShort(call.toString());
            }
        });
    }

    private void showDeleteDialog() {
        // On confirm, the stored history becomes the empty string, which preLoad treats as no
        // history. The in-memory list is then cleared and the tags redrawn.
        WarningDialog warningDialog = new WarningDialog(getActivity());
        warningDialog.setTitle("删除记录");
        warningDialog.setContent("是否删除历史记录?");
        warningDialog.setonDialogComitListener(() -> {
            SPUtils.getInstance().put(Constant.USER_SEARCH_HISTORY, "");
            historyList.clear();
            binding.activitySearchHistoryList.setAdapter(setNewTagAdapter(historyList));
            warningDialog.dismiss();
        });
        new XPopup.Builder(getActivity()).asCustom(warningDialog).show();
    }

    @Override
    public void doNormalSet(Boolean needDealKeyBoard, Boolean fitsSystemWindows, int colorPrimary) {
        // Ignores the colour passed in and always applies white.
        super.doNormalSet(needDealKeyBoard, fitsSystemWindows, R.color.color_white);
    }

    /**
     * 设置流式布局
     */
    private TagAdapter<String> setNewTagAdapter(List<String> lables) {
        // The adapter wraps the given list; each tag inflates item_search_history and shows the
        // term in its text view.
        return new TagAdapter<String>(lables) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                RelativeLayout linearLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_search_history, parent, false);
                TextView textView = linearLayout.findViewById(R.id.item_search_history_text);
                textView.setText(t);
                return linearLayout;
            }
        };
    }

    private void startLocation() {
        // Destroying the previous client first means repeated category changes do not leave
        // several clients reporting fixes, each of which would trigger its own user fetch.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        AMapLocationClient client = new AMapLocationClient(getActivity());
        locationClient = client;
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Each fix logs the coordinates and address, then loads users. The doubles are turned into
        // strings by concatenation, longitude first, to match getUserList's parameter order.
        client.setLocationListener(amapLocation -> {
            Log.d("address", amapLocation.getLatitude() + "====" + amapLocation.getLongitude());
            Log.d("address", "地址：" + amapLocation.getAddress());
            getUserList(amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
        });
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setInterval(2000);
        // Once-location mode makes the client deliver a single fix per startLocation call.
        mOption.setOnceLocation(true);
        client.setLocationOption(mOption);
        client.stopLocation();
        client.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the client so no location callback reaches the screen after it is destroyed.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The location request is re-run through the annotated requestLocation, which starts the
        // location.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denied location request still loads users, just without coordinates.
        if (requestCode == CODE_LOCATION) {
            getUserList("", "");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public int getResId() {
        return 0;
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
