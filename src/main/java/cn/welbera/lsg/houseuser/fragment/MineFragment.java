/*
 * Shows the customer's "mine" page. onCreateView routes every entry's click to one handler. Each
 * onStart sets the switch-side row from the stored userFlag and, when a user id exists, sends a
 * user-info request and a badge-count request. Their callbacks fill the header and badges and tell
 * the optional listener whether anything is pending. onClick dispatches by view id to other
 * screens, to a commission lookup that picks a screen from the server reply, to the switch to the
 * provider home, or to a dialog that opens WeChat customer service. The binding is cleared in
 * onDestroyView, and the response callbacks check it, so replies that arrive after the view is
 * gone change nothing.
 */
package cn.welbera.lsg.houseuser.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentMineBinding;
import cn.welbera.lsg.houseuser.activity.AgentCommissionActivity;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MessageCenterActivity;
import cn.welbera.lsg.houseuser.activity.MyCommissionActivity;
import cn.welbera.lsg.houseuser.activity.MySettingActivity;
import cn.welbera.lsg.houseuser.activity.OrderListActivity;
import cn.welbera.lsg.houseuser.activity.PersonalCenterActivity;
import cn.welbera.lsg.houseuser.activity.RuleActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.activity.FeedbackActivity;
import cn.welbera.lsg.housework.dialog.ConfirmDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 我的: the customer's profile header, order entries with badges, and the service rows. The
 * user-side twin of FragmentPersonal.
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Null between onDestroyView and the next onCreateView. The response callbacks test it before
     * touching any view.
     */
    private FragmentMineBinding binding;
    /**
     * May be null. Only the badge response in getMsgNum reads it.
     */
    private OnNewMessageListener onNewMessageListener;

    public static MineFragment newInstance() {
        // The arguments bundle is empty, and nothing in this fragment reads it.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Told after each badge refresh whether anything is waiting. May be set before the view exists.
     */
    public void setOnNewMessageListener(OnNewMessageListener onNewMessageListener) {
        this.onNewMessageListener = onNewMessageListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        binding.personmsg.setOnClickListener(this);
        binding.quanbudingdan.setOnClickListener(this);
        binding.daiqueren.setOnClickListener(this);
        binding.daifukuan.setOnClickListener(this);
        binding.daiwancheng.setOnClickListener(this);
        binding.daipingjia.setOnClickListener(this);
        binding.shouhou.setOnClickListener(this);
        binding.messageCenter.setOnClickListener(this);
        binding.ivMineMeg.setOnClickListener(this);
        binding.myCommission.setOnClickListener(this);
        binding.qiehuan.setOnClickListener(this);
        binding.serviceCenter.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.platformRules.setOnClickListener(this);
        binding.mySetting.setOnClickListener(this);
        binding.iconMySetting.setOnClickListener(this);
        binding.myCertificate.setOnClickListener(this);
        binding.exchangeService.setOnClickListener(this);
        // Draws the licence entry underlined, like a link.
        binding.myCertificate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        return binding.getRoot();
    }

    /**
     * Refreshed on every start, so changes made in other screens show on return. Only a provider
     * account (userFlag "1") can switch sides.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This runs before the login check, so the row follows the stored flag even without a user
        // id. Any value other than "1", including a missing key, hides it.
        binding.qiehuan.setVisibility("1".equals(SPUtils.getInstance().getString("userFlag")) ? View.VISIBLE : View.GONE);
        // Without a user id no request is sent, and the header and badges keep what they last
        // showed.
        if (StringUtil.isNullOrEmpty(Constant.getUserId())) {
            return;
        }
        getUserInfo();
        getMsgNum();
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        // The reply is used only when it parses, the code is 0, the view still exists and data is
        // present. A failure leaves the header unchanged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null || contentJson.optInt("code") != 0 || binding == null) {
                    return;
                }
                JSONObject dataJson = contentJson.optJSONObject("data");
                if (dataJson == null) {
                    return;
                }
                GlideUtils.glideNetHeard(dataJson.optString("photo"), binding.iconMine);
                binding.nickName.setText(dataJson.optString("nickName"));
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * 订单角标及未读消息
     */
    private void getMsgNum() {
        // Same guards as getUserInfo: an unusable reply or a failure leaves the badges and the
        // listener untouched.
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UNREADMESSAGENUM), UrlParams.getMsgNum(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject contentJson = JsonUtils.pareJsonObject(response);
                if (contentJson == null || contentJson.optInt("code") != 0 || binding == null) {
                    return;
                }
                JSONObject dataJson = contentJson.optJSONObject("data");
                if (dataJson == null) {
                    return;
                }
                // count is the unread message total. The other five are per-state order counts,
                // matching tabs 1 to 5 of openOrderList: waitAffirm, waitPay, waitComplete,
                // waitAssess and refund.
                setTip(binding.msgnum, dataJson.optInt("count"));
                setTip(binding.daiquerenTip, dataJson.optInt("waitAffirm"));
                setTip(binding.daifukuanTip, dataJson.optInt("waitPay"));
                setTip(binding.daiwanchengTip, dataJson.optInt("waitComplete"));
                setTip(binding.daipingjiaTip, dataJson.optInt("waitAssess"));
                setTip(binding.shouhouTip, dataJson.optInt("refund"));
                if (onNewMessageListener != null) {
                    // True when any of the six counts is above zero. For example, waitPay 2 with
                    // all others 0 gives true, and all zero gives false. Missing keys read as 0
                    // through optInt.
                    onNewMessageListener.onNewMessage(dataJson.optInt("count") > 0 || dataJson.optInt("waitAffirm") > 0
                            || dataJson.optInt("waitPay") > 0 || dataJson.optInt("waitComplete") > 0
                            || dataJson.optInt("waitAssess") > 0 || dataJson.optInt("refund") > 0);
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * The number is written even when it is hidden. A count of zero or below hides the badge.
     */
    private void setTip(TextView tip, int num) {
        tip.setText(String.valueOf(num));
        tip.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks after the fragment is detached are dropped, since every branch needs an activity.
        if (getActivity() == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.personmsg) {
            MyActivityUtil.jumpActivity(getActivity(), PersonalCenterActivity.class);
        } else if (id == R.id.quanbudingdan) {
            openOrderList(0);
        } else if (id == R.id.daiqueren) {
            openOrderList(1);
        } else if (id == R.id.daifukuan) {
            openOrderList(2);
        } else if (id == R.id.daiwancheng) {
            openOrderList(3);
        } else if (id == R.id.daipingjia) {
            openOrderList(4);
        } else if (id == R.id.shouhou) {
            openOrderList(5);
        } else if (id == R.id.message_center || id == R.id.iv_mine_meg) {
            Bundle bundle = new Bundle();
            bundle.putInt("messagecentertype", 2);
            MyActivityUtil.jumpActivity(getActivity(), MessageCenterActivity.class, bundle);
        } else if (id == R.id.my_commission) {
            // The destination depends on a server lookup, so nothing opens until the reply
            // arrives.
            getAgentStatus();
        } else if (id == R.id.qiehuan) {
            // Same as the provider side's switch: the flag first, then the other home, and this
            // home is finished so back does not return to it.
            SPUtils.getInstance().put("lastFlag", "1");
            MyActivityUtil.jumpActivity(getActivity(), MainWorkActivity.class);
            getActivity().finish();
        } else if (id == R.id.service_center) {
            // Confirm only dismisses the dialog. The WeChat request is sent from the dismiss
            // listener.
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), "提示", "即将前往微信进行客服咨询");
            dialog.setOnDialogConfirmListener(dialog::dismiss);
            dialog.setonDismissListener(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                // The request is sent only when the installed WeChat reports an API level at or
                // above this value. Otherwise closing the dialog does nothing more.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                }
            });
            new XPopup.Builder(getActivity()).asCustom(dialog).show();
        } else if (id == R.id.feedback) {
            MyActivityUtil.jumpActivity(getActivity(), FeedbackActivity.class);
        } else if (id == R.id.platform_rules) {
            MyActivityUtil.jumpActivity(getActivity(), RuleActivity.class);
        } else if (id == R.id.my_setting || id == R.id.icon_my_setting) {
            MyActivityUtil.jumpActivity(getActivity(), MySettingActivity.class);
        } else if (id == R.id.my_certificate) {//营业执照
            // The title and url extras are handed to CommonWebViewActivity, which is started
            // directly rather than through MyActivityUtil.
            Bundle args = new Bundle();
            args.putString("title", "营业执照");
            args.putString("url", "https://www.company.example/xieyi/web/#/pages/other/yingyezhizhao");
            startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtras(args));
        } else if (id == R.id.exchangeService) {
            ToastUtils.showShort(UrlUtils.domain);
        }
    }

    /**
     * OrderListActivity opens on tab index: 0 全部, 1 待选择, 2 待付款, 3 待完成, 4 待评价, 5 退款/售后.
     */
    private void openOrderList(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderlist", index);
        MyActivityUtil.jumpActivity(getActivity(), OrderListActivity.class, bundle);
    }

    /**
     * isAgent 0 opens MyCommissionActivity, 1 opens AgentCommissionActivity.
     */
    private void getAgentStatus() {
        // The user id is sent as both userId and workerId. A reply that does not parse, or has no
        // data, shows 数据异常, and a non-zero code shows the server's msg. An isAgent other than 0 or
        // 1 opens nothing, and a network failure is silent.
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
                    // Checked only after the reply arrives, since the user may have left the
                    // screen while the request ran.
                    if (getActivity() == null) {
                        return;
                    }
                    if (dataJson.optInt("isAgent") == 0) {
                        MyActivityUtil.jumpActivity(getActivity(), MyCommissionActivity.class);
                    } else if (dataJson.optInt("isAgent") == 1) {
                        MyActivityUtil.jumpActivity(getActivity(), AgentCommissionActivity.class);
                    }
                } else {
                    ToastUtils.showShort(contentJson.optString("msg"));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed views. From here on, pending response callbacks see null and return
        // without effect.
        binding = null;
    }

    /**
     * Receives true when at least one badge count is above zero.
     */
    public interface OnNewMessageListener {
        void onNewMessage(boolean isNew);
    }
}
