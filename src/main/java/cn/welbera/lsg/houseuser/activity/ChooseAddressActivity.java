/*
 * A map screen built on the AMap SDK for picking an address, or for only showing a point when
 * started with "from" set to "orderDetail". In pick mode it asks for fine location, takes one
 * position fix, centres the map and places a marker. Each time the camera stops, the map centre is
 * reverse-geocoded and the marker and address text follow. A keyword search fills a list with
 * points of interest, and tapping one moves the marker there. The city, address, latitude and
 * longitude fields are written by all these callbacks, and the confirm button returns the latest
 * values as the extras "param", "la" and "lo".
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SearchAddressAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.HisDestinationData;
import cn.welbera.lsg.databinding.ActivityChooseAddressBinding;
import cn.welbera.lsg.utils.StringUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity implements AMapLocationListener, AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    private ActivityChooseAddressBinding binding;

    private AMap aMap;//高德地图

    /**
     * Reverse-geocoding client created in initViews; initEvent sets this activity as its listener.
     */
    private GeocodeSearch geocodeSearch;//高德搜索

    /**
     * Set from the last position fix or reverse geocode and used to scope keyword searches. Like
     * addressStr, latitude and longitude, it takes whichever callback wrote last.
     */
    private String city = "";
    //选中的地址
    private String addressStr="";

    //纬度
    private double latitude;
    //经度
    private double longitude;
    /**
     * Created only in initLocation, so it stays null in view-only mode or when permission is
     * refused; onDestroy checks for that.
     */
    private AMapLocationClient mLocationClient;

    private SearchAddressAdapter searchAdapter;//搜索出来的地址列表

    /**
     * The one marker on the map; markPoint removes the previous marker before it adds a new one.
     */
    Marker marker;

    //来源页面，orderDetail 时只展示位置
    private String from = "";


    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityChooseAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // MapView.onCreate gets the saved state before getMap is used; onResume, onPause,
        // onSaveInstanceState and onDestroy forward the matching lifecycle calls.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        geocodeSearch = new GeocodeSearch(this);

        preLoad();
        initEvent();
        initRv();
    }

    private void preLoad() {

        Intent intent = getIntent();

        // With no intent or no "from" extra the screen opens in pick mode, the same as any "from"
        // value other than "orderDetail". In that case from stays empty, and the confirm button
        // treats that as pick mode.
        if (intent == null || intent.getStringExtra("from") == null) {
            binding.rltoptag.setVisibility(View.VISIBLE);
            binding.activityChoiceAddressConfirm.setVisibility(View.VISIBLE);
            requestPermission();
            return;
        }

        from = intent.getStringExtra("from");


        if (from.equals("orderDetail")) {
            // If the "lat" or "lon" extra is missing it defaults to 0.
            markPoint(new LatLng(intent.getDoubleExtra("lat", 0d), intent.getDoubleExtra("lon", 0d)));
            //设置缩放比例
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            // Hides the search bar and the confirm button; no permission request or location
            // client is made in this mode.
            binding.rltoptag.setVisibility(View.GONE);
            binding.activityChoiceAddressConfirm.setVisibility(View.GONE);
        } else {
            binding.rltoptag.setVisibility(View.VISIBLE);
            binding.activityChoiceAddressConfirm.setVisibility(View.VISIBLE);
            requestPermission();
        }
    }

    //初始化定位蓝点
    private void initLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        //定位一次，且将视角移动到地图中心点。
        myLocationStyle.showMyLocation(true);                        //设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.interval(2000);
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_choice_address_location_point)));
        // A fully transparent fill and stroke hide the accuracy circle drawn around the dot.
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"));
        myLocationStyle.strokeColor(Color.parseColor("#00000000"));
        aMap.setMyLocationStyle(myLocationStyle);

        //显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Turns on the map's own location layer. This is separate from the AMapLocationClient
        // below, which delivers its fix to onLocationChanged.
        aMap.setMyLocationEnabled(true);

        // Only one fix is requested. initLocation is reached from requestPermission when the
        // permission is already granted, or from onRequestPermissionsResult when it is granted.
        mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //定位时间间隔
        mLocationOption.setInterval(2000);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否使用模拟软gps定位
        mLocationOption.setMockEnable(true);
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 开始定位
        mLocationClient.startLocation();
    }

    private void initEvent() {
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        geocodeSearch.setOnGeocodeSearchListener(this);

        binding.tvsearch.setOnClickListener(v -> {//搜索地址
            // This local holds the search keyword and shadows the city field, so the field still
            // sets the search scope in searchAround.
            String city = binding.searchaddress.getText().toString().trim();
            if (!StringUtil.isNullOrEmpty(city)) {
                KeyboardUtils.hideSoftInput(binding.searchaddress);

                searchAround(city);

            }
        });

        //确认
        binding.activityChoiceAddressConfirm.setOnClickListener(v -> {
            // In view-only mode the button closes the screen without a result; in pick mode the
            // coordinates go back as strings, e.g. 39.9 becomes "39.9".
            if (!from.equals("orderDetail")) {
                Intent intent = new Intent();
                intent.putExtra("param", addressStr);
                intent.putExtra("la", String.valueOf(latitude));
                intent.putExtra("lo", String.valueOf(longitude));
                setResult(RESULT_OK, intent);
            }

            finish();
        });
    }

    private void initRv() {
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAddressAdapter(R.layout.item_rv_address_search);
        binding.searchResultList.setAdapter(searchAdapter);

        // A tap copies the item's name and position into the shared fields, empties the list and
        // moves the marker. addressStr is set before markPoint, so the marker snippet shows this
        // name.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {//点击搜索出来的地址
            HisDestinationData data = (HisDestinationData) adapter.getData().get(position);
            addressStr = data.getName();
            LatLng latLng = data.getLatLng();
            latitude = latLng.latitude;
            longitude = latLng.longitude;

            List<HisDestinationData> datas = new ArrayList<>();
            searchAdapter.replaceData(datas);

            markPoint(latLng);
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_choose_address;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    //权限
    private void requestPermission() {
        // Request code 200 ties this request to onRequestPermissionsResult; if the permission is
        // already granted, location starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            initLocation();
            Toast.makeText(this, "已开启定位权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the marker with a new draggable one at latLng that shows addressStr. It pins the
     * marker to the map's pixel centre and recentres the camera on latLng.
     */
    private void markPoint(LatLng latLng) {
        if (marker != null) {
            marker.remove();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // x is half the screen width and y half the map view's height, e.g. a 1080-pixel-wide
        // screen gives x = 540.
        int x = dm.widthPixels / 2;
        int y = binding.map.getHeight() / 2;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_choice_address_choice_point)));
        markerOptions.position(latLng)
                .snippet(addressStr)
                .draggable(true);
        marker = aMap.addMarker(markerOptions);
        marker.setPositionByPixels(x, y);
        marker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        binding.map.invalidate();
    }

    private void searchCity(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks for the address within 1500 m of the point, using AMap coordinates; the answer
        // arrives asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1500f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query); //设置异步逆地理编码请求

    }

    private void searchAround(String keyWord) {
        // Searches the keyword with no type filter in the current city and fetches only the first
        // page (page 0) of up to 20 results.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        query.requireSubPois(true);
        query.setPageSize(20);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 is handled. An empty grantResults, which Android sends when the request
        // is interrupted, counts as refused.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a valid fix; any other code only shows the SDK's error text.
            if (amapLocation.getErrorCode() == 0) {

                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));


                //定位成功回调信息，设置相关消息
                city = amapLocation.getCity();
                // City, address and coordinates are stored before markPoint, so the new marker's
                // snippet shows this fix's address.
                addressStr = amapLocation.getAddress();

                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();

                markPoint(latLng);
            } else {
                //显示错误信息

                ToastUtils.showShort(amapLocation.getErrorInfo());
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();//在activity执行onDestroy时必须调用mapView.onDestroy()
        // The client exists only if initLocation ran; it is unregistered, stopped and destroyed in
        // that order.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The map centre becomes the chosen position at once, while the address text changes only
        // when the reverse geocode answers.
        LatLng latLng = cameraPosition.target;
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        searchCity(latLng);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A result with no address is ignored, which leaves the previous city and address in
        // place.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        city = regeocodeResult.getRegeocodeAddress().getCity();
        addressStr = regeocodeResult.getRegeocodeAddress().getFormatAddress();

        // Uses the stored camera centre rather than the point that was queried; if the camera
        // moved again before this answer came, the marker goes to the newer centre.
        LatLng latLng = new LatLng(latitude, longitude);
        markPoint(latLng);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Only code 1000 fills the list; any other code is logged and the list stays as it was.
        if (code == 1000) {
            if (poiResult != null) {
                List<HisDestinationData> mData = new ArrayList<>();
                List<PoiItem> iteminfo = poiResult.getPois();
                // Each point becomes a row holding its title, snippet and position, in the order
                // the search returned them.
                for (int i = 0; i < iteminfo.size(); i++) {
                    PoiItem poiItem = iteminfo.get(i);
                    LatLonPoint point = poiItem.getLatLonPoint();
                    String name = poiItem.getTitle();
                    String desc = poiItem.getSnippet();
                    LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                    HisDestinationData schDestination = new HisDestinationData(name, desc, latLng);
                    mData.add(schDestination);
                }

                // setNewData replaces the whole list, so each new search drops the earlier
                // results.
                searchAdapter.setNewData(mData);
            }

        } else {
            Log.e("ChooseAddressActivity", code + "搜素code");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
