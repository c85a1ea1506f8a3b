/*
 * Lets a user compose and submit a service order: a two-level category, service forms, pricing
 * mode, an optional invoice, an address, a contact phone checked by SMS code, and attached media.
 * initViews inflates the binding and runs initPreData, initUI and initEvent in that order, so
 * intent extras, the saved phone number and the network loads of categories and invoices start
 * before any listener is attached. Pickers, activity results and checkbox listeners fill fields
 * such as categoryId, classifyId, invoiceId and serviceTypes, which submit later reads. submit
 * validates in a fixed order, builds a parameter map and uploads any media first. addOrder then
 * posts the order directly, or logs in with the phone and code first when no user id is known. The
 * class also holds WeChat and Alipay payment helpers that toast each outcome and finish the screen
 * on success.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.TaskUserAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.JzUser;
import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.bean.MyInvoiceInfoBean;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityPostTaskBinding;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements View.OnClickListener so that one onClick dispatches the next button, code button,
 * category row, address row and invoice row by view id.
 */
public class PostTaskActivity extends BaseActivity implements View.OnClickListener {
    ActivityPostTaskBinding mBinding;
    private String categoryId = "";//记录当前选中的一级分类的id
    private String classifyId = "";//记录当前选中二级分类的id
    /**
     * First-level categories in server order. options2Items holds, at the same index, that
     * category's second-level list, and the picker relies on both lists lining up index for index.
     */
    private ArrayList<KineOneBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<KineOneBean>> options2Items = new ArrayList<>();


    private String userId = "";//当前用户的id

    /**
     * Id of the invoice to attach. It is filled from the first invoice returned by
     * getInvoiceInfoList or from the one picked in MyInvoiceInfoActivity. submit refuses to go on
     * while an invoice is required and this is still empty.
     */
    private String invoiceId = "";

    /**
     * Providers passed in through the "user" extra. When the list is non-empty the order is sent
     * with their ids as workerIds and the category picker stays locked.
     */
    private List<SearchUserBean> workerList;
    private TaskUserAdapter taskUserAdapter;

