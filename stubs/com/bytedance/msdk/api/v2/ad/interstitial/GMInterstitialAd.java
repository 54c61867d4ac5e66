// Stand-in for the GroMore ad SDK's interstitial ad: an ad of one ad unit, as its callbacks read it.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.MediatedAd;

public class GMInterstitialAd extends MediatedAd {
    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }
}
