package cn.welbera.lsg.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerPointMeBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工人订单点我-适配器
 */

public class WorkerOrderPointMeAdapter extends BaseQuickAdapter<WorkerPointMeBean, BaseViewHolder> {


    public WorkerOrderPointMeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerPointMeBean item) {
        // A null or empty photo loads the bundled default head image, so a reused row does not
        // keep another worker's picture; otherwise the photo is loaded through GlideUtils.getHead.
        if (item.getPhoto() == null || item.getPhoto().equals("")) {
            GlideUtils.glideLocal(R.mipmap.icon_default_head, (ImageView) helper.getView(R.id.item_order_worker_point_me_head));
        } else {
            GlideUtils.getHead(item.getPhoto(), (ImageView) helper.getView(R.id.item_order_worker_point_me_head));
        }
        StringUtils.setText((TextView) helper.getView(R.id.item_order_worker_point_me_name), item.getNickName());

    }
}
