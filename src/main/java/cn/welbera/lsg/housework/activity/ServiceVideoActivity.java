/*
 * Edits the worker's list of service videos in a three-column grid and saves it to the server.
 * setUpView wires the grid's add and remove actions and loads the saved videos. Videos picked in
 * the picker come back through onActivityResult and are appended to dataList, which the adapter
 * shows. On submit, entries that are not yet URLs are all uploaded at once, each into its own slot
 * of videoUrls, while uploadCount tracks the ones still running. Whichever upload finishes last
 * calls commit, which posts the joined URLs and closes the screen on success.
 */
package cn.welbera.lsg.housework.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityServiceVideoBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.adapter.MediaSelectAdapter;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.GlideEnginePicSelect;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务视频: shows the worker's service videos, lets them add or remove some, and saves the list.
 * New local videos are uploaded first; the saved list is the comma-joined video URLs.
 */
public class ServiceVideoActivity extends BaseWorkActivity {
    /**
     * Ties the picker launched in addImage to the result handled in onActivityResult; any other
     * request code is ignored there.
     */
    private final int REQUEST_OPEN_VIDEO = 102;
    private ActivityServiceVideoBinding binding;
    private MediaSelectAdapter mediaSelectAdapter;
    /**
     * Remote URLs of saved videos and local paths of newly picked ones, in display order.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * One slot per dataList entry, rebuilt on each submit; upload callbacks compare their captured
     * array with this field to tell the current submit from an older one.
     */
    private String[] videoUrls;
    /**
     * Uploads still running; -1 once one of them failed.
     */
    private int uploadCount;

    @Override
    protected void setLayout() {
        binding = ActivityServiceVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activityServiceVideoTitle.setOnClickLeftListener(this);
        // The adapter is given dataList itself; later changes pass the same list back through
        // setDataList so the grid redraws.
        mediaSelectAdapter = new MediaSelectAdapter(dataList);
        binding.activityServiceVideoContent.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityServiceVideoContent.setAdapter(mediaSelectAdapter);
    }

    @Override
    protected void setUpView() {
        mediaSelectAdapter.setonClickSelectImageListener(new MediaSelectAdapter.onClickSelectImageListener() {
            @Override
            public void addImage() {
                PictureSelector.create(ServiceVideoActivity.this).openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCamera(true)
                        .maxSelectNum(9 - dataList.size())
                        .maxVideoSelectNum(9 - dataList.size())
                        .forResult(REQUEST_OPEN_VIDEO);
            }

            @Override
            public void removeImge(int position) {
                if (dataList.size() > 0) {
                    // The position comes from the adapter, so the grid and dataList must stay in
                    // the same order; a removed entry is neither uploaded nor saved by submit.
                    dataList.remove(position);
                    mediaSelectAdapter.setDataList(dataList);
                }
            }
        });
        binding.activityServiceVideoSubmit.setOnClickListener(v -> submit());
        // Runs after the listeners are set, so the saved videos appear in a grid that already
        // responds to add and remove.
        getServiceVideo();
    }

    /**
     * 获取已上传的服务视频
     */
    private void getServiceVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        // The same id is sent as both userId and workerId, so the worker's own profile is read.
        map.put("workerId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                // No JSON, a non-zero code or no data object all return silently and leave the
                // list unchanged.
                if (json == null || json.optInt("code") != 0 || json.optJSONObject("data") == null) {
                    return;
                }
                JSONArray videos = json.optJSONObject("data").optJSONArray("videos");
                if (videos == null) {
                    return;
                }
                for (int i = 0; i < videos.length(); i++) {
                    // Entries are trimmed, and blank ones are skipped so no empty tile is shown.
                    String url = videos.optString(i).trim();
                    if (!StringUtil.isNullOrEmpty(url)) {
                        // Saved URLs are appended after anything already in the list, such as
                        // videos picked before this response arrived.
                        dataList.add(url);
                    }
                }
                mediaSelectAdapter.setDataList(dataList);
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    /**
     * Uploads the local videos at once; the last upload to finish saves the list. URLs keep the
     * display order.
     */
    private void submit() {
        if (dataList.size() == 0) {
            ToastUtils.showShort("请选择服务视频");
            return;
        }
        showDialogNoCancle();
        // A new array each time, so callbacks still running from an earlier submit no longer match
        // videoUrls and are dropped.
        videoUrls = new String[dataList.size()];
        uploadCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).startsWith("http")) {
                videoUrls[i] = dataList.get(i);
            } else {
                uploadCount++;
            }
        }
        // With nothing local there is nothing to wait for, so the list is saved straight away.
        if (uploadCount == 0) {
            commit();
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            // Slots filled by the loop above are already remote URLs.
            if (videoUrls[i] != null) {
                continue;
            }
            final int index = i;
            // Captured so the callback can check later that it still belongs to this submit.
            final String[] urls = videoUrls;
            OkHttp3Utils.upLoadFile(dataList.get(i), Constant.FileType_ServiceVideo, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                @Override
                public void onSuccess(Call call, String response) {
                    // Ignores results from an older submit and any result after a failure has set
                    // uploadCount to -1.
                    if (urls != videoUrls || uploadCount < 0) {
                        return;
                    }
                    JSONObject json = JsonUtils.pareJsonObject(response);
                    if (json == null || json.optInt("code") != 0) {
                        uploadFail();
                        return;
                    }
                    // Writes the returned URL into the entry's own slot, so the saved list keeps
                    // display order whatever order uploads finish in.
                    videoUrls[index] = json.optString("url");
                    // With two uploads, the first success leaves 1 and the second reaches 0 and
                    // calls commit.
                    if (--uploadCount == 0) {
                        commit();
                    }
                }

                @Override
                public void onFailure(Call call) {
                    // Only the array identity is checked here; uploadFail itself ignores every
                    // failure after the first.
                    if (urls == videoUrls) {
                        uploadFail();
                    }
                }
            });
        }
    }

    private void uploadFail() {
        // Only the first failure closes the dialog and shows a toast.
        if (uploadCount < 0) {
            return;
        }
        // -1 stops any later success from counting down to 0 and committing a list with empty
        // slots.
        uploadCount = -1;
        dismissDialogCancle();
        ToastUtils.showShort("视频上传失败");
    }

    /**
     * 保存服务视频
     */
    private void commit() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        // Every slot is filled by now: either a URL kept by submit or one written by a finished
        // upload.
        map.put("serviceVideo", CommonUtils.ImagePathListToString(Arrays.asList(videoUrls)));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_UPLOAD_SERVICE_VIDEO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                // The dialog closes before parsing, so it is gone in each outcome, whether or not
                // the JSON can be read.
                dismissDialogCancle();
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json == null) {
                    ToastUtils.showShort("网络异常");
                    return;
                }
                if (json.optInt("code") == 0) {
                    ToastUtils.showShort("提交成功");
                    // Only code 0 closes the screen; any other code shows the server's msg and
                    // keeps the list for another try.
                    finish();
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissDialogCancle();
                ToastUtils.showShort("网络异常");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_OPEN_VIDEO && data != null) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Uses the real path when the picker gives one, otherwise getPath; either one is a
                // local path, so submit will upload it.
                dataList.add(StringUtil.isNullOrEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
            }
            mediaSelectAdapter.setDataList(dataList);
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
