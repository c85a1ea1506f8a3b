/*
 * Collects a worker's quote for an order and hands it to SureBaojiaActivity for confirmation.
 * setUpView reads the order extras, then asks the server for the worker's service types. When that
 * list holds exactly three entries, the worker is treated as offering shop service and the shop
 * address is fetched into shopAddress. Picking a service form in DialogSelectType shows or hides
 * the fee rows and the address row, depending on type and the chosen label. On submit, onClick
 * checks the chosen form, the fees and type, then commit bundles the values and starts the
 * confirmation screen while this one stays open.
 */
package cn.welbera.lsg.housework;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityQuotationPagerBinding;
import cn.welbera.lsg.housework.activity.SureBaojiaActivity;
import cn.welbera.lsg.housework.dialog.DialogSelectType;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityQuotationPager extends BaseWorkActivity implements View.OnClickListener {
    private ActivityQuotationPagerBinding binding;
    private int classifyId;
    private String orderId;
    private int type;
    private String fwType;
    private String fwPrice;
    private String doorPrice;
    private String local;
    private String pointMe;
    private String shopAddress;
    private final int REQUEST_LOCAL_CODE = 1023;

    private String serviceTypes;
    /**
     * Set only by getMyServiceTypes, when the returned data array has exactly three entries. It
     * gates the shop-service choice in showSelectType and is passed into the dialog.
     */
    private boolean haveShopService = false;

    /**
     * The fee fields start as "0" and local as empty, but onClick overwrites all three from the
     * inputs before commit reads them.
     */
    public ActivityQuotationPager() {
        fwPrice = "0";
        doorPrice = "0";
        local = "";
    }

    @Override
    protected void setLayout() {
        binding = ActivityQuotationPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void clearCache() {
        // With write-storage permission the picture selector's cache directory is emptied.
        // Otherwise the permission is requested with request code 1 and nothing is deleted on this
        // pass.
        if (PermissionChecker.checkSelfPermission(ActivityQuotationPager.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 删除图片选择器缓存
            PictureFileUtils.deleteAllCacheDirFile(ActivityQuotationPager.this);
        } else {
            PermissionChecker.requestPermissions(ActivityQuotationPager.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs only on a fresh start, so an activity recreated with saved state keeps its picker
        // cache.
        if (savedInstanceState == null) {
            clearCache();
        }

        binding.quoSelectfwTypeLine.setOnClickListener(this);
        binding.imgTitleQuotation.setOnClickLeftListener(this);
        binding.quoBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        Bundle bundle = getIntent().getExtras();
        classifyId = bundle.getInt("classifyId");
        type = bundle.getInt("type");
        serviceTypes = bundle.getString("orderTypes", "");
        orderId = bundle.getString("orderId", "");
        pointMe = bundle.getString("pointMe", "");
        // Type 1 starts with both fee rows hidden; any other type shows both until a service form
        // is chosen.
        if (type == 1) {
            binding.lineFu.setVisibility(View.GONE);
            binding.lineSm.setVisibility(View.GONE);
        } else {
            binding.lineFu.setVisibility(View.VISIBLE);
            binding.lineSm.setVisibility(View.VISIBLE);
        }
        // Called after the extras are read. haveShopService stays false until this request
        // answers, so a selection made before then treats the worker as having no shop service.
        getMyServiceTypes();

    }


    /**
     * 获取调用的服务者类型
     */
    private void getMyServiceTypes() {
        // The loading indicator is dismissed in both callbacks here, and again by
        // getMyStoreAddress when that request runs.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERSERVICETYPE),
                map, new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                        if (jsonObject != null) {
                            if (jsonObject.optInt("code") == 0) {
                                JSONArray array = jsonObject.optJSONArray("data");
                                if (array != null) {
                                    // Only an array of length exactly three counts. A shorter,
                                    // longer or missing array leaves haveShopService false and
                                    // shopAddress unset.
                                    if (array.length() == 3) {
                                        haveShopService = true;
                                        getMyStoreAddress();
                                    }
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取工人的店铺地址
     */
    private void getMyStoreAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERSHOPINFO),
                map, new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            if (jsonObject1 != null) {
                                // Stored rather than shown; setAddress displays it only after the
                                // worker picks 到店服务.
                                shopAddress = jsonObject1.optString("shopAddress");

                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    private void setAddress() {
        // An empty or missing shop address leaves the location row as it was, so no address
        // appears.
        if (!StringUtil.isNullOrEmpty(shopAddress)) {
            binding.quoSelectLocLine.setVisibility(View.VISIBLE);
            binding.quoSelectLoc.setText(shopAddress);
        }
    }

    private void clearAddress() {
        binding.quoSelectLocLine.setVisibility(View.GONE);
        binding.quoSelectLoc.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.quo_selectfw_type_line) {
            showSelectType();
        } else if (v.getId() == R.id.quo_btn) {
            fwType = binding.quoFwType.getText().toString().trim();
            fwPrice = binding.quoFwPrice.getText().toString().trim();
            doorPrice = binding.quoSmPrice.getText().toString().trim();
            local = binding.quoSelectLoc.getText().toString();
            // The text equals this prompt until a form is picked in the dialog, so the prompt
            // serves as the "nothing selected" marker.
            if (fwType.equals("请选择服务形式")) {
                ToastUtils.showShort("请选择服务形式");
                return;
            }
            // A service fee is required only for type 2. For other types an empty fee passes and
            // is sent on as an empty string.
            if (type == 2 && fwPrice.equals("")) {
                ToastUtils.showShort("请输入服务费");
                return;
            }
            // The pattern accepts digits with an optional dot and one or two decimals: "12",
            // "12.5" and ".50" pass, while "12.345" and "1." fail. Empty input skips the check
            // entirely.
            if(!fwPrice.equals("")&&!RegexUtils.isMatch("^[0-9]*(\\.[0-9]{1,2})?$", fwPrice)){
                ToastUtils.showShort("服务费最多只能两位小数点");
                return;
            }
            if(!doorPrice.equals("")&&!RegexUtils.isMatch("^[0-9]*(\\.[0-9]{1,2})?$", doorPrice)){
                ToastUtils.showShort("上门费最多只能两位小数点");
                return;
            }

            commit();
        }
    }

    private void commit() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("fwType", fwType);
        bundle.putString("fwPrice", fwPrice);
        bundle.putString("doorPrice", doorPrice);
        bundle.putString("local", local);
        bundle.putString("pointMe", pointMe);
        // Sends the values captured in onClick, plus the trimmed remark and the type read from the
        // extras.
        bundle.putString("note", binding.remarkContent.getText().toString().trim());
        bundle.putInt("type", type);
        ActivityUtils.startActivity(bundle, SureBaojiaActivity.class);
    }

    private void showSelectType() {
        // A worker without shop service whose order-type extra is "2" is stopped here with a
        // prompt to register shop service. Any other value opens the dialog.
        if (!haveShopService) {
            if (serviceTypes.equals("2")) {
                ToastUtils.showShort("请先注册到店服务");
                return;
            }
        }
        DialogSelectType dialog = new DialogSelectType(this, haveShopService, serviceTypes);
        dialog.setOnSelectServiceTypeListener(new DialogSelectType.OnSelectServiceTypeListener() {
            @Override
            public void select(String serviceTypes) {
                binding.quoFwType.setText(serviceTypes);
                // For type 1, every choice hides both fee rows, and only 到店服务 shows the shop
                // address.
                if (type == 1) {
                    if (serviceTypes.equals("上门服务") || serviceTypes.equals("在线服务")) {
                        binding.lineFu.setVisibility(View.GONE);
                        binding.lineSm.setVisibility(View.GONE);
                        // The door fee is cleared whenever its row is hidden, so onClick reads it
                        // as empty and skips its format check.
                        binding.quoSmPrice.setText("");
                        clearAddress();
                    } else if (serviceTypes.equals("到店服务")) {
                        binding.lineFu.setVisibility(View.GONE);
                        binding.lineSm.setVisibility(View.GONE);
                        binding.quoSmPrice.setText("");
                        setAddress();

                    }
                } else {
                    // For other types, 到店服务 keeps the service fee and drops the door fee, 上门服务
                    // shows both fees, and 在线服务 shows only the service fee. The address row
                    // appears only for 到店服务.
                    if (serviceTypes.equals("到店服务")) {
                        binding.lineFu.setVisibility(View.VISIBLE);
                        binding.lineSm.setVisibility(View.GONE);
                        binding.quoSmPrice.setText("");
                        setAddress();

                    } else if (serviceTypes.equals("上门服务")) {
                        binding.lineFu.setVisibility(View.VISIBLE);
                        binding.lineSm.setVisibility(View.VISIBLE);
                        clearAddress();

                    }
                    // This is a separate if rather than an else branch, but the labels are
                    // distinct, so at most one of these blocks runs.
                    if (serviceTypes.equals("在线服务")) {
                        binding.lineFu.setVisibility(View.VISIBLE);
                        binding.lineSm.setVisibility(View.GONE);
                        binding.quoSmPrice.setText("");
                        clearAddress();

                    }
                }

                dialog.dismiss();

            }

            @Override
            public void close() {
                dialog.dismiss();
            }
        });
        new XPopup.Builder(ActivityQuotationPager.this).asCustom(dialog).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. The "address" extra replaces the location text
        // whenever data comes back.
        if (requestCode == REQUEST_LOCAL_CODE) {
            if (data != null) {
                String address = data.getStringExtra("address");
                binding.quoSelectLoc.setText(address);
            }
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
