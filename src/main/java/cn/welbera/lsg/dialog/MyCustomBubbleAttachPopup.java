/*
 * Shows a bubble popup anchored to a view that lays out second-level category names as tags.
 * Tapping a tag opens the task-posting screen with both the outer category and the tapped inner
 * one. The caller fills the inner list and the outer id, name and index through the setters before
 * the popup is shown. onCreate builds the tag adapter from that list once, while the click handler
 * reads the outer fields at tap time.
 */
package cn.welbera.lsg.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.KineOneBean;
import cn.welbera.lsg.houseuser.activity.PostTaskActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class MyCustomBubbleAttachPopup extends BubbleAttachPopupView {
    private TagFlowLayout flowlayout;
    private ArrayList<KineOneBean> mAL;
    private String outId;
    /**
     * Stays -1, and is sent as -1, when setOutIndex is never called.
     */
    private int outIndex=-1;
    private int innerIndex=-1;
    /**
     * Activity whose layout inflater builds each tag view; only the two-argument constructor sets
     * it, so tags need that constructor.
     */
    private Activity context;
    private String outName;

    public MyCustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    public MyCustomBubbleAttachPopup(@NonNull Context activity, Activity context) {
        super(activity);
        this.context=context;
    }

    /**
     * The list is used as given when onCreate builds the adapter, so it must be set before the
     * popup is first shown.
     */
    public void setData(ArrayList<KineOneBean> tvData){
        this.mAL=tvData;
    }

    public void setOutId(String id){
        this.outId=id;
    }

    public void setOutName(String tv_hsbig_content) {
        this.outName=tv_hsbig_content;
    }

    public void setOutIndex(int outIndex) {
        this.outIndex = outIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        flowlayout= (TagFlowLayout) findViewById(R.id.flowlayout);
        TagAdapter tagAdapter = new TagAdapter<KineOneBean>(mAL) {
            @Override
            public View getView(FlowLayout parent, int position, KineOneBean kineOneBean) {
                // Each tag is inflated from the tv_erqi layout, whose root is a TextView, and
                // shows the bean's name.
                TextView textView = (TextView) context.getLayoutInflater()
                        .inflate(R.layout.tv_erqi, flowlayout, false);
                TextView tv = (TextView) textView.findViewById(R.id.shop_rb_xiala);
                tv.setText(kineOneBean.getName());
                return textView;
            }
        };
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mAL != null) {
                    if (mAL.size() > 0) {
                        // position follows the order of the list the adapter was built from, so
                        // the third tag maps to mAL.get(2) and is sent as innerIndex 2.
                        KineOneBean kineOneBean = mAL.get(position);
                        if (kineOneBean != null) {
                            String innerId = kineOneBean.getId();
                            String innerName = kineOneBean.getName();
                            Bundle bundle=new Bundle();
                            // These bundle keys are what PostTaskActivity receives: outer id, name
                            // and index from the setters, plus the tapped tag's id, name and
                            // position.
                            bundle.putString("outid",outId);
                            bundle.putString("outname",outName);
                            bundle.putString("innerId",innerId);
                            bundle.putString("innername",innerName);
                            bundle.putInt("outIndex",outIndex);
                            bundle.putInt("innerIndex",position);
                            ActivityUtils.startActivity(bundle, PostTaskActivity.class);
                            dismiss();
                        }
                    }
                }
                // Returns false whether or not a screen was opened.
                return false;
            }
        });
        flowlayout.setAdapter(tagAdapter);
    }
}
