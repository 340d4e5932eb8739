// Stand-in for the youth banner's OnBannerListener: told the data and position of a tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(Object data, int position);
}
