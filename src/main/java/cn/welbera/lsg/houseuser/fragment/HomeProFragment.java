/*
 * Runs the user home screen: a banner carousel, a grid of service categories, and a paged list of
 * nearby orders that can be filtered by sub-category. onCreateView starts the banner and category
 * requests. The category request, once it gets a reply, chains the sub-category request that fills
 * the parallel picker lists options1Items and options2Items. The first order page is loaded only
 * once location handling ends: after a fix, a denied permission, or a permanently denied
 * permission. Tapping a banner whose text is "tax" starts a chain that ends in MainWorkActivity.
 * Depending on stored flags and server answers, it passes through a real-name check, camera
 * permission, face verification and a tax-status lookup.
 */
package cn.welbera.lsg.houseuser.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.HomeAdapter;
import cn.welbera.lsg.adapter.OrderListHomeAdapter;
import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.bean.PicAndTxtBean;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentHomeproBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.OrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.SearchActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.tax.TaxServiceChooseActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.BannerImageLoader;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the location and permission callbacks itself, so the location client and
 * EasyPermissions report straight back into this fragment's shared fields.
 */
public class HomeProFragment extends Fragment implements AMapLocationListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private FragmentHomeproBinding mBinding;
    private HomeAdapter homeAdapter;
    private OrderListHomeAdapter orderAdapter;
    private String userId;
    /**
     * First picker column. Index 0 is the inserted "all" entry with id "-1", and each later index
     * is one valid category from the sub-category response.
     */
    private ArrayList<KineOneBean> options1Items = new ArrayList<>();
    /**
     * Second picker column, kept parallel to options1Items: entry i is the sub-list for
     * options1Items[i], and entry 0 holds only the "all" entry.
     */
    private ArrayList<ArrayList<KineOneBean>> options2Items = new ArrayList<>();
    /**
     * One-based page number for the order list. Load-more increments it before the request, and
     * failed or empty loads step it back.
     */
    private int pageNum = 1;
    /**
     * An empty string means no filter. Only classifyId is sent with the order-list request.
     */
    private String categoryId = "", classifyId = "";
    /**
     * Request codes that let the shared permission callbacks tell the location request from the
     * camera request.
     */
    private final static int PERMISSION_REQUEST_LOCATION = 1;
    private final static int PERMISSION_REQUEST_CAMERA = 514;
    /**
     * Kept as strings because they go straight into the request map. They stay "" until a location
     * fix succeeds.
     */
    private String Longitude = "";
    private String Latitude = "";
    /**
     * Holds the current location client so that the next startLocation call or onDestroy can
     * unregister and release it.
     */
    private AMapLocationClient locationClient;

    /**
     * Both are filled by searchVerifyStatus. token starts face verification, and requestId is sent
     * back afterwards in faceTokenResult.
     */
    private String token = "", requestId = "";//人脸认证参数

    /**
     * Builds the fragment with an empty arguments bundle; nothing here reads the arguments.
     */
    public static HomeProFragment newInstance() {
        Bundle args = new Bundle();
        HomeProFragment fragment = new HomeProFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the live list reference. Each sub-category load clears the old list and assigns a
     * new one, so a reference taken earlier ends up empty.
     */
    public ArrayList<ArrayList<KineOneBean>> getCategroyAL() {
        return options2Items;
    }

    /**
     * Same live-reference rule as getCategroyAL: a reference taken earlier is cleared and replaced
     * on the next sub-category load.
     */
    public ArrayList<KineOneBean> getCategroyALFirst() {
        return options1Items;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeproBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        // Cached user id, later sent as "userId" with every order-list request.
        userId = Constant.getUserId();//缓存有账号登录
        //请求网络数据
        getBannerList();
        // Its success callback also starts getNetCategoryClassifyList, so the picker data arrives
        // after the grid data.
        getNetCategoryList();

        initClick();
        // Creates homeAdapter and orderAdapter, which the callbacks of the requests started above
        // write into.
        initRcv();
        // Runs last. Every branch of the location flow ends in getNetListData, which makes it the
        // first order-list load.
        requestLocation();
        return view;
    }

    /**
     * Rebuilds both picker columns from the sub-category response. On a non-zero code only the
     * server message is toasted, and the old lists are kept.
     */
    private void getNetCategoryClassifyList() {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.WORKCATEGORYLIST);
        Map<String, String> params = UrlParams.buildNullList();
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {//数据获取成功
                    JSONArray dataArray = jsonObject.optJSONArray("data");
                    // An empty or missing data array leaves both lists untouched, including their
                    // leading "all" entries.
                    if (dataArray != null && dataArray.length() > 0) {
                        if (options1Items != null) {
                            options1Items.clear();
                        }
                        if (options2Items != null) {
                            options2Items.clear();
                        }

                        // New lists are assigned after the old ones are cleared, so anyone holding
                        // the previous references sees empty lists.
                        options1Items = new ArrayList<>(dataArray.length());
                        options2Items = new ArrayList<>(dataArray.length());

                        //插入“所有”选项
                        options1Items.add(new KineOneBean("-1", "所有分类"));
                        ArrayList<KineOneBean> beansIn = new ArrayList<>();
                        beansIn.add(new KineOneBean("-1", "所有"));
                        options2Items.add(beansIn);

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataItem = dataArray.optJSONObject(i);
                            if (dataItem != null) {
                                String categoryId = dataItem.optString("id");
                                String categoryName = dataItem.optString("categoryName");

                                // A category without id or name gets no picker entry and no sub-list.
                                if (StringUtil.isNullOrEmpty(categoryId) || StringUtil.isNullOrEmpty(categoryName)) {
                                    continue;
                                }
                                options1Items.add(new KineOneBean(categoryId, categoryName));

                                // Every valid category adds one sub-list, even an empty one, so
                                // that categories with no sub-items still keep a slot.
                                JSONArray jzClassifyList = dataItem.optJSONArray("jzClassifyList");
                                ArrayList<KineOneBean> beans = new ArrayList<>();
                                if (jzClassifyList != null && jzClassifyList.length() > 0) {
                                    for (int j = 0; j < jzClassifyList.length(); j++) {
                                        JSONObject item = jzClassifyList.optJSONObject(j);
                                        if (item != null) {
                                            String itemId = item.optString("id");
                                            String classifyName = item.optString("classifyName");
                                            if (!StringUtil.isNullOrEmpty(itemId) && !StringUtil.isNullOrEmpty(classifyName)) {
                                                beans.add(new KineOneBean(itemId, classifyName));
                                            }
                                        }
                                    }
                                }
                                options2Items.add(beans);
                            }
                        }
                    }

                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });

    }


    /**
     * Wires the search box and the filter row. Opening the picker flips the arrow icon up, and the
     * picker's select and dismiss paths flip it back down.
     */
    private void initClick() {
        mBinding.fragmentHomeSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        });

        //筛选分类
        mBinding.llSuoshufenlei.setOnClickListener(v -> {
            showFenleiPick();
            mBinding.ivsuoshufenlei.setImageResource(R.mipmap.icon_03_up);
        });
    }

    /**
     * Fills the category grid. After the code is handled, it starts the sub-category request,
     * including when the code is non-zero or parsing threw, but not when the JSON is null or the
     * network fails.
     */
    private void getNetCategoryList() {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.CATEGORYLIST);
        Map<String, String> params = UrlParams.buildNullList();
        // Fifteen local icons, one per grid slot, in the order the categories arrive.
        int[] icons = {R.mipmap.icon_category_1, R.mipmap.icon_category_2, R.mipmap.icon_category_3, R.mipmap.icon_category_4, R.mipmap.icon_category_5,
                R.mipmap.icon_category_6, R.mipmap.icon_category_7, R.mipmap.icon_category_8, R.mipmap.icon_category_9, R.mipmap.icon_category_10,
                R.mipmap.icon_category_11, R.mipmap.icon_category_12, R.mipmap.icon_category_13, R.mipmap.icon_category_14, R.mipmap.icon_category_15};
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {//数据获取成功
                    try {
                        // getJSONArray and getString throw when a key is missing. One bad item
                        // aborts the whole list through the catch below, and initVp is then
                        // skipped.
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        if (dataArray != null && dataArray.length() > 0) {
                            ArrayList<PicAndTxtBean> beans = new ArrayList<>();

                            for (int i = 0; i < dataArray.length(); i++) {
                                PicAndTxtBean bean = new PicAndTxtBean();
                                JSONObject dataItem = dataArray.getJSONObject(i);
                                if (dataItem != null) {
                                    String categoryName = dataItem.getString("categoryName");
                                    if (!StringUtil.isNullOrEmpty(categoryName)) {
                                        bean.setText(categoryName);
                                    }
                                    String photo = dataItem.getString("icon");
                                    if (!StringUtil.isNullOrEmpty(photo)) {
                                        bean.setPhoto(photo);
                                    }
                                    String id = dataItem.getString("id");
                                    if (!StringUtil.isNullOrEmpty(id)) {
                                        bean.setId(id);
                                    }
                                    // Only the first 15 categories get a local icon. For example,
                                    // the item at i = 15 keeps whatever PicAndTxtBean sets by
                                    // default.
                                    if (i < 15) {
                                        bean.setLocal(icons[i]);
                                    }
                                    beans.add(bean);
                                }
                            }

                            initVp(beans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }

                // Sits outside the try, so it runs whether or not the grid was filled.
                getNetCategoryClassifyList();
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * Loads the carousel with parameter "1" and hands the items to showBinner. A non-zero code
     * toasts the server message, and a JSONException leaves the banner as it was.
     */
    private void getBannerList() {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.CAROUSELLIST);
        Map<String, String> params = UrlParams.buildCarouselList("1");
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {//数据获取成功
                    try {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        if (dataArray != null && dataArray.length() > 0) {
                            ArrayList<PicAndTxtBean> beans = new ArrayList<>(dataArray.length());
                            for (int i = 0; i < dataArray.length(); i++) {
                                PicAndTxtBean bean = new PicAndTxtBean();
                                JSONObject dataItem = dataArray.getJSONObject(i);
                                if (dataItem != null) {
                                    // The item's name is kept as its text. showBinner reads it as
                                    // the click target: "tax" or a URL.
                                    String text = dataItem.getString("name");
                                    if (!StringUtil.isNullOrEmpty(text)) {
                                        bean.setText(text);
                                    }
                                    String photo = dataItem.getString("imageUrl");
                                    if (!StringUtil.isNullOrEmpty(photo)) {
                                        bean.setPhoto(photo);
                                    }
                                    String id = dataItem.getString("id");
                                    if (!StringUtil.isNullOrEmpty(id)) {
                                        bean.setId(id);
                                    }
                                    beans.add(bean);
                                }
                            }

                            showBinner(beans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * The pictures come from each item's photo. The text decides the click action: "tax" starts
     * the tax flow, and text starting with "http" opens a web view with that text as its URL.
     */
    private void showBinner(ArrayList<PicAndTxtBean> picAndTxtBeans) {

        //设置圆角
        mBinding.banner.setClipToOutline(true);
        mBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is inset 16 px on each side with a 20 px corner radius. For example,
                // a 1080 px wide banner is clipped to x = 16..1064 over its full height.
                outline.setRoundRect(8 * 2, 0, mBinding.banner.getWidth() - 8 * 2, mBinding.banner.getHeight(), 10 * 2);
            }
        });

        // Only photos go to the banner. The matching beans stay in picAndTxtBeans, so a banner
        // position indexes the same bean on click.
        List<Object> baennerList = new ArrayList<Object>();
        for (PicAndTxtBean item : picAndTxtBeans) {
            baennerList.add(item.getPhoto());
        }
        mBinding.banner.setImages(baennerList).setImageLoader(new BannerImageLoader()).start();


        //http 跳转网页，tax 跳转税务页面
        mBinding.banner.setOnBannerListener(position -> {

            // With the default "", neither branch runs. "0" goes to the real-name check, "1" goes
            // to the tax status lookup, and any other value does nothing.
            String userFlag = SPUtils.getInstance().getString("userFlag", "");
            PicAndTxtBean bean = picAndTxtBeans.get(position);
            if (bean != null && bean.getText() != null) {
                if (bean.getText().equals("tax")) {
                    if (userFlag.equals("0")){
                        checkSmrz();
                    }else if (userFlag.equals("1")){
                        getTaxStatus();
                    }
                } else if (bean.getText().startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "详情");
                    bundle.putString("url", bean.getText());
                    Intent intent = new Intent(getActivity(), CommonWebViewActivity.class).putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initVp(ArrayList<PicAndTxtBean> picAndTxtBeans) {
        // Replaces every grid item. Grid position p maps to picker index p + 1 when the click is
        // handled.
        homeAdapter.replaceData(picAndTxtBeans);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the fragment is paused, and onResume restarts it.
        mBinding.banner.stopAutoPlay();
    }


    @Override
    public void onResume() {
        super.onResume();
        mBinding.banner.startAutoPlay();
    }

    /**
     * Sets up the order list, the category grid and the refresh layout. These listeners drive
     * paging through pageNum and getNetListData.
     */
    private void initRcv() {
        // The list reports that it cannot scroll vertically, so it does not take vertical drags
        // for itself.
        mBinding.fragmentHomeProOrderList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        orderAdapter = new OrderListHomeAdapter(getActivity(), R.layout.item_order_home_user);
        mBinding.fragmentHomeProOrderList.setAdapter(orderAdapter);
        // Shown by the adapter whenever its data is empty, such as after a filter change before
        // the new page arrives.
        orderAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null));
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderBean.RowsBean item = (OrderBean.RowsBean) adapter.getData().get(position);
            String orderId = item.getOrderId();
            if (orderId == null) {
                ToastUtils.showShort("数据异常");
                return;
            }

            // Orders created by the current user open the owner's detail screen. All other orders
            // open the general detail screen, flagged as coming from the user home.
            if (item.getUserId() != null && item.getUserId().equals(Constant.getUserId())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderdetail", orderId);
                bundle.putString("order_status", "");
                ActivityUtils.startActivity(bundle, MyOrderDetailActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderdetail", orderId);
                bundle.putBoolean("orderdetail_from_user", true);
                bundle.putBoolean("fromMainUser", true);
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });

        mBinding.sml.setOnLoadMoreListener(refreshLayout -> {
            // Increments the page before the request. getNetListData and onNetDataSuccess step it
            // back if the page fails or comes back empty.
            pageNum++;
            getNetListData();
        });
        mBinding.sml.setOnRefreshListener(refreshlayout -> {
            // Refresh reloads everything from page 1: banner, categories (which again chain the
            // sub-categories) and the order list.
            pageNum = 1;
            getBannerList();
            getNetCategoryList();
            getNetListData();
        });


        //服务项目部分
        mBinding.fragmentHomeCategory.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        homeAdapter = new HomeAdapter(getActivity(), R.layout.item_uppic_botword);
        mBinding.fragmentHomeCategory.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (options2Items == null || options2Items.size() == 0) {
                ToastUtils.showShort("数据错误");
                return;
            }
            // Worked offset: tapping grid position 0 reads picker index 1, the first real
            // category, because index 0 holds the "all" entries. The check above only guards
            // against an empty list.
            List<KineOneBean> cData = options2Items.get(position + 1);//首项为“所有分类”，下标需加一
            String typeName = options1Items.get(position + 1).getName();
            String typeId = options1Items.get(position + 1).getId();

            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("from", "main");
            intent.putExtra("typeName", typeName);
            intent.putExtra("typeId", typeId);
            // options2Items holds ArrayList instances, so the cast to Serializable holds for the
            // stored sub-list.
            intent.putExtra("cData", (Serializable) cData);
            ActivityUtils.startActivity(intent);
        });
    }


    /**
     * Fetches one page of 10 orders for the current classifyId, page and coordinates. Empty
     * coordinates are sent as "" when no fix has succeeded.
     */
    private void getNetListData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("classifyId", classifyId);
        params.put("userId", userId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        params.put("longitude", Longitude);
        params.put("latitude", Latitude);
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.USERHOMEPAGEORDERLIST);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                // Both finish calls run whichever gesture started the request, so neither the
                // refresh nor the load-more indicator stays spinning.
                mBinding.sml.finishLoadMore();
                mBinding.sml.finishRefresh();
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {//数据获取成功
                    // The whole response, code and msg included, is parsed into OrderBean; its
                    // data.rows hold the page.
                    OrderBean orderBean = JsonUtils.parse(jsonObject.toString(), OrderBean.class);
                    onNetDataSuccess(orderBean);
                } else {
                    // Undoes the load-more increment so the next load-more asks for the same page.
                    // For example, pageNum 3 fails and drops back to 2, and the next load-more
                    // asks for 3 again.
                    pageNum--;
                    String msg = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                mBinding.sml.finishLoadMore();
                mBinding.sml.finishRefresh();
                pageNum--;
                ToastUtils.showShort("网络请求失败");
            }
        });
    }

    /**
     * Page 1 replaces the adapter data and later pages are appended. The page number is stepped
     * back when the reply has no rows object or a later page is empty.
     */
    public void onNetDataSuccess(OrderBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getRows() != null) {
            List<OrderBean.RowsBean> rows = bean.getData().getRows();
            if (pageNum == 1) {
                orderAdapter.replaceData(rows);
            } else {
                orderAdapter.addData(rows);
                // An empty later page means nothing new came. Stepping back makes the next
                // load-more request the same page number again, for example 4 stays 4.
                if (rows.size() == 0) {
                    pageNum--;
                }
            }
        } else {
            pageNum--;
        }
    }

    /**
     * 筛选分类
     */
    private void showFenleiPick() {

        // Builds the two-column category picker each time it opens. A selection sets the filter
        // ids, clears the list and reloads from page 1.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With empty lists nothing changes, and the dismiss listener resets the arrow
                // icon.
                if (options1Items == null || options1Items.size() <= 0) {
                    return;
                }
                if (options2Items == null || options2Items.size() <= 0) {
                    return;
                }
                KineOneBean options1bean = options1Items.get(options1);
                String typeName = "";
                if (options1bean != null) {
                    String id = options1bean.getId();
                    // The "all" entry's id "-1" maps to an empty filter, so the request sends no
                    // category restriction.
                    if (id.equals("-1")) {
                        categoryId = "";
                    } else {
                        categoryId = id;

                    }
                }
                // Same index as column one, because both lists share the leading "all" entry. For
                // example, options1 = 2 selects the second real category and its sub-list.
                ArrayList<KineOneBean> options2beans = options2Items.get(options1);
                if (options2beans != null && options2beans.size() > 0) {
                    KineOneBean bean = options2beans.get(option2);
                    if (bean != null) {
                        String id = bean.getId();
                        if (id.equals("-1")) {
                            classifyId = "";
                        } else {
                            classifyId = id;

                        }
                        // The label shows the sub-category name, or "所有" when the "all" entry is
                        // picked.
                        typeName = bean.getName();
                    }
                }

                //筛选分类
                mBinding.tvsuoshufenlei.setText(typeName);
                // The old rows are dropped and shown before the new request, so the empty view
                // appears until page 1 arrives.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                pageNum = 1;
                getNetListData();

                mBinding.ivsuoshufenlei.setImageResource(R.mipmap.icon_03_down);
            }
        }).build();

        // Without picker data the dialog still opens, just with no options.
        if (options1Items != null && options1Items.size() > 0) {
            pvCustomOptions.setPicker(options1Items, options2Items);
        }
        pvCustomOptions.show();


        //dialog 监听
        OnDismissListener onDismissListener = new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

                mBinding.ivsuoshufenlei.setImageResource(R.mipmap.icon_03_down);
            }
        };
        pvCustomOptions.setOnDismissListener(onDismissListener);
    }

    /**
     * ------------------------------定位------------------------------------------------------------
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_LOCATION)
    private void requestLocation() {
        // With the permission, a single fix is requested. Otherwise permission is asked once;
        // after a permanent denial the list loads with empty coordinates.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            startLocation();
        } else {
            if (!EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(perms.clone()))) {
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.permission_location),
                        PERMISSION_REQUEST_LOCATION,
                        perms);
            } else {
                // 权限已被永久拒绝：不定位，直接加载列表
                getNetListData();
            }
        }
    }

    /**
     * Builds a new client on each call and releases the previous one first.
     */
    private void startLocation() {
        if (locationClient != null) {
            // Unregistering before destroying stops the old client from calling back into this
            // fragment after it is replaced.
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();

        locationClient.setLocationListener(this);

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setInterval(2000);

        // Single-fix mode: one onLocationChanged callback per startLocation call, which triggers
        // one list load.
        option.setOnceLocation(true);

        locationClient.setLocationOption(option);
        // Stops any running request so the new options take effect on a fresh start.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same release steps as in startLocation, so no location callback reaches the fragment
        // after it is destroyed.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();

        }
    }

    /**
     * Each successful fix stores the coordinates. Every callback reloads the order list with the
     * current pageNum.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d("address", aMapLocation.getLatitude() + "====" + aMapLocation.getLongitude());
        Log.d("address", "地址：" + aMapLocation.getAddress());
        // Error code 0 means a valid fix. On any other code the coordinates keep their previous
        // values, which may still be "".
        if (aMapLocation.getErrorCode() == 0) {
            Longitude = String.valueOf(aMapLocation.getLongitude());
            Latitude = String.valueOf(aMapLocation.getLatitude());
        }
        getNetListData();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions 处理具体的逻辑
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both requests run again through their @AfterPermissionGranted methods: requestLocation
        // starts the location and requestCamera fetches the token.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Without location permission the list still loads, just without coordinates. A denied
        // camera only shows a message.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            getNetListData();
        } else if (requestCode == PERMISSION_REQUEST_CAMERA) {//摄像头
            ToastUtils.showShort("没有摄像头权限不能进行实人认证！");
        }
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale follows the same path as a denial.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            getNetListData();
        } else if (requestCode == PERMISSION_REQUEST_CAMERA) {//摄像头
            ToastUtils.showShort("没有摄像头权限不能进行实人认证！");
        }
    }

    /**
     * EasyPermissions calls this again after the camera permission is granted, which continues
     * into searchVerifyStatus.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CAMERA)
    private void requestCamera() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {

            searchVerifyStatus();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    "需要摄像头权限进行实人认证",
                    PERMISSION_REQUEST_CAMERA,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Asks the server for a face-verification token and request id, then starts verification with
     * them.
     */
    private void searchVerifyStatus() {

        String url = UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKEN);
        Map<String, String> params = UrlParams.exchangeUser(Constant.getUserId());
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // Cleared first so that a reply without a data object leaves token empty
                    // rather than stale.
                    token = "";
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 != null) {
                        requestId = jsonObject1.optString("requestId");
                        token = jsonObject1.optString("verifyToken");
                        // A JSON null comes back from optString as the text "null", so that text
                        // is also treated as a missing token.
                        if (StringUtil.isNullOrEmpty(token) || token.equals("null")) {
                            ToastUtils.showShort("启动实人认证失败，未获得token");
                            return;
                        }
                        doVerify();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络请求失败，请稍后重试");
            }
        });
    }

    private void doVerify() {
        // A detached fragment has no activity to host verification, so the flow stops here.
        if (getActivity() == null)
            return;
        RPVerify.start(getActivity(), token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                // Pass and fail both report to the server through faceTokenResult. A cancel only
                // shows a message, and any other result does nothing.
                if (auditResult == RPResult.AUDIT_PASS) {
                    faceTokenResult();
                    AppLog.e("abc", "1a");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    faceTokenResult();
                    AppLog.e("abc", "2a");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    ToastUtils.showShort("您已取消验证");
                }

            }
        });
    }

    /**
     * Reports the verification request id for the current user. Success stores userFlag and
     * lastFlag as "1", opens MainWorkActivity with isfirst set and finishes the activity stack.
     */
    private void faceTokenResult() {

        String url = UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKENRESULT);
        Map<String, String> params = UrlParams.faceTokenResult(Constant.getUserId(), requestId);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isfirst", true);
                    SPUtils.getInstance().put("userFlag", "1");
                    SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                    ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                    ActivityUtils.finishAllActivities();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * Routes the user by tax status. An empty user id stops here with no request and no message.
     */
    private void getTaxStatus() {
        if (Constant.getUserId().equals("")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject != null) {
                        if (getActivity() != null) {
                            // optInt gives 0 when the key is missing, so a reply without isHandle
                            // takes the first branch. Values outside 0–6 do nothing.
                            int isHandle = dataObject.optInt("isHandle"); //0.什么都没有 1.个体工商认证中  2.托管服务认证中  3.托管服务认证完成 4.托管服务待提交 5.注册个体待提交 6.系统繁忙
                            if (isHandle == 0) {//证明一个都没有进行交易

                                SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                                ActivityUtils.startActivity(getActivity(), MainWorkActivity.class);
                                // MainWorkActivity starts first and the chooser opens on top of
                                // it, then the host activity finishes.
                                ActivityUtils.startActivity(getActivity(), TaxServiceChooseActivity.class);
                                getActivity().finish();

                            } else if (isHandle == 1) {//个体工商认证中
                                ToastUtils.showShort("个体户办理中");
                            } else if (isHandle == 2) {//托管服务认证中
                                ToastUtils.showShort("托管服务办理中");
                            } else if (isHandle == 3) {//跳到托管登记页面

                                SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                                ActivityUtils.startActivity(getActivity(), MainWorkActivity.class);
                                ActivityUtils.startActivity(getActivity(), TaxServiceActivity.class);
                                getActivity().finish();
                            } else if (isHandle == 4) {//提示，立即前往，稍后前往
                                WarningDialog dialog = new WarningDialog(getActivity(), "提示", "您已购买税务托管服务，但是尚未提交相关资料", "立即前往", "稍后前往");
                                // Only the confirm button is wired. It opens MainWorkActivity
                                // without a tax screen on top and finishes the host activity.
                                dialog.setonDialogComitListener(() -> {
                                    dialog.dismiss();

                                    SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                                    ActivityUtils.startActivity(getActivity(), MainWorkActivity.class);
                                    getActivity().finish();
                                });
                                new XPopup.Builder(getActivity()).asCustom(dialog).show();
                            } else if (isHandle == 5) {//提示，立即前往，稍后前往
                                WarningDialog dialog = new WarningDialog(getActivity(), "提示", "您已购买新注册个体户，但是尚未提交相关资料", "立即前往", "稍后前往");
                                dialog.setonDialogComitListener(() -> {
                                    dialog.dismiss();

                                    SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                                    ActivityUtils.startActivity(getActivity(), MainWorkActivity.class);
                                    getActivity().finish();
                                });
                                new XPopup.Builder(getActivity()).asCustom(dialog).show();
                            } else if (isHandle == 6) {
                                ToastUtils.showShort("系统繁忙");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络连接异常");
            }
        });
    }

    /**
     * Fetches the user info to see whether real-name verification is done. A value of 1 goes
     * straight to changeWorker; anything else goes through camera permission and face
     * verification.
     */
    private void checkSmrz() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {//成功
                    String data = jsonObject.optString("data");
                    // data is read as a string and parsed on its own into UserInfoBean. A null
                    // result stops the flow with a message.
                    UserInfoBean infoBean = JsonUtils.parse(data, UserInfoBean.class);
                    if (infoBean == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }

                    //判断是否实名
                    if (infoBean.getSmrz() == 1) {
                        changeWorker();
                    } else {
                        requestCamera();//未实名，先进行实人认证
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    /**
     * Asks the server to switch the user's role. Success stores the same flags as faceTokenResult
     * and restarts on MainWorkActivity with isfirst set.
     */
    private void changeWorker() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.CHANGE_WORKER);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                int code = jsonObject.optInt("code");
                if (code == 0) {//成功
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isfirst", true);
                    // userFlag "1" makes the next tax banner tap go to getTaxStatus instead of the
                    // real-name check.
                    SPUtils.getInstance().put("userFlag", "1");
                    SPUtils.getInstance().put("lastFlag", "1");//默认显示托管服务
                    ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                    ActivityUtils.finishAllActivities();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

}
