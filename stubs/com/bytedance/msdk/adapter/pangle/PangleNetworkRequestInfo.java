// Stand-in for the GroMore ad SDK's request info for the Pangle network: the app and code slot
// (rit) that a mediated load asks Pangle for.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public static final String NETWORK_NAME = "pangle";

    public final String appId;
    public final String ritId;

    public PangleNetworkRequestInfo(String appId, String ritId) {
        this.appId = appId;
        this.ritId = ritId;
    }

    @Override
    public String toString() {
        return NETWORK_NAME + " app " + appId + " rit " + ritId;
    }
}
