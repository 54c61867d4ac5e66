// Stand-in for the GroMore ad SDK's banner ad: an ad of one ad unit, as its callbacks read it.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.MediatedAd;

public class GMBannerAd extends MediatedAd {
    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }
}
