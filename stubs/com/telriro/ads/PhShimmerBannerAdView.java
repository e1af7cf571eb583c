/*
 * Stand-in for the premium-helper SDK's banner view (not served by any registry; an ad service): no
 * ad server answers, so it holds no banner and takes no room.
 */
package com.telriro.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
