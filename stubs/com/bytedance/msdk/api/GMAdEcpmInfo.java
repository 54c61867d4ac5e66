// Stand-in for the GroMore ad SDK's price info of an ad. The stand-in runs no bidding: every ad is
// a waterfall ad (bidding type 0) with no pre-eCPM ("0") and a request id of its own.
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String adNetworkRitId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String adNetworkPlatformName, String adNetworkRitId) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public String getAdNetworkPlatformId() {
        return adNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    /**
     * Always "0" in this stub. The SDK gives the price the serving network offered.
     */
    public String getPreEcpm() {
        return "0";
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return requestId;
    }
}
