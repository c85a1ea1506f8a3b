/*
 * Shows the comment thread of one work order and lets the user post text comments or recorded
 * voice comments, including replies to a top-level comment. Startup reads the order id from the
 * launching intent, wires the views and then loads the list. Each load replaces the adapter with
 * the returned rows and expands every group. Posting goes through addComment, which sends the
 * order id, the current parentId, the content and a type string ("1" for typed text, "2" for the
 * uploaded audio result), then reloads the list when the server answers with code 0. Tapping a
 * group sets the shared parentId, and any server response to a post clears it. CUR_COMMENT_MODEL
 * records whether the text box or the record button is showing.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.CommentExpandAdapter;
import cn.welbera.lsg.audiorecord.AudioRecordButton;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.FollowUpSimpleBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityFollowupProBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.SoftKeyBroadManager;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;
import cn.welbera.lsg.view.CommentExpandableListView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class FollowupProActivity extends BaseActivity implements AudioRecordButton.IRecordStatusListener, View.OnClickListener {

    ActivityFollowupProBinding mBinding;

    private CommentExpandableListView expandableListView;
    private CommentExpandAdapter adapter;

    /**
     * Nothing in this class changes this, so every load, including pull-to-refresh and the reload
     * after posting, asks for page 1 with 20 rows.
     */
    private int pageNum = 1;

    public final static int SOFTINPUT_COMMENT_MODEL = 0;
    public final static int RECORD_COMMENT_MODEL = 1;
    /**
     * Toggled by the record/keyboard icon in onClick, and forced back to text mode by showInput.
     */
    public int CUR_COMMENT_MODEL = SOFTINPUT_COMMENT_MODEL;
    /**
     * Keeps its initial value only when the intent carries no extras; with a Bundle but no
     * "orderdetail" key it becomes "".
     */
    private String mOrderId = "3"; //记录接收到的工单id

    /**
     * Sent as a string with every new comment; showInput sets it from the tapped group's id.
     */
    private int parentId = 0; // 回复的父评论id，收到提交响应后重置为0

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityFollowupProBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initPreData must run before getNetListData, because the list request reads mOrderId.
        initPreData();
        initRcv();
        initClick();
        initKeyBoardControl();

        getNetListData();
    }

    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mOrderId = bundle.getString("orderdetail", ""); //接收工单id
            }
        }
    }

    private void initRcv() {
        expandableListView = mBinding.expandableListView;
        mBinding.btnRecord.setRecordStatusListener(this);
        // A pull reloads the same first page and replaces the whole list.
        mBinding.swipe.setOnRefreshListener(refreshLayout -> getNetListData());
    }

    private void initClick() {
        mBinding.ivSoftintputRecord.setOnClickListener(this);
        mBinding.ivSend.setOnClickListener(this);

        mBinding.etEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check counts whitespace too, so a box holding only spaces still
                // enables send; sendComment catches that case with trim.
                if (s.length() > 0) {
                    mBinding.ivSend.setImageResource(R.mipmap.send);
                    mBinding.ivSend.setEnabled(true);
                } else {
                    mBinding.ivSend.setImageResource(R.mipmap.send1);
                    mBinding.ivSend.setEnabled(false);
                }
                // Only shows a warning; the text is not shortened here, and the toast repeats on
                // every edit that leaves 200 or more characters.
                if (s.length() >= 200) {
                    Toast.makeText(FollowupProActivity.this, "不能超过200字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 添加工单评论功能
    private void addComment(String content, String type) {
        String userId = Constant.getUserId();
        showLoading();
        // Text comments and voice comments both arrive here; only the content and type differ.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENT), UrlParams.addComment(mOrderId, String.valueOf(parentId), content, type, userId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                AppLog.e(getLocalClassName(), result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                // The list is reloaded only for code 0. Other codes show the server message.
                if (object.optInt("code") == 0) {
                    getNetListData();
                } else {
                    String msg = object.optString("msg");
                    ToastUtils.showShort(StringUtils.isEmpty(msg) ? "评论失败" : msg);
                }
                dismissLoading();
                // Runs for every code the server returns, so a rejected reply also drops its reply
                // target; on network failure parentId is kept for another try.
                parentId = 0;
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络请求失败");
                dismissLoading();
            }
        });
    }

    // 请求评论列表数据

    private void getNetListData() {
        // The blocking dialog is dismissed on both the success path and the failure path.
        showDialogNoCancle();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLIST), UrlParams.commentList(mOrderId, String.valueOf(pageNum), "20"), new ResultListener() {
            @Override
            public void onSuccess(Call call, String result) {
                // Both callbacks stop the pull-to-refresh indicator; otherwise a failed pull would
                // keep spinning.
                mBinding.swipe.finishRefresh(300);
                dismissDialogCancle();
                AppLog.e(getLocalClassName(), result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                // With code 0 but no "data" object or an unparsable bean, the current list stays
                // on screen unchanged.
                if (object.optInt("code") == 0) {
                    JSONObject dataObject = object.optJSONObject("data");
                    if (dataObject != null) {
                        FollowUpSimpleBean bean = JsonUtils.parse(dataObject.toString(), FollowUpSimpleBean.class);
                        if (bean != null) {
                            // Builds a new adapter each time instead of updating the old one, so
                            // expanded state and scroll position start over.
                            initExpandableListView(bean.getRows());
                        }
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
                mBinding.swipe.finishRefresh(300);
                dismissDialogCancle();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }

    private void initExpandableListView(final List<FollowUpSimpleBean.Rows> rows) {
        expandableListView.setGroupIndicator(null);

        adapter = new CommentExpandAdapter(this, rows);
        expandableListView.setAdapter(adapter);

        // Every group is expanded so each comment's replies show at once; the size is read once
        // before the loop.
        for (int i = 0, length = rows.size(); i < length; i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A tap on a top-level comment opens the keyboard to reply to that comment's id.
                showInput(rows.get(groupPosition).getId());
                // Returning true consumes the tap, so the group does not collapse when used as a
                // reply target.
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child taps to the list's default handling.
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }

    private void initKeyBoardControl() {
        // The listener watches the root layout and relays the input bar whenever the keyboard
        // opens or closes, so the bar is laid out again for the new space.
        new SoftKeyBroadManager(mBinding.llroot).addSoftKeyboardStateListener(softKeyboardStateListener);
    }

    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            mBinding.llCommentInput.requestLayout();

        }

        @Override
        public void onSoftKeyboardClosed() {
            mBinding.llCommentInput.requestLayout();
        }
    };

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_followupinformation;
    }

    // 录音完成后上传音频，并作为评论提交
    @Override
    public void OnRecordCompleteListener(int timelong, File audioFile) {
        // The upload takes a list holding one blank LocalMedia along with the file path; the audio
        // comes from the path.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        selectList.add(localMedia);
        FileUtils.sendPostUpload("音频", audioFile.getAbsolutePath(), "audio", selectList, new FileUtils.CallBackInterface() {
            @Override
            public void callback(String result) {
                // The upload result string becomes the comment content, with type "2".
                addComment(result, "2");
            }

            @Override
            public void failCallBack() {
                ToastUtils.showShort("语音回复失败");
            }
        });
    }

    /**
     * Checked and requested together whenever record mode is entered.
     */
    String[] allpermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send:
                sendComment();
                break;
            case R.id.iv_softintput_record:
                // The same icon switches modes both ways, based on the current mode.
                if (CUR_COMMENT_MODEL == SOFTINPUT_COMMENT_MODEL) {
                    recordComment();
                } else {
                    softInputComment();
                }
                break;
        }
    }

    /**
     * 切换到录音模式
     */
    private void recordComment() {
        CUR_COMMENT_MODEL = RECORD_COMMENT_MODEL;
        mBinding.ivSoftintputRecord.setImageResource(R.mipmap.softinput);
        mBinding.etEditComment.setVisibility(View.GONE);
        mBinding.btnRecord.setVisibility(View.VISIBLE);
        // Permission is asked for only here, when the user switches to recording, not at startup.
        applypermission(); // 录音的时候申请权限
    }

    public void applypermission() {
        // Below API 23 these permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionDenied = false;
            // Checks every entry without stopping early; one missing permission causes the whole
            // array to be requested with request code 1.
            for (int i = 0; i < allpermissions.length; i++) {
                int curresult = ContextCompat.checkSelfPermission(getApplicationContext(), allpermissions[i]);
                if (curresult != PackageManager.PERMISSION_GRANTED) {
                    permissionDenied = true;
                }
            }
            if (permissionDenied) {
                //没有权限
                ActivityCompat.requestPermissions(this, allpermissions, 1);
            }
        }
    }

    /**
     * 切换到文字输入模式
     */
    private void softInputComment() {
        CUR_COMMENT_MODEL = SOFTINPUT_COMMENT_MODEL;
        mBinding.ivSoftintputRecord.setImageResource(R.mipmap.record);
        mBinding.etEditComment.setVisibility(View.VISIBLE);
        mBinding.btnRecord.setVisibility(View.GONE);
    }

    /**
     * 点击发送回复按钮
     */
    private void sendComment() {
        final String content = mBinding.etEditComment.getText().toString();
        // Trimming rejects input that is only whitespace, which the text watcher still lets
        // through.
        if (!TextUtils.isEmpty(content.trim())) {    // 内容为空时提示，不提交
            // The content was already copied above, so clearing the box here does not change what
            // gets posted.
            hideSoftInput();
            addComment(content, "1");
        } else {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击发送之后重置输入框的内容,键盘等
     */
    private void hideSoftInput() {
        mBinding.etEditComment.setText("");
        mBinding.etEditComment.setHint("说点什么吧....");
        CommonUtils.hideSoftInput(this, mBinding.etEditComment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showInput(int parentId) {
        // The reply target stays set until a server response to a post clears it.
        this.parentId = parentId;
        // Forces text mode even if the record button was showing, since a reply starts in the text
        // box.
        softInputComment();
        mBinding.etEditComment.setText("");
        mBinding.etEditComment.setHint("说点什么吧....");
        CommonUtils.showSoftInput(this, mBinding.etEditComment);
    }
}
