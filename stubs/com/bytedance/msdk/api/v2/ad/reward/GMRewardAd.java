// Stand-in for the GroMore ad SDK's rewarded video ad. With no bidding, the one ad it holds is the
// best, the only bid and the whole cache.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.MediatedAd;

import java.util.Collections;
import java.util.List;

public class GMRewardAd extends MediatedAd {
    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public String getAdNetworkRitId() {
        return showEcpm.getAdNetworkRitId();
    }

    public String getPreEcpm() {
        return showEcpm.getPreEcpm();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return showEcpm;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(showEcpm);
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return Collections.singletonList(showEcpm);
    }
}
