/*
 * Relays rewarded video events to an IRewardedAdInteractionCallback. The show event passes five
 * values from the show eCPM info: network name, ad unit id, pre-eCPM, bidding type and request id.
 * A show failure destroys the ad and then reports the third-party SDK's own error code and
 * message. Reward verification logs a transaction id for one network, then calls the listener with
 * no arguments.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import java.util.Map;

public class GMRewardedAdInteractionCallback implements GMRewardedAdListener{
    private String TAG = "unity_with_android";
    private GMRewardAd _rewardAd;
    private IRewardedAdInteractionCallback _rewardedAdListener;

    public GMRewardedAdInteractionCallback(GMRewardAd rewardAd, IRewardedAdInteractionCallback rewardedAdListener) {
        _rewardAd = rewardAd;
        _rewardedAdListener = rewardedAdListener;
    }

    @Override
    public void onRewardedAdShow() {
        // The log reads the unit id and pre-eCPM straight from the ad, while the listener call
        // below takes them from the show eCPM info.
        Log.e(TAG,"adNetworkPlatformId: " + _rewardAd.getShowEcpm().getAdNetworkPlatformName() + "   " +
                "adNetworkRitId：" + _rewardAd.getAdNetworkRitId() + "   preEcpm: " + _rewardAd.getPreEcpm());
        _rewardedAdListener.onRewardedAdShow(_rewardAd.getShowEcpm().getAdNetworkPlatformName(), _rewardAd.getShowEcpm().getAdNetworkRitId(), _rewardAd.getShowEcpm().getPreEcpm(), _rewardAd.getShowEcpm().getReqBiddingType(), _rewardAd.getShowEcpm().getRequestId());
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        // These hold the underlying network's error rather than the mediation code and message
        // used by the other callbacks. A null error gives 0 and an empty string.
        int thirdSdkErrorCode = 0;
        String thirdSdkErrorMessage = "";
        if (adError != null) {
            thirdSdkErrorCode = adError.thirdSdkErrorCode;
            thirdSdkErrorMessage = adError.thirdSdkErrorMessage;
        }
        // Here destroy runs before the listener call, the reverse of the full-screen callback's
        // order.
        _rewardAd.destroy();
        _rewardedAdListener.onRewardedAdShowFail(thirdSdkErrorCode, thirdSdkErrorMessage);
    }

    @Override
    public void onRewardClick() {
        _rewardedAdListener.onRewardClick();
    }

    @Override
    public void onRewardedAdClosed() {
        _rewardedAdListener.onRewardedAdClosed();
    }

    @Override
    public void onVideoComplete() {
        _rewardedAdListener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        _rewardedAdListener.onVideoError();
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        Map<String, Object> customData = rewardItem.getCustomData();
        // When the custom data map is null, only the listener call below runs.
        if (customData != null) {
            String adnName = (String) customData.get("adnName");
            // A missing adnName becomes the empty string, so the switch never sees null. Only
            // "gdt" logs the transId entry, and every path ends with the listener call.
            switch (adnName != null ? adnName : "") {
                case "gdt":
                    Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                    break;
            }
        }
        _rewardedAdListener.onRewardVerify();
    }

    @Override
    public void onSkippedVideo() {
        _rewardedAdListener.onSkippedVideo();
    }
}
