/*
 * Binds appeal rows: each shows the appeal reason text and a nested three-column grid of the
 * pictures and videos parsed from the appeal's URL string. The grid is driven by a fresh
 * SimplePicAndVideoAdapter per row, which receives this adapter's context. That context must
 * therefore be an Activity for the nested video thumbnails to load.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.AppealBidBean;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.view.ItemShowView;
import cn.welbera.lsg.view.MyRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 申诉-案底进度 adapter
 */
public class SsAdapter extends BaseQuickAdapter<AppealBidBean, BaseViewHolder> {

    private Context mContext;


    public SsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppealBidBean rowsBean) {

        if (baseViewHolder != null) {
            ItemShowView ss_shenshuliyou = (ItemShowView) baseViewHolder.getView(R.id.ss_shenshuliyou);
            MyRecyclerView ss_recyclerView = (MyRecyclerView) baseViewHolder.getView(R.id.ss_recyclerView);

            if (rowsBean != null) {
                //设置申诉理由
                String appealReason = rowsBean.getAppealReason();

                // A null or empty reason leaves the reason view unchanged.
                if (!StringUtils.isEmpty(appealReason)) {
                    ss_shenshuliyou.settvMid(appealReason);
                }

                //设置图片和视频
                String appealUrl = rowsBean.getAppealUrl();
                // A new nested adapter and layout manager are built on every bind. With no URL,
                // the inner list is cleared so a recycled row shows no earlier media.
                if (!StringUtil.isNullOrEmpty(appealUrl)) {
                    // StringUtil.getPicOrVideoList turns the single URL string into the bean list
                    // that the nested adapter sorts into pictures and videos by isPic.
                    ArrayList<PicOrVideoBean> picOrVideoList = StringUtil.getPicOrVideoList(appealUrl);
                    SimplePicAndVideoAdapter simplePicAndVideoAdapter = new SimplePicAndVideoAdapter(mContext, picOrVideoList);
                    // The nested grid has three columns per row.
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    ss_recyclerView.setLayoutManager(layoutManager);
                    ss_recyclerView.setAdapter(simplePicAndVideoAdapter);
                } else {
                    ss_recyclerView.setAdapter(null);
                }
            }
        }
    }


}
