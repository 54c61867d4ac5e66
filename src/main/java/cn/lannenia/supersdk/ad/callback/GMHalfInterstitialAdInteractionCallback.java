/*
 * Forwards interstitial ad events to an IHalfInterstitialAdInteractionCallback. On show it logs
 * the showing network's name, ad unit id and pre-eCPM and passes the same three values on. A show
 * failure is reported as code and message, or as 0 and an empty string for a null error. This
 * class never calls destroy on the ad, unlike the full-screen and banner callbacks in this
 * package.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

public class GMHalfInterstitialAdInteractionCallback implements GMInterstitialAdListener{
    private String TAG = "unity_with_android";
    private GMInterstitialAd _interstitialAd;
    private IHalfInterstitialAdInteractionCallback _interstitialAdListener;

    public GMHalfInterstitialAdInteractionCallback(GMInterstitialAd interstitialAd, IHalfInterstitialAdInteractionCallback interstitialAdListener) {
        _interstitialAd = interstitialAd;
        _interstitialAdListener = interstitialAdListener;
    }

    @Override
    public void onInterstitialShow() {
        Log.e(TAG,"adNetworkPlatformId: "+_interstitialAd.getShowEcpm().getAdNetworkPlatformName() + "   " +
                "adNetworkRitId："+_interstitialAd.getShowEcpm().getAdNetworkRitId() + "   preEcpm: " + _interstitialAd.getShowEcpm().getPreEcpm());
        // Each value is fetched from getShowEcpm() again rather than kept, both in the log above
        // and in this listener call.
        _interstitialAdListener.onInterstitialShow(_interstitialAd.getShowEcpm().getAdNetworkPlatformName(), _interstitialAd.getShowEcpm().getAdNetworkRitId(), _interstitialAd.getShowEcpm().getPreEcpm());
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        int code = 0;
        String message ="";
        if (adError != null){
            code = adError.code;
            message = adError.message;
        }
        _interstitialAdListener.onInterstitialShowFail(code, message);
    }

    @Override
    public void onInterstitialAdClick() {
        _interstitialAdListener.onInterstitialAdClick();
    }

    @Override
    public void onInterstitialClosed() {
        _interstitialAdListener.onInterstitialClosed();
    }

    @Override
    public void onAdOpened() {
        _interstitialAdListener.onAdOpened();
    }

    @Override
    public void onAdLeftApplication() {
        _interstitialAdListener.onAdLeftApplication();
    }
}
