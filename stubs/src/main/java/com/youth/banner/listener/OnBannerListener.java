// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener): told the position of a clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