    /**
     * Positions of the last category picker selection, -1 until the first pick. showFenleiPick
     * uses them to preselect when the picker reopens.
     */
    private int outIndex = -1;
    private int innerIndex = -1;
    /**
     * Holds the code string of each checked service-form box: "3" for home, "1" for online, "2"
     * for store. Each is added on check and removed on uncheck. For example, checking online and
     * then store gives [1, 2], which submit turns into "1, 2".
     */
    private List<String> serviceTypes=new ArrayList<>();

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
        return "下单";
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
        // The binding must be set as content before initPreData writes preset values into its
        // views, and initEvent runs last.
        mBinding = ActivityPostTaskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initPreData(savedInstanceState);
        initUI();
        initEvent();
    }

    /**
     * Applies the extras the caller passed in, which can be a preset category and a list of chosen
     * providers. It then restores the saved phone number, builds a default contact name and starts
     * the category and invoice requests. The caller's category ids are used only if the user never
     * opens the picker.
     */
    private void initPreData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = getIntent().getStringExtra("typeId");
            classifyId = getIntent().getStringExtra("classifyId");
            String typeName = getIntent().getStringExtra("typeName");
            String classifyName = getIntent().getStringExtra("classifyName");
            // The preset label is shown only when both names are present, joined as
            // "type-classify".
            if (null != typeName && null != classifyName) {
                mBinding.fenlei.settvMidChoosed(typeName + "-" + classifyName);
            }
            // Cast from the Serializable extra. The delete listener below mutates this same list,
            // so later reads in onClick and submit see the removals.
            workerList = (List<SearchUserBean>) intent.getSerializableExtra("user");
            if (null != workerList && workerList.size() > 0) {
                mBinding.activityPosttaskLlWorklist.setVisibility(View.VISIBLE);
                mBinding.activityPostTaskUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                taskUserAdapter = new TaskUserAdapter(R.layout.item_task_user);
                mBinding.activityPostTaskUserList.setAdapter(taskUserAdapter);
                taskUserAdapter.replaceData(workerList);

                // Removing a provider drops it from workerList and rebinds the adapter. Once the
                // last one is gone the row hides, category picking is allowed again, and submit no
                // longer sends workerIds.
                taskUserAdapter.setOnDeleteUserListener(bean -> {
                    workerList.remove(bean);
                    if (workerList.size() == 0) {
                        mBinding.activityPosttaskLlWorklist.setVisibility(View.GONE);
                    }
                    taskUserAdapter.replaceData(workerList);
                });
            }
        }
        // The cache is cleared only on a fresh start, not when the activity is recreated from
        // saved state.
        if (null == savedInstanceState) {
            clearCache();
        }

        String phoneNum = SPUtils.getInstance().getString("phoneNum");
        mBinding.lianxifangshi.setText(phoneNum);
        // The default contact name uses the digits after index 7, so for 13812345678 it becomes
        // "用户5678". Shorter stored numbers get no default name.
        if (phoneNum.length() >= 11) {
            mBinding.lianxiren.setInputTvMid("用户" + SPUtils.getInstance().getString("phoneNum").substring(7));
        }
        getCategoryAndClassifyList();

        // Invoice data is requested only for a logged-in user, because the request is keyed by the
        // user id.
        if (!Constant.getUserId().equals("")) {
            getInvoiceInfoList();
        }

        mBinding.chooseview.setBundle(this, null);
        // Captured once. A login inside sendLogin does not update this field; it writes the new id
        // straight into the order map instead.
        userId = Constant.getUserId();

    }

    private void initUI() {
        mBinding.fenlei.setTvLeft("所属分类");
        mBinding.fenlei.settvMidChoosedHint("请选择");
        mBinding.dizhi.setTvLeft("地址");
        mBinding.dizhi.settvMidChoosedHint("请选择您的位置");
        mBinding.xiangxidizi.setInputTvLeft("详细地址");
        mBinding.xiangxidizi.setInputTvMidHint("请输入详细地址");
        mBinding.jiage.setInputTvLeft("价格");
        mBinding.jiage.setInputTvMidHint("请输入单个服务商的价格");
        // Restricts price input to decimal numbers.
        mBinding.jiage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mBinding.lianxiren.setInputTvLeft("联系人");
        mBinding.lianxiren.getInputTv().setMaxEms(4);
        mBinding.lianxiren.setInputTvMidHint("请输入联系人");


    }


    private void initEvent() {
        mBinding.nextBt.setOnClickListener(this);
        mBinding.yanzhengma.setOnClickListener(this);
        mBinding.fenlei.setOnClickListener(this);
        mBinding.dizhi.setOnClickListener(this);

        mBinding.activityPostTaskLlChoiceInvoice.setOnClickListener(this);

        // Only switches the price row's visibility. submit derives the order type from whether the
        // pricing button is checked ("1") or not ("2").
        mBinding.activityPostTaskOrderTypeGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.activity_post_task_radiobutton_pricing) {
                mBinding.llJiage.setVisibility(View.VISIBLE);
            } else if (i == R.id.activity_post_task_radiobutton_bidding) {
                mBinding.llJiage.setVisibility(View.GONE);
            }
        });

        // The invoice choice row is shown only while "need invoice" is checked. submit reads the
        // same radio button to decide whether invoiceId is required.
        mBinding.activityPostTaskInvoiceGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.activity_post_task_radiobutton_invoice_need) {
                mBinding.activityPostTaskLlChoiceInvoice.setVisibility(View.VISIBLE);
            } else if (i == R.id.activity_post_task_radiobutton_invoice_noNeed) {
                mBinding.activityPostTaskLlChoiceInvoice.setVisibility(View.GONE);
            }
        });

        // Home service also reveals the address block. submit requires an address and sends the
        // address fields only while this box is checked.
        mBinding.activityPostTaskHomeService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                serviceTypes.add("3");
                mBinding.activityPostTaskLlAddress.setVisibility(View.VISIBLE);
            } else {
                serviceTypes.remove("3");
                mBinding.activityPostTaskLlAddress.setVisibility(View.GONE);
            }
        });

        mBinding.activityPostTaskOnlineService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                serviceTypes.add("1");
            } else {
                serviceTypes.remove("1");
            }
        });
        mBinding.activityPostTaskStoreService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                serviceTypes.add("2");
            } else {
                serviceTypes.remove("2");
            }
        });

    }



    /**
     * Loads the category tree with empty parameters. On code 0 with a non-empty data array it
     * rebuilds both picker lists. Each entry carries id, categoryName and a jzClassifyList of
     * children with id and classifyName. A missing or empty array leaves the previous lists
     * untouched. A non-zero code toasts the server's msg when it has one, and a failed call toasts
     * the network error.
     */
    private void getCategoryAndClassifyList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKCATEGORYLIST), UrlParams.buildNullList(), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject object1 = JsonUtils.pareJsonObject(object);
                int result = object1.optInt("code");
                if (result == 0) {
                    JSONArray jsonArray = object1.optJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        if (null != options1Items) {
                            options1Items.clear();
                        }
                        if (null != options2Items) {
                            options2Items.clear();
                        }
                        // Fresh lists, sized to the array length, replace the cleared ones, so a
                        // reload never mixes old and new entries.
                        options1Items = new ArrayList<>(jsonArray.length());
                        options2Items = new ArrayList<>(jsonArray.length());

                        for (int typeJson = 0; typeJson < jsonArray.length(); typeJson++) {
                            JSONObject typeObject = jsonArray.optJSONObject(typeJson);
                            if (typeObject != null) {
                                String typeId = typeObject.optString("id");
                                String typeName = typeObject.optString("categoryName");
                                // A category missing its id or name is skipped here and again
                                // below, so it adds to neither list and the indices stay aligned.
                                if (!StringUtil.isNullOrEmpty(typeId) && !StringUtil.isNullOrEmpty(typeName)) {
                                    options1Items.add(new KineOneBean(typeId, typeName));
                                }
                                //jzClassifyList
                                JSONArray classifyArray = typeObject.optJSONArray("jzClassifyList");
                                ArrayList<KineOneBean> classifyList = new ArrayList<>();
                                if (classifyArray != null && classifyArray.length() > 0) {
                                    for (int classifyJson = 0; classifyJson < classifyArray.length(); classifyJson++) {
                                        JSONObject childTypeObject = classifyArray.optJSONObject(classifyJson);
                                        if (childTypeObject != null) {
                                            String classifyId = childTypeObject.optString("id");
                                            String classifyName = childTypeObject.optString("classifyName");
                                            // A child missing its id or name is left out of its
                                            // parent's list.
                                            if (!StringUtil.isNullOrEmpty(classifyId) && !StringUtil.isNullOrEmpty(classifyName)) {
                                                classifyList.add(new KineOneBean(classifyId, classifyName));
                                            }

                                        }
                                    }
                                }
                                // Each type object with an id and name adds one second-level
                                // list, empty when the response has no jzClassifyList.
                                if (!StringUtil.isNullOrEmpty(typeId) && !StringUtil.isNullOrEmpty(typeName)) {
                                    options2Items.add(classifyList);
                                }
                            }
                        }
                    }

                } else {
                    String msg = object1.optString("msg");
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.next_bt) {
            submit();
        } else if (view.getId() == R.id.fenlei) {
            KeyboardUtils.hideSoftInput(this);
            // With providers preselected, the category is fixed by the caller, so the picker is
            // refused.
            if (null != workerList && workerList.size() > 0) {
                ToastUtils.showShort("指定服务商下单不能重新选择分类");
                return;
            }
            // Nothing opens until the category list has loaded at least one entry.
            if (null != options1Items && options1Items.size() > 0) {
                showFenleiPick();
            }
        } else if (view.getId() == R.id.activity_post_task_ll_choice_invoice) {
            // Picking an invoice needs a logged-in user. Otherwise a warning dialog offers to open
            // LoginActivity. Request code 1 is matched in onActivityResult.
            if (!Constant.getUserId().equals("")) {
                Intent intent = new Intent(this, MyInvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
            } else {
                WarningDialog warningDialog = new WarningDialog(this, "提示", "如果需要发票服务需提前登录，前往登录？");
                warningDialog.setonDialogComitListener(() -> ActivityUtils.startActivity(LoginActivity.class));
                new XPopup.Builder(this)
                        .asCustom(warningDialog)
                        .show();
            }
        } else if (view.getId() == R.id.yanzhengma) {
            getCode();
        } else if (view.getId() == R.id.dizhi) {
            //选择地址
            Intent intent = new Intent(this, ChooseAddressActivity.class);
            // Request code 0 brings the address back in the "param" extra.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied. Request 0 sets the address label and request 1
        // applies the chosen invoice.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != data) {
                    String param = data.getStringExtra("param");
                    mBinding.dizhi.settvMidChoosed(param);
                }
            } else if (requestCode == 1) {
                if (null != data) {
                    MyInvoiceInfoBean infoBean = (MyInvoiceInfoBean) data.getSerializableExtra("invoice");
                    if (null != infoBean) {
                        // A returned invoice without an id keeps the previous invoiceId, but its
                        // title and tax number are still shown.
                        if (null != infoBean.getId()) {
                            invoiceId = infoBean.getId();
                        }
                        mBinding.activityPostTaskAddInvoice.setVisibility(View.INVISIBLE);
                        mBinding.activityPostTaskLlHaveInvoice.setVisibility(View.VISIBLE);
                        mBinding.activityPostTaskInvoiceName.setText(StringUtils.null2Length0(infoBean.getStrTitle()));
                        mBinding.activityPostTaskInvoiceNumber.setText(StringUtils.null2Length0(infoBean.getStrDutyParagrah()));
                    }
                }
            }
        }
    }

    /**
     * Checks the inputs in this order and stops at the first failure with a toast: title, demand,
     * category, price in pricing mode, at least one service form, address for home service,
     * invoice when needed, contact, phone format and verify code. It then fills the parameter map
     * and sends it through addOrder, after any attached media has uploaded.
     */
    private void submit() {
        // ArrayList.toString gives "[1, 2]", and stripping the brackets leaves "1, 2". An empty
        // list yields "", which the service-form check below rejects.
        String service = serviceTypes.toString().replace("[", "").replace("]", "");
        String priceType="";
        if (mBinding.activityPostTaskRadiobuttonPricing.isChecked()) {
            priceType = "1";
        } else {
            priceType = "2";
        }
        String title = mBinding.activityPostTaskTitle.getText().toString();
        if (StringUtil.isNullOrEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }

        String demand = mBinding.activityPostTaskExplain.getText().toString();
        if (StringUtil.isNullOrEmpty(demand)) {
            ToastUtils.showShort("请输入需求说明");
            return;
        }

        if (StringUtil.isNullOrEmpty(categoryId) || StringUtil.isNullOrEmpty(classifyId)) {
            ToastUtils.showShort("请选择所属分类");
            return;
        }

        //价格
        String price = null;
        // The price is read only while the price input is not GONE. It is required only in pricing
        // mode, and in bidding mode it is never put into the map.
        if (mBinding.jiage.getVisibility() != View.GONE) {
            price = mBinding.jiage.getInputTvMid();
            if (priceType.equals("1") && StringUtil.isNullOrEmpty(price)) {
                ToastUtils.showShort("请输入单个服务商价格");
                return;
            }
        }
        if(service.equals("")){
            ToastUtils.showShort("请选择服务形式");
            return;
        }
        String address = mBinding.dizhi.getvMindChooseText();
        if (StringUtil.isNullOrEmpty(address) && mBinding.activityPostTaskHomeService.isChecked()) {
            ToastUtils.showShort("请选择地址");
            return;
        }

        String detailAddress = mBinding.xiangxidizi.getInputTvMid();
        // A detail address equal to its own hint text is sent as empty when home service is on.
        if(detailAddress.equals("请输入详细地址") && mBinding.activityPostTaskHomeService.isChecked()){
            detailAddress = "";
        }

        if (mBinding.activityPostTaskRadiobuttonInvoiceNeed.isChecked()) {
            if (invoiceId.equals("")) {
                ToastUtils.showShort("请添加发票信息");
                return;
            }
        }

        String contacts = mBinding.lianxiren.getInputTvMid();
        if (StringUtil.isNullOrEmpty(contacts)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }

        String contactsPhone = mBinding.lianxifangshi.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(contactsPhone)) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }

        // Uses the library's exact mobile-number pattern. getCode uses the same check, so a number
        // that could receive a code also passes here.
        if (!RegexUtils.isMobileExact(contactsPhone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        String verifyCode = mBinding.etYanzhengma.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, String> tijiaoMap=new HashMap<>();

        // Joins provider ids with commas and no spaces, so ids a and b become "a,b".
        if (null != workerList && workerList.size() > 0) {
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i < workerList.size(); i++) {
                if(i==workerList.size()-1){
                    stringBuilder.append(workerList.get(i).getUserId());
                }else{
                    stringBuilder.append(workerList.get(i).getUserId());
                    stringBuilder.append(",");
                }
            }
            tijiaoMap.put("workerIds",stringBuilder.toString());
        }
        tijiaoMap.put("title",title);
        tijiaoMap.put("demand",demand);
        // Empty for a visitor. sendLogin overwrites this entry with the id returned by login.
        tijiaoMap.put("userId",userId);
        tijiaoMap.put("categoryId",categoryId);
        tijiaoMap.put("classifyId",classifyId);
        tijiaoMap.put("serviceTypes",service);
        if (mBinding.activityPostTaskHomeService.isChecked()) {
            tijiaoMap.put("address",address);
            tijiaoMap.put("detailAddress",detailAddress);
        }
        tijiaoMap.put("type",priceType);
        if(priceType.equals("1")){
            tijiaoMap.put("price",price);
        }
        // needInvoice is "1" together with invoiceId when an invoice is wanted, and "0" with no
        // invoiceId otherwise.
        if (mBinding.activityPostTaskRadiobuttonInvoiceNeed.isChecked()) {
            tijiaoMap.put("needInvoice","1");
            tijiaoMap.put("invoiceId",invoiceId);
        }else{
            tijiaoMap.put("needInvoice","0");
        }
        tijiaoMap.put("contacts",contacts);
        tijiaoMap.put("contactsPhone",contactsPhone);
        tijiaoMap.put("verifyCode",verifyCode);

        // With media attached, the files are uploaded first under "postTask" and the callback's
        // string becomes demandUrl before addOrder runs. On upload failure only the loading view
        // is dismissed and no order is sent. Without media, demandUrl is sent as "".
        if(mBinding.chooseview.getData().size()>0){
            showLoading();
            FileUtils.uploadPicAndVideo(mBinding.chooseview, "postTask", new FileUtils.CallBackInterface() {
                @Override
                public void callback(String s) {
                    tijiaoMap.put("demandUrl",s);
                    dismissLoading();
                    addOrder(tijiaoMap);
                }

                @Override
                public void failCallBack() {
                    dismissLoading();
                }
            });
        }else{
            tijiaoMap.put("demandUrl","");
            addOrder(tijiaoMap);
        }
    }

    /**
     * Validates the phone, then starts the countdown before sending the request, so the button is
     * locked even if the request later fails.
     */
    private void getCode() {
        String phone = mBinding.lianxifangshi.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        timer.start();
        getPhoneCode(phone);
    }

    /**
     * A 60-second countdown ticking each second. It disables the code button and shows the whole
     * seconds left, so 59000 ms shows "59s". onFinish re-enables the button with a "get again"
     * label. onDestroy cancels it so no tick touches the views afterward.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.yanzhengma.setEnabled(false);
            long l = millisUntilFinished / 1000;
            mBinding.yanzhengma.setText(l + "s");
        }

        @Override
        public void onFinish() {
            mBinding.yanzhengma.setEnabled(true);
            mBinding.yanzhengma.setText("重新获取");
        }
    };

    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject obj = JsonUtils.pareJsonObject(object);
                // Only code 0 is confirmed with a toast. Other codes show nothing, and a failed
                // call toasts the network error.
                if (obj.optInt("code") == 0) {
                    ToastUtils.showShort("发送成功");
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }


    /**
     * A null or empty userId means no login yet, so the phone and code from the form are sent to
     * sendLogin, with an empty openId, and sendLogin posts the order itself on success.
     */
    private void addOrder(Map<String,String> tijiaoMap) {
        if (userId == null || userId.equals("")) {
            sendLogin(mBinding.lianxifangshi.getText().toString().trim(), mBinding.etYanzhengma.getText().toString().trim(), "",tijiaoMap);
        } else {
            sendOrder(tijiaoMap);
        }
    }

    /**
     * Posts the map to the order endpoint. On code 0 it opens the order list and finishes this
     * screen; otherwise it toasts the server's msg. The loading view is dismissed on every path.
     */
    private void sendOrder(Map<String,String> tijiaoMap) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDORDER), tijiaoMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("任务发布成功");
                    ActivityUtils.startActivity(OrderListActivity.class);
                    finish();
                } else {
                    String msg= jsonObject.optString("msg");
                    if(!StringUtil.isNullOrEmpty(msg)){
                        ToastUtils.showShort(msg);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }


    /**
     * Builds a two-column picker over options1Items and options2Items. On selection it records
     * both indices and takes categoryId from the outer item and classifyId from the inner list
     * when that list is non-empty. The label becomes "A-B", or just "A" when the category has no
     * second-level entries.
     */
    private void showFenleiPick() {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                outIndex = options1;
                innerIndex = options2;
                String text1 = "";
                String text2 = "";

                KineOneBean firstBean = options1Items.get(options1);

                if (null != firstBean) {
                    categoryId = firstBean.getId();
                    text1 = firstBean.getName();
                }

                ArrayList<KineOneBean> secondClassfy = options2Items.get(options1);

                if (null != secondClassfy && secondClassfy.size() > 0) {
                    KineOneBean secondBean = secondClassfy.get(options2);

                    if (null != secondBean) {
                        classifyId = secondBean.getId();
                        text2 = secondBean.getName();
                        if (!StringUtil.isNullOrEmpty(text2)) {
                            text2 = "-" + text2;
                        }
                    }
                }
                mBinding.fenlei.settvMidChoosed(text1 + text2);

            }
        });

        OptionsPickerView optionsPickerView;
        // The previous selection is restored only after a first pick has set both indices.
        if (outIndex != -1 && innerIndex != -1) {
            optionsPickerView = optionsPickerBuilder.setSelectOptions(outIndex, innerIndex).build();
        } else {
            optionsPickerView = optionsPickerBuilder.build();
        }

        // Data is attached only when both lists are non-empty. Otherwise a toast asks the user to
        // re-enter the screen, and the picker is still shown.
        if (null != options1Items && options1Items.size() > 0 && null != options2Items && options2Items.size() > 0) {
            optionsPickerView.setPicker(options1Items, options2Items);
        } else {
            ToastUtils.showShort("未获取到分类信息，请重新进入界面下单");
        }
        optionsPickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from updating the views of a destroyed screen.
        timer.cancel();
        // Unregisters the media chooser's receiver for the preview-delete action when one exists.
        BroadcastReceiver broadcastReceiver = mBinding.chooseview.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    public void onBackPressed() {
        // Unregisters the same receiver as onDestroy before finishing, so leaving with back also
        // detaches it.
        super.onBackPressed();
        BroadcastReceiver broadcastReceiver = mBinding.chooseview.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
        finish();
    }


    /**
     * Sends pay_param to WeChat Pay. Success toasts and finishes. Error codes 3, 2 and 1 each show
     * their own toast, and any other code shows none. Cancelling shows a toast.
     */
    private void doWechatPay(String pay_param) {
        WXPay.init(this, "WECHAT_APP_ID_PLACEHOLDER");//要在支付前调用
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {//支付成功
                ToastUtils.showShort("微信支付成功");
                finish();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 3:
                        ToastUtils.showShort("支付失败");
                        break;
                    case 2:
                        ToastUtils.showShort("参数错误");
                        break;
                    case 1:
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }


    /**
     * Builds an Alipay request from pay_param and starts it with doPay. Success toasts and
     * finishes, and the in-progress callback does nothing. Codes 1 to 3 have their own messages
     * and every other code falls to a generic payment-error toast.
     */
    private void doAliPay(String pay_param) {
        Alipay alipay = new Alipay(PostTaskActivity.this, pay_param, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {//支付成功回调
                ToastUtils.showShort("支付宝支付成功");
                finish();
            }

            @Override
            public void onDealing() {//处理中回调
            }

            @Override
            public void onError(int error_code) {//支付失败回调
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.showShort("支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("网络连接错误");
                        break;
                    default:
                        ToastUtils.showShort("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {//支付取消回调
                ToastUtils.showShort("支付取消");
            }
        });
        alipay.doPay();
    }

    @Override
    public void doNormalSet(Boolean needDealKeyBoard, Boolean fitsSystemWindows, int colorPrimary) {
        super.doNormalSet(true, true, R.color.white);
    }

    /**
     * Logs in with phone and SMS code so a visitor's order can be sent. On code 0 it needs data,
     * then jzUser with non-null userId, phone and isWorker. If any of these is missing it returns
     * without sending the order, logging the case or, for missing data, toasting. It stores the
     * phone and worker flags in SPUtils and saves the session to the local User row. It then
     * writes the new userId into the map, sets the push alias to the phone and calls sendOrder.
     */
    private void sendLogin(String phone, String yanzhengma, String openId,Map<String,String> tijiaoMap) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.APPLOGIN), UrlParams.buildLoginCode(phone, yanzhengma), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // Dismissed before parsing, so every early return below already has the loading
                // view closed. sendOrder shows its own.
                dismissLoading();
                if (object == null) {
                    ToastUtils.showShort("登陆失败");
                    return;
                }
                JSONObject obj = JsonUtils.pareJsonObject(object);
                if (obj != null && obj.optInt("code") == 0) {
                    JSONObject dataObj = obj.optJSONObject("data");
                    if (dataObj == null) {
                        ToastUtils.showShort("获取登录数据失败，请重试");
                        return;
                    }

                    JSONObject jzUser = dataObj.optJSONObject("jzUser");
                    if (jzUser != null) {
                        JzUser jzUser1 = JsonUtils.parse(jzUser.toString(), JzUser.class);
                        if (jzUser1 == null) {
                            return;
                        } else {
                            if (jzUser1.getUserId() == null) {
                                AppLog.e("=====LoginActivity=====", "userId为null");
                                return;
                            } else {
                                AppLog.e("linetag", "登录界面用户ID:" + jzUser1.getUserId());
                            }
                            //电话
                            if (jzUser1.getPhone() == null) {
                                AppLog.e("=====LoginActivity=====", "phone为null");
                                return;
                            }
                            if (jzUser1.getIsWorker() == null) {
                                AppLog.e("=====LoginActivity=====", "isWorker为null");
                                return;
                            }
                            SPUtils.getInstance().put("phoneNum", jzUser1.getPhone());
                            //保存用户标记
                            SPUtils.getInstance().put("userFlag", jzUser1.getIsWorker());
                            SPUtils.getInstance().put("lastFlag", jzUser1.getIsWorker());

                            //保存userid
                            String lsgSession = dataObj.optString("lsgSession");//登录返回的session
                            // The session is persisted only when non-blank. A missing row is
                            // created so that save inserts it rather than updating.
                            if (!lsgSession.trim().equals("")) {
                                User u = LitePal.find(User.class, 1L);//默认id为1
                                if (u == null) {
                                    u = new User();
                                }
                                u.setUserId(jzUser1.getUserId());
                                u.setToken(lsgSession);
                                u.save();
                            }
                            // The map entry is replaced directly because the userId field still
                            // holds the empty value read in initPreData.
                            tijiaoMap.put("userId",jzUser1.getUserId());

                            JPushInterface.setAlias(PostTaskActivity.this, 0, jzUser1.getPhone());
                            sendOrder(tijiaoMap);
                        }
                    }
                } else {
                    // A non-zero code shows a login-failed toast followed by the server's msg.
                    ToastUtils.showShort("登陆失败，" + (obj.optString("msg") != null ? obj.optString("msg") : ""));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Fetches the user's invoices and preselects the first one: its title and tax number are shown
     * and invoiceId is set when it has an id. An empty list shows the add-invoice button instead.
     * A failed call changes nothing.
     */
    private void getInvoiceInfoList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_GET_INVOICE_LIST), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                dismissLoading();
                if (object == null) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject != null && jsonObject.optInt("code") == 0) {
                    List<MyInvoiceInfoBean> myInvoiceInfoBeans = JsonUtils.json2List(jsonObject.optString("data"), MyInvoiceInfoBean.class);

                    if (null != myInvoiceInfoBeans && myInvoiceInfoBeans.size() > 0) {
                        mBinding.activityPostTaskLlHaveInvoice.setVisibility(View.VISIBLE);
                        mBinding.activityPostTaskAddInvoice.setVisibility(View.GONE);
                        mBinding.activityPostTaskInvoiceName.setText(StringUtils.null2Length0(myInvoiceInfoBeans.get(0).getStrTitle()));
                        mBinding.activityPostTaskInvoiceNumber.setText(StringUtils.null2Length0(myInvoiceInfoBeans.get(0).getStrDutyParagrah()));

                        if (null != myInvoiceInfoBeans.get(0).getId()) {
                            invoiceId = myInvoiceInfoBeans.get(0).getId();
                        }

                    } else {
                        mBinding.activityPostTaskLlHaveInvoice.setVisibility(View.INVISIBLE);
                        mBinding.activityPostTaskAddInvoice.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }


}
