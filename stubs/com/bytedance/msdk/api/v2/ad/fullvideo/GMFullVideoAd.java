// Stand-in for the GroMore ad SDK's fullvideo ad: an ad of one ad unit, as its callbacks read it.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.MediatedAd;

public class GMFullVideoAd extends MediatedAd {
    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }
}
