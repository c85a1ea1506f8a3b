/*
 * Feeds a ViewPager of photo pages, one page per URL. FragmentStatePagerAdapter may destroy
 * off-screen pages and calls getItem again when they come back. Pages are therefore either taken
 * from a list the caller supplies or built fresh from the URL.
 */
package cn.welbera.lsg.housework.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.welbera.lsg.housework.fragment.FragmentPhotoView;

import java.util.ArrayList;

//图片浏览ViewPager Adapter

public class AdapterPhotoViewPager extends FragmentStatePagerAdapter {

    /**
     * Sets the page count, and both constructors require it.
     */
    private ArrayList<String> urlList;
    private ArrayList<FragmentPhotoView> fragmentPhotoViews;

    public AdapterPhotoViewPager(FragmentManager fm, ArrayList<String> urls, ArrayList<FragmentPhotoView> fragmentPhotoViews) {

        super(fm);

        this.urlList = urls;
        // When given, this list must hold at least as many fragments as there are URLs. getItem
        // indexes it by the same position that getCount bounds by urlList.
        this.fragmentPhotoViews = fragmentPhotoViews;
    }

    public AdapterPhotoViewPager(FragmentManager fm, ArrayList<String> urls) {
        super(fm);
        this.urlList = urls;
    }

    /**
     * Returns the prebuilt fragment, so the caller owns the page instances. Built without them, it
     * creates the page for the url.
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentPhotoViews != null ? fragmentPhotoViews.get(position) : FragmentPhotoView.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
