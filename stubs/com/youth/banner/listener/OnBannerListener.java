package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4's page click listener: the position of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
