// Stand-in for what the GroMore ad SDK's ad formats share: an ad made for one ad unit of an
// activity. Without a load of its own, the unit is served by the stand-in's one network, Pangle,
// under the unit's id.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

public class MediatedAd {
    protected final Activity activity;
    protected final List<String> adLoadInfos = new ArrayList<>();
    protected GMAdEcpmInfo showEcpm;

    public MediatedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        showEcpm = new GMAdEcpmInfo(PangleNetworkRequestInfo.NETWORK_NAME, adUnitId);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /**
     * What was tried to load this ad, one entry a request.
     */
    public List<String> getAdLoadInfoList() {
        return adLoadInfos;
    }

    /**
     * The stand-in holds no native views or players, so there is nothing to release.
     */
    public void destroy() {
    }
}
