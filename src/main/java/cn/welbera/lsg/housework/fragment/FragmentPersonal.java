/*
 * Shows the worker's personal-center screen, binding one layout and sending every tap through a
 * single click handler that tells views apart by id. On lazy load it posts the user id to the
 * user-info endpoint, stores the parsed profile in shared preferences under "work_user_info", and
 * shows the avatar and real name. The tax-service, commission and share entries first call the
 * server and choose a screen, dialog or toast from the reply, so what a tap does depends on the
 * response codes. Callbacks parse the reply with JsonUtils and act only on code 0, and the ones
 * that open screens or dialogs first check that getActivity() is not null.
 */
package cn.welbera.lsg.housework.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentWorkMyBinding;
import cn.welbera.lsg.dialog.DialogQrCode;
import cn.welbera.lsg.houseuser.activity.AgentCommissionActivity;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.MyCommissionActivity;
import cn.welbera.lsg.houseuser.activity.MySettingActivity;
import cn.welbera.lsg.houseuser.activity.RuleActivity;
import cn.welbera.lsg.housework.ActivityMsgWorkCenter;
import cn.welbera.lsg.housework.MyWalletActivity;
import cn.welbera.lsg.housework.WorkerEditActivity;
import cn.welbera.lsg.housework.WorkerEnterActivity;
import cn.welbera.lsg.housework.activity.ArriveShopActivity;
import cn.welbera.lsg.housework.activity.FeedbackActivity;
import cn.welbera.lsg.housework.activity.ServiceVideoActivity;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.housework.tax.RegisterAddressActivity;
import cn.welbera.lsg.housework.tax.TaxServiceChooseActivity;
import cn.welbera.lsg.housework.tax.UploadCertificateActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 个人中心
 */
