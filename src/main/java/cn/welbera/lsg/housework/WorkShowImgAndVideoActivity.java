/*
 * Shows a swipeable set of images and videos from the "urlList" extra, opening at index "pos".
 * Each URL gets its own FragmentPhotoView, built in list order, so one index points into both
 * lists. pos tracks the page on screen, so that when the user swipes away from a URL containing
 * ".mp4", that page's video is stopped.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.welbera.lsg.databinding.ActivityWorkShowImgAndVideoBinding;
import cn.welbera.lsg.housework.adapter.AdapterPhotoViewPager;
import cn.welbera.lsg.housework.fragment.FragmentPhotoView;

import java.util.ArrayList;

public class WorkShowImgAndVideoActivity extends BaseWorkActivity {
    ActivityWorkShowImgAndVideoBinding binding;
    private ArrayList<String> urlList;

    private int pos;
    private ArrayList<FragmentPhotoView> fragmentPhotoViews;
    private AdapterPhotoViewPager adapterPhotoViewPager;

    @Override
    protected void setLayout() {
        binding = ActivityWorkShowImgAndVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {
        binding.title.setOnClickLeftListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        urlList = bundle.getStringArrayList("urlList");
        pos = bundle.getInt("pos");
        // Without a URL list the pager gets no adapter and stays empty.
        if (urlList == null) return;

        fragmentPhotoViews = new ArrayList<>();
        // One fragment per URL in the same order, so fragmentPhotoViews.get(i) always belongs to
        // urlList.get(i).
        for (int i = 0; i < urlList.size(); i++) {
            FragmentPhotoView photoView = FragmentPhotoView.newInstance(urlList.get(i));
            fragmentPhotoViews.add(photoView);
        }

        adapterPhotoViewPager = new AdapterPhotoViewPager(getSupportFragmentManager(), urlList, fragmentPhotoViews);
        binding.viewPager.setAdapter(adapterPhotoViewPager);
        binding.viewPager.setCurrentItem(pos);
        // Read back from the pager so that pos matches the page it actually shows.
        pos = binding.viewPager.getCurrentItem();

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
                FragmentPhotoView photoView = fragmentPhotoViews.get(pos);
                String url = urlList.get(pos);
                // A URL containing ".mp4" is treated as a video. stopVideo is called on the
                // fragment of the page being left.
                if (url.contains(".mp4")) {
                    photoView.stopVideo();
                }
                // pos is updated only after the old page is handled. Setting it first would stop
                // the new page instead.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
