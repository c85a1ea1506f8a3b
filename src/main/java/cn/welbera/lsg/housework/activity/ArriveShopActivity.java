/*
 * Lets a worker apply to register a shop with an address, location, business-license images and
 * storefront photos, and shows the state of an earlier application. Once the views are set up,
 * getNetStatus loads any existing record, and its auditStatus picks one of the show* layouts:
 * pending and approved show read-only image grids, while rejected or no record show the uploaders
 * and the submit button. Submitting validates the inputs, uploads the license images, then the
 * shop photos, then calls submitData with the two returned strings. The coordinates la/lo come
 * either from the server record or from the ChooseAddressActivity result.
 */
package cn.welbera.lsg.housework.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityDaodianBinding;
import cn.welbera.lsg.houseuser.activity.ChooseAddressActivity;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.model.ArriveShopBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ArriveShopActivity extends BaseWorkActivity {
	ActivityDaodianBinding binding;
	/**
	 * Server id of the existing application, filled by getNetStatus and sent back by submitData
	 * only when resubmitting a rejected one.
	 */
	private int id;
	/**
	 * Latitude and longitude as strings; an empty value means no location has been chosen, which
	 * the submit check rejects.
	 */
	private String la = "", lo = "";
	/**
	 * Upload results from FileUtils callbacks, filled in order (license first) just before
	 * submitData reads them.
	 */
	String shopPhoto = "";
	String license = "";
	/**
	 * Stays -1 when the server has no record, so submitData then omits "id"; 0, 1 and 2 select the
	 * pending, approved and rejected layouts.
	 */
	private int auditStatus = -1;
	/**
	 * These adapters only display server-returned image paths; new images are picked through the
	 * chooseUpload* widgets instead.
	 */
	private SimplePicAndVideoAdapter licenseAdapter,shopPhotoAdapter;
	private ArrayList<PicOrVideoBean> licenseList = new ArrayList<>();
	private ArrayList<PicOrVideoBean> shopPhotoList = new ArrayList<>();

	@Override
	protected boolean isSetStatusBar() {
		return false;
	}

	@Override
	protected void setLayout() {
		binding = ActivityDaodianBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The show* methods append to these same list instances and then hand them to replaceData,
		// so each adapter and its list must be created together here.
		licenseList =  new ArrayList<>();
		licenseAdapter = new SimplePicAndVideoAdapter(this, licenseList);
		binding.mrvLicense.setLayoutManager(new GridLayoutManager(this,3));
		binding.mrvLicense.setAdapter(licenseAdapter);
		shopPhotoList =  new ArrayList<>();
		shopPhotoAdapter = new SimplePicAndVideoAdapter(this, shopPhotoList);
		binding.mrvShopPhoto.setLayoutManager(new GridLayoutManager(this,3));
		binding.mrvShopPhoto.setAdapter(shopPhotoAdapter);

		// Each upload widget receives the activity and saved state, and is limited to picking
		// images.
		binding.chooseUploadLicense.setBundle(this, savedInstanceState);
		binding.chooseUploadLicense.setChooseMode(PictureMimeType.ofImage());

		binding.chooseUploadShopPhoto.setBundle(this, savedInstanceState);
		binding.chooseUploadShopPhoto.setChooseMode(PictureMimeType.ofImage());
	}

	@Override
	protected void setUpView() {
		binding.title.setOnClickLeftListener(this);
		binding.chooseAddress.setOnClickListener(view -> {
			Intent intent = new Intent(this, ChooseAddressActivity.class);
			// Request code 0 is the one onActivityResult checks for.
			startActivityForResult(intent, 0);
		});

		binding.submit.setOnClickListener(view -> {
			final String address = binding.address.getText().toString().trim();
			final String addressDetail = binding.addressDetail.getText().toString().trim();
			// Checks run in a fixed order (address and coordinates, detail, license, shop photo);
			// the first failure shows a toast and returns before any upload starts.
			if (address.equals("") || la.equals("") || lo.equals("")) {
				ToastUtils.showShort("请选择地址");
				return;
			}
			if (addressDetail.equals("")) {
				ToastUtils.showShort("请输入详细地址");
				return;
			}
			if (binding.chooseUploadLicense.getData()==null || binding.chooseUploadLicense.getData().size()==0) {
				ToastUtils.showShort("请上传营业执照图片");
				return;
			}
			if (binding.chooseUploadShopPhoto.getData()==null || binding.chooseUploadShopPhoto.getData().size()==0) {
				ToastUtils.showShort("请上传店铺门头图片");
				return;
			}

			// The uploads are chained, so the shop-photo upload starts only inside the license
			// success callback and submitData runs only after both succeed, which guarantees
			// license and shopPhoto are set; a failure at either step dismisses the loading
			// indicator and stops the chain.
			showLoading();
			FileUtils.uploadPicAndVideo(binding.chooseUploadLicense, "storeService", new FileUtils.CallBackInterface() {
				@Override
				public void callback(String str) {
					license = str;
					FileUtils.uploadPicAndVideo(binding.chooseUploadShopPhoto, "storeService", new FileUtils.CallBackInterface() {
						@Override
						public void callback(String str) {
							shopPhoto = str;
							submitData(address, addressDetail);
						}

						@Override
						public void failCallBack() {
							dismissLoading();
						}
					});
				}

				@Override
				public void failCallBack() {
					dismissLoading();
				}
			});
		});

		// Status is fetched after the listeners are attached, so the layout it selects applies to
		// ready views.
		getNetStatus();
	}

	private void getNetStatus() {
		Map<String, String> params = new HashMap<>();
		params.put("userId", Constant.getUserId());
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKERSHOPINFO), params, new ResultListener() {
			@Override
			public void onSuccess(Call call, String netResult) {
				JSONObject obj = JsonUtils.pareJsonObject(netResult);
				// A code of 0 with a data object means an application exists; a code of 0 with no
				// data means none was ever made (showNoData); any other code shows the server's
				// msg.
				if (obj.optInt("code") == 0) {
					JSONObject data = obj.optJSONObject("data");
					if (data != null) {
						try {
							// Any exception while parsing or applying the record shows a generic
							// toast; fields assigned before the exception keep their new values.
							ArriveShopBean bean = JsonUtils.parse(data.toString(), ArriveShopBean.class);
							id = bean.getId();
							auditStatus = bean.getAuditStatus();
							lo = getNoNullText(bean.getLongitude());
							la = getNoNullText(bean.getLatitude());
							binding.address.setText(getNoNullText(bean.getShopAddress()));
							binding.addressDetail.setText(getNoNullText(bean.getDetailAddress()));
							// A status outside 0–2 fills the address fields but leaves the
							// inflated layout unchanged.
							if (auditStatus == 0) {//0待审批
								showStatusAudit(bean);
							} else if (auditStatus == 1) {//1审批通过
								showStatusPassed(bean);
							} else if (auditStatus == 2) {//2审批不通过
								showStatusNoPass(bean);
							}
						} catch (Exception e) {
							ToastUtils.showShort("数据异常");
						}
					} else {//还没有申请过门店
						showNoData();
					}
				} else {
					ToastUtils.showShort(obj.optString("msg"));
				}
				dismissLoading();
			}

			@Override
			public void onFailure(Call call) {
				dismissLoading();
			}
		});
	}

	//---------------空数据-----------------
	private void showNoData(){
		// Layout for a first application: the warning and image grids are hidden, and the address
		// picker, uploaders and submit button are shown.
		binding.llWarning.setVisibility(View.GONE);
		binding.chooseAddress.setVisibility(View.VISIBLE);
		binding.tvTitleLicense.setText("上传营业执照");
		binding.chooseUploadLicense.setVisibility(View.VISIBLE);
		binding.mrvLicense.setVisibility(View.GONE);
		binding.tvTitleShopPhoto.setText("上传店铺门头照片");
		binding.chooseUploadShopPhoto.setVisibility(View.VISIBLE);
		binding.mrvShopPhoto.setVisibility(View.GONE);
		binding.submit.setVisibility(View.VISIBLE);
	}

	//---------------------0待审批-----------------------
	private void showStatusAudit(ArriveShopBean bean){
		// Pending: a warning is shown, the detail field stops taking focus, the picker, uploaders
		// and submit are hidden, and the server images are listed in the grids.
		binding.llWarning.setVisibility(View.VISIBLE);
		binding.warningContent.setText("审核中");
		binding.addressDetail.setFocusable(false);
		binding.chooseAddress.setVisibility(View.GONE);
		binding.tvTitleLicense.setText("营业执照");
		binding.chooseUploadLicense.setVisibility(View.GONE);
		binding.mrvLicense.setVisibility(View.VISIBLE);
		List<String> licesnse = bean.getBusinessLicenseList();
		// A null or empty list leaves the grid untouched; each path is trimmed and marked as a
		// picture before being appended.
		if(licesnse!=null && licesnse.size()>0){
			for (String picPath:licesnse) {
				PicOrVideoBean bean1 = new PicOrVideoBean();
				bean1.setPath(picPath.trim());
				bean1.setPic(true);
				licenseList.add(bean1);
			}
			licenseAdapter.replaceData(licenseList);
		}
		binding.tvTitleShopPhoto.setText("店铺门头照片");
		binding.chooseUploadShopPhoto.setVisibility(View.GONE);
		binding.mrvShopPhoto.setVisibility(View.VISIBLE);
		List<String> shopImg = bean.getShopImgList();
		if(shopImg!=null && shopImg.size()>0){
			for (String picPath:shopImg) {
				PicOrVideoBean bean1 = new PicOrVideoBean();
				bean1.setPath(picPath.trim());
				bean1.setPic(true);
				shopPhotoList.add(bean1);
			}
			shopPhotoAdapter.replaceData(shopPhotoList);
		}
		binding.submit.setVisibility(View.GONE);
	}

	//---------------------1审批通过-----------------------
	private void showStatusPassed(ArriveShopBean bean){
		// Approved: identical to the pending layout except that no warning is shown.
		binding.llWarning.setVisibility(View.GONE);
		binding.addressDetail.setFocusable(false);
		binding.chooseAddress.setVisibility(View.GONE);
		binding.tvTitleLicense.setText("营业执照");
		binding.chooseUploadLicense.setVisibility(View.GONE);
		binding.mrvLicense.setVisibility(View.VISIBLE);
		List<String> licesnse = bean.getBusinessLicenseList();
		if(licesnse!=null && licesnse.size()>0){
			for (String picPath:licesnse) {
				PicOrVideoBean bean1 = new PicOrVideoBean();
				bean1.setPath(picPath.trim());
				bean1.setPic(true);
				licenseList.add(bean1);
			}
			licenseAdapter.replaceData(licenseList);
		}
		binding.tvTitleShopPhoto.setText("店铺门头照片");
		binding.chooseUploadShopPhoto.setVisibility(View.GONE);
		binding.mrvShopPhoto.setVisibility(View.VISIBLE);
		List<String> shopImg = bean.getShopImgList();
		if(shopImg!=null && shopImg.size()>0){
			for (String picPath:shopImg) {
				PicOrVideoBean bean1 = new PicOrVideoBean();
				bean1.setPath(picPath.trim());
				bean1.setPic(true);
				shopPhotoList.add(bean1);
			}
			shopPhotoAdapter.replaceData(shopPhotoList);
		}
		binding.submit.setVisibility(View.GONE);
	}

	//---------------------2审批不通过-----------------------
	private void showStatusNoPass(ArriveShopBean bean){
		// Rejected: the warning carries the audit remark, and the picker, uploaders and submit
		// return so the user can resubmit; the old images are not shown, so new ones must be
		// uploaded to pass the submit checks.
		binding.llWarning.setVisibility(View.VISIBLE);
		binding.warningContent.setText("审核驳回："+getNoNullText(bean.getAuditRemark()));
		binding.chooseAddress.setVisibility(View.VISIBLE);
		binding.tvTitleLicense.setText("上传营业执照");
		binding.chooseUploadLicense.setVisibility(View.VISIBLE);
		binding.mrvLicense.setVisibility(View.GONE);
		binding.tvTitleShopPhoto.setText("上传店铺门头照片");
		binding.chooseUploadShopPhoto.setVisibility(View.VISIBLE);
		binding.mrvShopPhoto.setVisibility(View.GONE);
		binding.submit.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds the POST body from the form and upload results. For example, a rejected record with
	 * id 15 sends "id"="15" and updates it, while a first application (auditStatus -1) sends no
	 * id.
	 */
	final void submitData(String address, String addressDetail) {

		Map<String, String> params = new HashMap<>();
		if (auditStatus == 2) {
			params.put("id", String.valueOf(id));
		}
		params.put("userId", Constant.getUserId());
		params.put("shopAddress", address);
		params.put("detailAddress", addressDetail);
		params.put("longitude", lo);
		params.put("latitude", la);
		params.put("businessLicense", license);
		params.put("shopImg", shopPhoto);
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKERSHOP), params, new ResultListener() {
			@Override
			public void onSuccess(Call call, String netResult) {
				JSONObject obj = JsonUtils.pareJsonObject(netResult);
				// On code 0 the activity finishes; otherwise the server's msg is shown. The
				// loading indicator is dismissed in both cases.
				if (obj.optInt("code") == 0) {
					ToastUtils.showShort("门店信息提交成功");
					finish();
				} else {
					ToastUtils.showShort(obj.optString("msg"));
				}
				dismissLoading();
			}

			@Override
			public void onFailure(Call call) {
				dismissLoading();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 0 with data is applied; a cancelled pick keeps the
		// previous address and coordinates.
		if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
			String param = data.getStringExtra("param");
			la = data.getStringExtra("la");
			lo = data.getStringExtra("lo");
			binding.address.setText(param);
			ToastUtils.showShort(param);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Each upload widget's receiver for the preview-delete action is unregistered, but only if
		// that widget created one.
		BroadcastReceiver br = binding.chooseUploadLicense.getBroadcastReceiver();
		if(br != null){
			BroadcastManager.getInstance(this).unregisterReceiver(br, "com.luck.picture.lib.action.delete_preview_position");
		}
		BroadcastReceiver br1 = binding.chooseUploadShopPhoto.getBroadcastReceiver();
		if(br1 != null){
			BroadcastManager.getInstance(this).unregisterReceiver(br1, "com.luck.picture.lib.action.delete_preview_position");
		}
		finish();
	}
}
