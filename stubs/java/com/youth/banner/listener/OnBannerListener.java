/** Stand-in for Banner's OnBannerListener (not served by any registry here): told which banner page was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
