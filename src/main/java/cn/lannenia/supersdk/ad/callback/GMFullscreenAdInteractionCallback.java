/*
 * Adapts full-screen video ad events from the mediation SDK to an
 * IFullscreenAdInteractionCallback. On show it logs the network name, ad unit id and pre-eCPM and
 * passes the same three values on. On show failure, close and video error it calls the listener
 * first and then destroys the ad, so each of those three events ends this ad object's use.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

public class GMFullscreenAdInteractionCallback implements GMFullVideoAdListener{
    private String TAG = "unity_with_android";
    private GMFullVideoAd _fullscreenAd;
    private IFullscreenAdInteractionCallback _fullscreenAdListener;

    public GMFullscreenAdInteractionCallback(GMFullVideoAd fullscreenAd, IFullscreenAdInteractionCallback fullscreenAdListener) {
        _fullscreenAd = fullscreenAd;
        _fullscreenAdListener = fullscreenAdListener;
    }

    @Override
    public void onFullVideoAdShow() {
        Log.e(TAG,"adNetworkPlatformId: "+_fullscreenAd.getShowEcpm().getAdNetworkPlatformName() + "   " +
                "adNetworkRitId："+_fullscreenAd.getShowEcpm().getAdNetworkRitId() + "   preEcpm: " + _fullscreenAd.getShowEcpm().getPreEcpm());
        _fullscreenAdListener.onFullVideoAdShow(_fullscreenAd.getShowEcpm().getAdNetworkPlatformName(), _fullscreenAd.getShowEcpm().getAdNetworkRitId(),_fullscreenAd.getShowEcpm().getPreEcpm());
    }

    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        // A null error is reported as code 0 with an empty message.
        int code = 0;
        String message = "";
        if (adError!=null){
            code = adError.code;
            message = adError.message;
        }
        _fullscreenAdListener.onFullVideoAdShowFail(code, message);
        // Destroy comes after the listener call, so the listener still sees a live ad while it
        // handles the failure.
        _fullscreenAd.destroy();
    }

    @Override
    public void onFullVideoAdClick() {
        _fullscreenAdListener.onFullVideoAdClick();
    }

    @Override
    public void onFullVideoAdClosed() {
        _fullscreenAdListener.onFullVideoAdClosed();
        // After the close is reported the ad object is released, so it cannot be shown again.
        _fullscreenAd.destroy();

    }

    @Override
    public void onVideoComplete() {
        _fullscreenAdListener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        _fullscreenAdListener.onVideoError();
        // A playback error ends the ad the same way a close does: listener first, then destroy.
        _fullscreenAd.destroy();
    }

    @Override
    public void onSkippedVideo() {
        _fullscreenAdListener.onSkippedVideo();
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {

    }
}
