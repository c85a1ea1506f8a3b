/*
 * Collects where a user wants to register for a tax service and submits it to the server. A radio
 * group chooses local registration (flag "1") or another place (flag "2"). Choosing another place
 * shows a province/city/district picker, built from the bundled city.json, and requires uploaded
 * proof images. If the server reports no business categories entered yet, the user must also pick
 * categories. The Next button checks these inputs in turn and then posts them, uploading images
 * first when required. The payment helpers end in a dialog that closes this screen and two earlier
 * screens of the flow.
 */
package cn.welbera.lsg.housework.tax;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.AddressBean;
import cn.welbera.lsg.bean.ChooseBean;
import cn.welbera.lsg.bean.WorkerEnterBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityRegisterAddressBinding;
import cn.welbera.lsg.dialog.DialogFliter;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.dialog.ChooseClassifyDialog;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.Alipay;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class RegisterAddressActivity extends BaseWorkActivity {
    /**
     * View binding created in setLayout; every other method reaches its views through it, so it
     * must be inflated before initView or setUpView touch any view.
     */
    ActivityRegisterAddressBinding binding;
    /**
     * Three-level tree built once in initView: each province holds its cities and each city its
     * districts through setList, ready to hand to the city picker.
     */
    private List<CustomCityData> provinceList;
    /**
     * Certificate options shown in the filter dialog; the boolean marks the chosen entry, and the
     * names must match the strings getImageTypeByName compares, or the upload falls through to
     * type "3".
     */
    private List<ChooseBean> typeChoice;
    /**
     * True only while the "other place" radio is checked; it decides whether Next demands images
     * and runs the upload before submitting.
     */
    private boolean needUpload = false;
    /**
     * Sent as the "flag" parameter; "2" also makes Next require and send registerAddress.
     */
    private String flag = "1"; //默认本地注册
    /**
     * Set from the getEnteredData response; it stays false until that response arrives, so Next
     * pressed earlier skips the category check.
     */
    private boolean needClassify;
    /**
     * Current category picks; the confirm listener replaces the whole list rather than adding to
     * it, and the list is handed back to the dialog so earlier picks show as selected.
     */
    private List<WorkerEnterBean> selectedClassifyList;

    @Override
    protected void setLayout() {
        binding = ActivityRegisterAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        selectedClassifyList = new ArrayList<>();
        binding.activityRegisterAddressChooseImage.setBundle(this, savedInstanceState);
        // Limits the chooser to images, since the files are uploaded as registration proof.
        binding.activityRegisterAddressChooseImage.setChooseMode(PictureMimeType.ofImage());
        typeChoice = new ArrayList<>();
        // Only the first option starts marked as chosen.
        typeChoice.add(new ChooseBean("居住证", true));
        typeChoice.add(new ChooseBean("租房合同及房产证复印件", false));
        typeChoice.add(new ChooseBean("本人名下的房产复印件", false));
        //解析本地的省、市、区
        String json = CommonUtils.getJson(this, "city.json");
        AddressBean.ProvincesBean addressBean = JsonUtils.parse(json, AddressBean.ProvincesBean.class);
        // Each level of the parsed JSON wraps its list in a holder object, hence the double getter
        // at every level.
        List<AddressBean.CitiesBean> province = addressBean.getProvinces().getProvince();//获取省列表
        provinceList = new ArrayList<>();
        for (AddressBean.CitiesBean bean : province) {
            // The picker shows the name, but onSelected only ever reads names, so the ids are
            // carried along without being used on this screen.
            CustomCityData data = new CustomCityData(bean.getSsqid(), bean.getSsqname());
            List<AddressBean.AreasBean> cities = bean.getCities().getCity();//获取市列表
            List<CustomCityData> temp = new ArrayList<>();
            for (AddressBean.AreasBean bean1 : cities) {
                CustomCityData data1 = new CustomCityData(bean1.getSsqid(), bean1.getSsqname());
                //获取区列表
                List<AddressBean.BaseArea> area = bean1.getAreas().getArea();
                List<CustomCityData> temp1 = new ArrayList<>();
                for (AddressBean.BaseArea base : area) {
                    CustomCityData data2 = new CustomCityData(base.getSsqid(), base.getSsqname());
                    temp1.add(data2);
                }
                // Children are attached before the node joins its parent list, so the picker
                // receives a complete tree.
                data1.setList(temp1);
                temp.add(data1);
            }
            data.setList(temp);
            provinceList.add(data);
        }
    }

    @Override
    protected void setUpView() {
        // Requested at start so that needClassify is known before the user presses Next.
        getEnteredData();
        binding.activityRegisterAddressTitle.setOnClickLeftListener(this);
        binding.activityRegisterAddressGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching back to local hides the picker row and upload area but keeps the
                // chosen address text; it is ignored because Next reads it only when flag is "2".
                if (checkedId == R.id.activity_register_address_local) {
                    flag = "1";
                    needUpload = false;
                    binding.activityRegisterAddressRlChoose.setVisibility(View.GONE);
                    binding.activityRegisterAddressUpload.setVisibility(View.GONE);
                } else if (checkedId == R.id.activity_register_address_other) {
                    flag = "2";
                    needUpload = true;
                    binding.activityRegisterAddressRlChoose.setVisibility(View.VISIBLE);
                    binding.activityRegisterAddressUpload.setVisibility(View.VISIBLE);
                }
            }
        });
        // A new config and picker are built on each click from the same provinceList.
        binding.activityRegisterAddressRlChoose.setOnClickListener(v -> {
            CustomConfig customConfig = new CustomConfig.Builder()
                    .title("选择注册地")//标题
                    .visibleItemsCount(5)//显示item的数量
                    .setCityData(provinceList)
                    .provinceCyclic(true)//省份滚轮是否可以循环滚动
                    .cityCyclic(false)//城市滚轮是否循环滚动
                    .districtCyclic(true)//区县滚轮是否循环滚动
                    .setCustomItemLayout(R.layout.item_custom_city)//自定义item布局文件
                    .setCustomItemTextViewId(R.id.item_custom_city_name_tv)//自定义item布局文件中的TextViewID
                    .build();
            CustomCityPicker customCityPicker = new CustomCityPicker(this);
            customCityPicker.setCustomConfig(customConfig);
            customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                @Override
                public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                    // Builds the label shown and later sent as registerAddress. Example: 广东省, 广州市,
                    // 天河区 gives "广东省广州市天河区". For 北京市 with district 朝阳区 the city level is dropped,
                    // giving "北京市朝阳区". A district whose name lacks "区", such as a county, also
                    // drops the city name.
                    if (district.getName().contains("区") && !province.getName().equals("北京市")
                            && !province.getName().equals("天津市") && !province.getName().equals("上海市")
                            && !province.getName().equals("重庆市")) {//非直辖市的区，带上市级名称
                        String s = province.getName() + city.getName() + district.getName();
                        binding.activityRegisterAddressChooseContent.setText(s);
                    } else {
                        String s = province.getName() + district.getName();
                        binding.activityRegisterAddressChooseContent.setText(s);
                    }
                }

            });
            customCityPicker.showCityPicker();
        });
        binding.activityRegisterAddressLlCertificateType.setOnClickListener(v -> {
            // The dialog works on the same typeChoice list each time it opens.
            DialogFliter fliter = new DialogFliter(this, typeChoice);
            fliter.setOnFliterListener(new DialogFliter.OnFliterListener() {
                @Override
                public void onConfirm(ChooseBean chooseBean) {
                }

                @Override
                public void onConfirm(List<ChooseBean> position) {
                    // Writes the name of each chosen entry in turn, so if several are marked
                    // chosen the last one stays shown.
                    for (ChooseBean bean : position) {
                        if (bean.isChoosed()) {
                            binding.activityRegisterAddressTvCertificateType.setText(bean.getName());
                        }
                    }
                    fliter.dismiss();
                }
            });
            // Flips the arrow icon to match whether the dropdown is open.
            fliter.setOnDismissListener(new DialogFliter.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.activityRegisterAddressIvCertificateType.setImageResource(R.mipmap.icon_03_down);
                }

                @Override
                public void onShow() {
                    binding.activityRegisterAddressIvCertificateType.setImageResource(R.mipmap.icon_03_up);
                }
            });
            // Anchored to the row so the filter drops down beneath it.
            new XPopup.Builder(this)
                    .atView(binding.activityRegisterAddressLlCertificateType)
                    .asCustom(fliter)
                    .show();

        });
        // The list of categories not yet entered is fetched from the server on every click rather
        // than cached.
        binding.activityRegisterAddressChooseClassify.setOnClickListener(v -> getNotEnterData());
        // Checks run in order: address, then categories, then images. The first failure shows a
        // toast and returns without sending anything.
        binding.activityRegisterAddressNext.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("userId", Constant.getUserId());
            params.put("flag", flag);
            if (flag.equals("2")) {
                String content = binding.activityRegisterAddressChooseContent.getText().toString().trim();
                // The text is trimmed first, so a label of only spaces also counts as missing.
                if (content.equals("")) {
                    ToastUtils.showShort("请选择注册地");
                    return;
                }
                params.put("registerAddress", content);
            }
            if (needClassify) {
                if (selectedClassifyList.size() == 0) {
                    ToastUtils.showShort("请选择经营类目");
                    return;
                }
                List<String> selectIds = new ArrayList<>();
                for (WorkerEnterBean bean : selectedClassifyList) {
                    selectIds.add(bean.getId());
                }
                // Category ids are joined into one string by the shared list-to-string helper.
                params.put("classifyIds", CommonUtils.ImagePathListToString(selectIds));
            }
            if (needUpload) {
                if (binding.activityRegisterAddressChooseImage.getData().size() == 0) {
                    ToastUtils.showShort("请上传您所选注册地相关证明");
                    return;
                } else {
                    showLoading();
                    // Upload and submit are chained: submit runs only from the success callback,
                    // using the same params map filled above.
                    FileUtils.uploadPicAndVideo(binding.activityRegisterAddressChooseImage, "taxRegister", new FileUtils.CallBackInterface() {
                        @Override
                        public void callback(String uploadStr) {
                            dismissLoading();
                            // The certificate type is read from the label when the upload
                            // finishes, so the option showing at that moment decides imgType.
                            params.put("imgType", getImageTypeByName(binding.activityRegisterAddressTvCertificateType.getText().toString()));
                            params.put("imgUrl", uploadStr);
                            submit(params);
                        }

                        @Override
                        public void failCallBack() {
                            // On upload failure only the loading indicator is cleared; nothing is
                            // submitted and no toast is shown here.
                            dismissLoading();
                        }
                    });
                }
            } else {
                submit(params);
            }
        });
    }

    private void getEnteredData() {
        showLoading();
        // Asks for the categories already entered; an empty or null list means the user has none
        // yet and must pick some before submitting.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERCLASSIFY),
                UrlParams.ruzhu(Constant.getUserId(), "2"), new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String result) {
                        dismissLoading();
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // An unparsable reply returns quietly, leaving needClassify false and the
                        // category row as it was.
                        if (object == null) {
                            return;
                        }
                        if (object.optInt("code") == 0) {
                            List<WorkerEnterBean> list = JsonUtils.parseList(object.optString("data"), WorkerEnterBean.class);
                            if (list == null || list.size() == 0) {
                                needClassify = true;
                                binding.activityRegisterAddressChooseClassify.setVisibility(View.VISIBLE);
                            } else {
                                needClassify = false;
                                binding.activityRegisterAddressChooseClassify.setVisibility(View.GONE);
                            }
                        } else {
                            String msg = object.optString("msg");
                            if (!StringUtils.isEmpty(msg)) {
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

    private void getNotEnterData() {
        showLoading();
        // Fetches the categories still open to the user; the reply fills the choice dialog.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERUNSETCLASSIFY), UrlParams.ruzhu(Constant.getUserId())
                , new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String result) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject == null) {
                            ToastUtils.showShort("获取未入驻列表异常");
                            return;
                        }
                        if (jsonObject.optInt("code") == 0) {
                            List<WorkerEnterBean> list = JsonUtils.parseList(jsonObject.optString("data"), WorkerEnterBean.class);
                            // The current picks go in with the full list so the dialog can show
                            // them as already selected.
                            ChooseClassifyDialog dialog = new ChooseClassifyDialog(RegisterAddressActivity.this, list, selectedClassifyList);
                            dialog.setonDialogConfirmListener(chooseList -> {
                                selectedClassifyList = chooseList;
                                //设置tag
                                binding.activityRegisterAddressClassifies.setAdapter(setNewTagAdapter(chooseList));
                                dialog.dismiss();
                            });
                            new XPopup.Builder(RegisterAddressActivity.this)
                                    .asCustom(dialog).show();
                        } else {
                            String msg = jsonObject.optString("msg");
                            if (!StringUtils.isEmpty(msg)) {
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

    /**
     * 提交申请
     */
    final void submit(Map<String, String> params) {
        // Posts the collected params. Code 0 finishes this screen after a success toast. Any other
        // code shows the server message. A network failure only hides the loading indicator, so
        // the user stays on the screen and can press Next again.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_SUBMIT_INFO),
                params,
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String result) {
                        dismissLoading();
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object == null) {
                            ToastUtils.showShort("连接异常");
                            return;
                        }
                        if (object.optInt("code") == 0) {
                            ToastUtils.showShort("提交成功,请等待办理!");
                            finish();
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    private void startPayWx(String prepayid) {
        // The SDK is initialised with the app id before each payment, then paid with the prepay id
        // from the server.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(prepayid, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // A successful payment leads to the same confirmation dialog as Alipay.
                showMakeSure();
            }

            @Override
            public void onError(int errCode) {
                // The raw SDK error code is shown as it is.
                ToastUtils.showShort("errorCode:" + errCode);
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("userCancel");
            }
        });
    }

    private void startPayAli(String payInfo) {
        // Wraps the order string from the server; onSuccess shares showMakeSure with WeChat Pay.
        Alipay pay = new Alipay(RegisterAddressActivity.this, payInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                showMakeSure();
            }

            @Override
            public void onDealing() {
                //支付处理中...
            }

            @Override
            public void onError(int error_code) {
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
        // The payment starts only here; constructing the wrapper does not start it.
        pay.doPay();

    }

    /**
     * The confirm button only dismisses the dialog, and the dismiss listener then closes the
     * self-employed registration screen, the tax service choice screen and this one, so leaving
     * the dialog in any way that dismisses it ends the whole flow.
     */
    private void showMakeSure() {
        ConfirmDialog dialog = new ConfirmDialog(this, "提示", "支付成功,请等待办理!");
        dialog.setOnDialogConfirmListener(dialog::dismiss);
        dialog.setonDismissListener(() -> {
            ActivityUtils.finishActivity(SelfEmployedRegisterActivity.class);
            ActivityUtils.finishActivity(TaxServiceChooseActivity.class);
            RegisterAddressActivity.this.finish();
        });

        new XPopup.Builder(RegisterAddressActivity.this)
                .asCustom(dialog)
                .show();
    }

    private TagAdapter<WorkerEnterBean> setNewTagAdapter(List<WorkerEnterBean> list) {
        // Each tag inflates item_choose_classify2 and shows the category name; the list given here
        // is the one the adapter displays.
        TagAdapter<WorkerEnterBean> tagAdapter = new TagAdapter<WorkerEnterBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, WorkerEnterBean item) {
                RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater()
                        .inflate(R.layout.item_choose_classify2, parent, false);
                TextView tv = relativeLayout.findViewById(R.id.item_choose_classify2_text);
                tv.setText(item.getClassifyName());

                return relativeLayout;
            }
        };
        return tagAdapter;
    }

    /**
     * Maps the certificate label to the imgType code the server expects. "居住证" gives "1" and
     * "租房合同及房产证复印件" gives "2". Any other text, including "本人名下的房产复印件" or an empty label, gives
     * "3".
     */
    final String getImageTypeByName(String name) {
        if (name.equals("居住证")) {
            return "1";
        } else if (name.equals("租房合同及房产证复印件")) {
            return "2";
        } else {
            return "3";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the image chooser's receiver for the picture library's delete-preview action, so
        // it does not outlive the activity. When the chooser returns no receiver, there is nothing
        // to remove.
        BroadcastReceiver broadcastReceiver = binding.activityRegisterAddressChooseImage.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }
}