public class FragmentPersonal extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Assigned in setLayout and null before it; initView, setUpView and setUserInfo all reach the
     * views through it.
     */
    FragmentWorkMyBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the base fragment receives the returned view; bind()
        // wraps that same view so later code works through binding.
        View view = inflater.inflate(R.layout.fragment_work_my, container, false);
        binding = FragmentWorkMyBinding.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        // Each entry uses this fragment as its listener, so adding an entry needs both a line here
        // and a matching id branch in onClick.
        binding.workerMyPersonalLine.setOnClickListener(this);
        binding.workerMyExchangeToUser.setOnClickListener(this);
        binding.workerMyWallet.setOnClickListener(this);
        binding.workerMyEnterClassify.setOnClickListener(this);
        binding.workerMyTaxService.setOnClickListener(this);
        binding.workerMyCommission.setOnClickListener(this);
        binding.exchangeService.setOnClickListener(this);
        binding.workerMyVideo.setOnClickListener(this);
        binding.workerMyToStore.setOnClickListener(this);
        binding.workerMyLineShare.setOnClickListener(this);
        binding.workerMyLineMessage.setOnClickListener(this);
        binding.workerMyLineRules.setOnClickListener(this);
        binding.workerMyLineServiceCenter.setOnClickListener(this);
        binding.workerMyFeedback.setOnClickListener(this);
        binding.workerMySetting.setOnClickListener(this);
        binding.workerMyCertificate.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        // Underlines the business-licence entry so it reads like the link to the web page that
        // onClick opens for it.
        binding.workerMyCertificate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Set from the server reply in getUserInfo, then replaced in setUserInfo by the result of
     * getWorkUserInfo(); null until a reply arrives.
     */
    private WorkUserInfoBean userInfoBean;

    /**
     * A failed request is ignored, so the previous avatar and name stay on screen. A non-zero code
     * also does nothing. On code 0 the data field is parsed, written back to JSON with Gson for
     * the preference cache, and then shown.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), map, new ResultListener() {
            @Override
            public void onFailure(Call call) {
            }

            @Override
            public void onSuccess(Call call, String response) {
                AppLog.e("服务商信息  " + response);
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null) {
                    return;
                }
                if (contentJson.optInt("code") == 0) {
                    try {
                        userInfoBean = JsonUtils.parse(contentJson.optString("data"), WorkUserInfoBean.class);
                        // The cache is written before setUserInfo runs, and setUserInfo swaps this
                        // field for whatever getWorkUserInfo() returns rather than using the
                        // freshly parsed object directly.
                        SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userInfoBean));
                        setUserInfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.e("服务商信息  获取失败");
                    }
                }
            }
        });
    }

    /**
     * Issues a fresh request on each call, so the profile reloads whenever the base fragment
     * triggers lazy loading.
     */
    @Override
    public void lazyLoad() {
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // No screen or dialog can start without a host activity, so taps are dropped while the
        // fragment is detached.
        if (getActivity() == null) {
            return;
        }
        if (v.getId() == R.id.worker_my_personal_line) {
            MyActivityUtil.jumpActivity(getActivity(), WorkerEditActivity.class);
        } else if (v.getId() == R.id.worker_my_exchange_to_user) {
            // Stores "0" under lastFlag, then switches to the user-side main screen and finishes
            // the current activity so Back does not return to the worker side.
            SPUtils.getInstance().put("lastFlag", "0");
            MyActivityUtil.jumpActivity(getActivity(), MainUserActivity.class);
            getActivity().finish();
        } else if (v.getId() == R.id.worker_my_wallet) {
            Bundle extra = new Bundle();
            extra.putString("from", "worker");
            // Started from the host activity with request code 101, so the result goes to that
            // activity's onActivityResult and not to this fragment.
            getActivity().startActivityForResult(new Intent(getActivity(), MyWalletActivity.class).putExtras(extra),
                    101);
        } else if (v.getId() == R.id.worker_my_enter_classify) {
            MyActivityUtil.jumpActivity(getActivity(), WorkerEnterActivity.class);
        } else if (v.getId() == R.id.worker_my_tax_service) {
            getTaxStatus();
        } else if (v.getId() == R.id.worker_my_commission) {
            getAgentStatus();
        } else if (v.getId() == R.id.exchangeService) {
            // Only shows the current UrlUtils.domain value as a toast; nothing else happens on
            // this tap.
            ToastUtils.showShort(UrlUtils.domain);
        } else if (v.getId() == R.id.worker_my_video) {
            MyActivityUtil.jumpActivity(getActivity(), ServiceVideoActivity.class);
        } else if (v.getId() == R.id.worker_my_toStore) {
            MyActivityUtil.jumpActivity(getActivity(), ArriveShopActivity.class);
        } else if (v.getId() == R.id.worker_my_line_share) {
            getQRCode();
        } else if (v.getId() == R.id.worker_my_line_message) {
            MyActivityUtil.jumpActivity(getActivity(), ActivityMsgWorkCenter.class);
        } else if (v.getId() == R.id.worker_my_line_rules) {
            MyActivityUtil.jumpActivity(getActivity(), RuleActivity.class);
        } else if (v.getId() == R.id.worker_my_line_service_center) {
            // Confirm only dismisses the dialog. The WeChat request is sent from the dismiss
            // listener, so the chat opens once the dialog closes.
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), "提示", "即将前往微信进行客服咨询");
            dialog.setOnDialogConfirmListener(dialog::dismiss);
            dialog.setonDismissListener(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                // The customer-service request is sent only when the installed WeChat reports a
                // supported API level at least this value; otherwise nothing happens and no
                // message is shown.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                }
            });
            new XPopup.Builder(getActivity()).asCustom(dialog).show();
        } else if (v.getId() == R.id.worker_my_feedback) {
            MyActivityUtil.jumpActivity(getActivity(), FeedbackActivity.class);
        } else if (v.getId() == R.id.worker_my_setting) {
            MyActivityUtil.jumpActivity(getActivity(), MySettingActivity.class);
        } else if (v.getId() == R.id.worker_my_certificate) {//营业执照
            Bundle args = new Bundle();
            args.putString("title", "营业执照");
            args.putString("url", "https://www.company.example/xieyi/web/#/pages/other/yingyezhizhao");
            // Uses the fragment's own startActivity and passes the page title and address to the
            // web view screen as extras.
            startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtras(args));
        }
    }

    /**
     * Holds the last decoded share image and is replaced on each successful fetch.
     */
    private Bitmap qrBitmap;

    /**
     * 获取二维码
     */
    private void getQRCode() {
        // The loading indicator is dismissed on both failure and success. For user id 42, scene
        // becomes "s=42,p=2"; page, checkPath and envVersion are sent as fixed values.
        showLoading();
        String userId = Constant.getUserId();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("scene", "s=" + userId + ",p=2");
        map.put("page", "pages/login/login");
        map.put("checkPath", "true");
        map.put("envVersion", "release");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMISSION_GET_QRCODE), map, new ResultListener() {
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null) {
                    return;
                }
                Log.d("=====qrcode=====", contentJson.toString());
                if (contentJson.optInt("code") == 0) {
                    // On success, msg carries the image as Base64 text rather than a message; line
                    // breaks are removed before decoding.
                    String msg = contentJson.optString("msg").replaceAll("\n", "").replace("\r", "");
                    qrBitmap = base64ToPicture(msg);
                    // The image is decoded before this check, so a detached fragment keeps the
                    // bitmap but shows no dialog.
                    if (getActivity() == null) {
                        return;
                    }
                    DialogQrCode codeDialog = new DialogQrCode(getActivity());
                    codeDialog.setBitmap(qrBitmap);
                    new XPopup.Builder(getActivity()).asCustom(codeDialog).show();
                }
            }
        });
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     * BitmapFactory.decodeByteArray returns null when the bytes are not a supported image, and
     * that null is passed on to the dialog.
     */
    public Bitmap base64ToPicture(String imgBase64) {
        byte[] decode = Base64.decode(imgBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    private void setUserInfo() {
        // Returns without touching the views when getWorkUserInfo() yields null. Otherwise the
        // avatar is loaded through Glide and the nick field shows the real name.
        userInfoBean = getWorkUserInfo();
        if (userInfoBean == null) {
            return;
        }
        AppLog.e(" userInfoBean " + userInfoBean.getPhoto());
        GlideUtils.glideNetHeard(userInfoBean.getPhoto(), binding.myAvatar);
        binding.myNick.setText(userInfoBean.getRealName());
    }

    /**
     * 获取税务托管状态
     */
    private void getTaxStatus() {
        // Routes by the data.isHandle value: 0 opens the service choice list, 1 and 2 show waiting
        // notices, 3 opens tax service, 4 and 5 prompt for missing documents, and 6 shows a busy
        // toast. Other values do nothing. optInt yields 0 when the key is absent, so such a reply
        // opens the choice list.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS), map, new ResultListener() {
            @Override
            public void onFailure(Call call) {
                dismissLoading();
                // Unlike getUserInfo, a failed request here tells the user about the network
                // error.
                ToastUtils.showShort("网络连接异常");
            }

            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null) {
                    ToastUtils.showShort("连接异常");
                    return;
                }
                if (contentJson.optInt("code") == 0) {
                    JSONObject dataJson = contentJson.optJSONObject("data");
                    if (dataJson == null) {
                        ToastUtils.showShort("连接异常");
                        return;
                    }
                    int isHandle = dataJson.optInt("isHandle");
                    // Checked after parsing and before any branch, because every branch except 6
                    // needs the activity to open a screen or dialog.
                    if (getActivity() == null) {
                        return;
                    }
                    if (isHandle == 0) {//没有开通托管服务跳转服务选择列表
                        MyActivityUtil.jumpActivity(getActivity(), TaxServiceChooseActivity.class);
                    } else if (isHandle == 1) {
                        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "提示", "您购买的个体户正在办理中，\n请耐心等待!如有问题请联系客服。");
                        dialog.setOnDialogConfirmListener(dialog::dismiss);
                        new XPopup.Builder(getActivity()).asCustom(dialog).show();
                    } else if (isHandle == 2) {
                        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "提示", "您的托管服务正在开通中，\n请耐心等待!如有问题请联系客服。");
                        dialog.setOnDialogConfirmListener(dialog::dismiss);
                        new XPopup.Builder(getActivity()).asCustom(dialog).show();
                    } else if (isHandle == 3) {//税务托管
                        MyActivityUtil.jumpActivity(getActivity(), TaxServiceActivity.class);
                    } else if (isHandle == 4) {//完成支付后未填写信息
                        WarningDialog dialog = new WarningDialog(getActivity(), "提示", "您已购买税务托管服务，但是尚未提交相关资料", "立即前往", "稍后前往");
                        // "立即前往" opens the certificate upload screen and then dismisses the
                        // dialog. Case 5 below does the same but opens the address registration
                        // screen.
                        dialog.setonDialogComitListener(() -> {
                            MyActivityUtil.jumpActivity(getActivity(), UploadCertificateActivity.class);
                            dialog.dismiss();
                        });
                        new XPopup.Builder(getActivity()).asCustom(dialog).show();
                    } else if (isHandle == 5) {
                        WarningDialog dialog = new WarningDialog(getActivity(), "提示", "您已购买新注册个体户，但是尚未提交相关资料", "立即前往", "稍后前往");
                        dialog.setonDialogComitListener(() -> {
                            MyActivityUtil.jumpActivity(getActivity(), RegisterAddressActivity.class);
                            dialog.dismiss();
                        });
                        new XPopup.Builder(getActivity()).asCustom(dialog).show();
                    } else if (isHandle == 6) {
                        ToastUtils.showShort("系统繁忙");
                    }
                } else {
                    // A non-zero code shows the server's msg text as a toast.
                    ToastUtils.showShort(contentJson.optString("msg"));
                }
            }
        });
    }

    /**
     * Sends the same id as both userId and workerId, shows no loading indicator, and ignores
     * failures. data.isAgent 0 opens the personal commission screen and 1 opens the agent one. Any
     * other value does nothing, and a missing key counts as 0.
     */
    private void getAgentStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("workerId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), map, new ResultListener() {
            @Override
            public void onFailure(Call call) {
            }

            @Override
            public void onSuccess(Call call, String response) {
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (contentJson.optInt("code") == 0) {
                    JSONObject dataJson = contentJson.optJSONObject("data");
                    if (dataJson == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    if (dataJson.optInt("isAgent") == 0) {
                        if (getActivity() == null) {
                            return;
                        }
                        MyActivityUtil.jumpActivity(getActivity(), MyCommissionActivity.class);
                    } else if (dataJson.optInt("isAgent") == 1) {
                        if (getActivity() == null) {
                            return;
                        }
                        MyActivityUtil.jumpActivity(getActivity(), AgentCommissionActivity.class);
                    }
                } else {
                    ToastUtils.showShort(contentJson.optString("msg"));
                }
            }
        });
    }
}
