/*
 * Shows the worker's income totals for this year, last year and the year before, all taken from
 * one POST response. It also builds an explanatory sentence that includes this year's amount and
 * highlights its tax clause. Toasts here come from the blankj ToastUtils rather than the project's
 * own helper.
 */
package cn.welbera.lsg.housework.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityNianduBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class NianduActivity extends BaseWorkActivity {
	ActivityNianduBinding binding;

	@Override
	protected boolean isSetStatusBar() {
		return false;
	}

	@Override
	protected void setLayout() {
		binding = ActivityNianduBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	protected void initView(Bundle savedInstanceState) {

	}

	@Override
	protected void setUpView() {
		binding.nianduTitle.setOnClickLeftListener(this);
		getNetData();
	}

	/**
	 * Parses the amount as a double; unparseable input (such as the empty string optString gives
	 * for a missing key) leaves m at 0, so the text shows "0.0", and "1200" appears as "1200.0".
	 */
	private void doDes(String money) {
		double m = 0d;
		try {
			m = Double.parseDouble(money);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = "您在本年度累计获得劳务报酬" + m
				+ "元，根据法律规定，您的年度总收入需进行汇算清缴，年度累计超出60000元部分（不含专项扣除及专项附加扣除）需按照法律规定缴纳个人所得税。";
		SpannableStringBuilder spanStr = new SpannableStringBuilder(str);
		// The span runs from the start of "您的年度总收入" to just past "除）" (+2 covers both characters);
		// the color and the bold style use the same range.
		spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#011F18")),
				str.indexOf("您的年度总收入"),
				str.indexOf("除）") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new StyleSpan(Typeface.BOLD),
				str.indexOf("您的年度总收入"),
				str.indexOf("除）") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvdes.setText(spanStr);
	}

	private void getNetData() {
		String userId = String.valueOf(Constant.getUserId());
		// The user id is passed through UrlParams.buildId as the request parameters; this screen
		// shows no loading indicator.
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERINCOMESTATISTIC),
				UrlParams.buildId(userId), new ResultListener() {
					@Override
					public void onSuccess(Call call, String netResult) {
						JSONObject obj = JsonUtils.pareJsonObject(netResult);
						if (obj == null) {
							ToastUtils.showShort("数据异常");
							return;
						}
						if (obj.optInt("code") == 0) {
							JSONObject data = obj.optJSONObject("data");
							if (data != null) {
								// optString returns "" for a missing key, so an absent total shows
								// as blank text rather than failing.
								binding.inputThisYear.setText(data.optString("toYearTotalMoney"));
								binding.inputLastYear.setText(data.optString("lastYearTotalMoney"));
								binding.inputBeforeLastYear.setText(data.optString("yearBeforeLast"));
								// The sentence reuses this year's value, so it stays consistent
								// with the first field.
								doDes(data.optString("toYearTotalMoney"));
							} else {
								ToastUtils.showShort("数据异常");
							}
						} else {
							ToastUtils.showShort(obj.optString("msg"));
						}
					}

					@Override
					public void onFailure(Call call) {
						// A transport failure only shows the network-error string resource; the
						// fields keep their layout defaults.
						ToastUtils.showShort(R.string.net_error);
					}
				});
	}
}
