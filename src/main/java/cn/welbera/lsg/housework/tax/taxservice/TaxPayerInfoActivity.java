/*
 * Shows taxpayer images in a three-column grid; their URLs arrive as one comma-separated string
 * under the extra "image", and tapping one opens the image viewer at that position.
 */
package cn.welbera.lsg.housework.tax.taxservice;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.ActivityTaxpayerInfoBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;
import cn.welbera.lsg.housework.adapter.TaxpayerInfoAdapter;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TaxPayerInfoActivity extends BaseWorkActivity {

    private ActivityTaxpayerInfoBinding binding;
    private ArrayList<String> images;

    @Override
    protected void setLayout() {
        binding = ActivityTaxpayerInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        images = new ArrayList<>();
        // TaxServiceActivity fills this extra from its tax info response; a missing key gives an
        // empty string here.
        String img = getIntent().getExtras().getString("image", "");
        if (!StringUtil.isNullOrEmpty(img)) {
            // Example: "a,b,c" becomes three entries and "a" becomes one. Because split drops
            // trailing empty parts, "a," also becomes one entry. An empty string adds nothing,
            // which leaves the empty view.
            if (img.contains(",")) {
                String[] split = img.split(",");
                images.addAll(Arrays.asList(split));
            } else {
                images.add(img);
            }
        }
    }

    @Override
    protected void setUpView() {
        binding.activityTaxpayerInfoTitle.setOnClickLeftListener(this);
        TaxpayerInfoAdapter adapter = new TaxpayerInfoAdapter(R.layout.item_taxpayer_info);
        adapter.setEmptyView(setEmpty());
        binding.activityTaxpayerInfoContent.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityTaxpayerInfoContent.setAdapter(adapter);
        adapter.replaceData(images);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle mBundle = new Bundle();
            // The whole list is passed along with the tapped index, so the viewer starts at the
            // image that was tapped.
            mBundle.putStringArrayList("urlList", images);
            mBundle.putInt("pos", position);
            MyActivityUtil.jumpActivity(this, WorkShowImgAndVideoActivity.class, mBundle);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
