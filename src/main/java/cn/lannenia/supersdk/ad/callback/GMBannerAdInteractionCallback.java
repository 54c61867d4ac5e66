/*
 * Forwards the mediation SDK's banner interaction events to an IBannerAdInteractionCallback,
 * adding the showing network's name, ad unit id and pre-eCPM on show. On a show failure it
 * destroys the banner, clears its container on the UI thread, and reports the error code and
 * message. It reports 0 and an empty string when no error object is given.
 */
package cn.lannenia.supersdk.ad.callback;

import android.widget.FrameLayout;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

public class GMBannerAdInteractionCallback implements GMBannerAdListener {
    private String TAG = "unity_with_android";
    private GMBannerAd _bannerAd;
    private FrameLayout _bannerContainer;
    private IBannerAdInteractionCallback _bannerAdListener;
    public GMBannerAdInteractionCallback(GMBannerAd bannerAd, FrameLayout container, IBannerAdInteractionCallback bannerAdListener) {
        _bannerAd = bannerAd;
        _bannerContainer = container;
        _bannerAdListener = bannerAdListener;
    }

    @Override
    public void onAdOpened() {
        _bannerAdListener.onAdOpened();
    }

    @Override
    public void onAdLeftApplication() {
        _bannerAdListener.onAdLeftApplication();
    }

    @Override
    public void onAdClosed() {
        _bannerAdListener.onAdClosed();
    }

    @Override
    public void onAdClicked() {
        _bannerAdListener.onAdClicked();
    }

    @Override
    public void onAdShow() {
        // The three values are read from the ad's show eCPM info at the moment the show event
        // arrives.
        _bannerAdListener.onAdShow(_bannerAd.getShowEcpm().getAdNetworkPlatformName(), _bannerAd.getShowEcpm().getAdNetworkRitId(), _bannerAd.getShowEcpm().getPreEcpm());
    }

    @Override
    public void onAdShowFail(AdError adError) {
        // The banner is destroyed before the listener hears of the failure, so by then this ad
        // object is already released.
        _bannerAd.destroy();
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _bannerContainer.removeAllViews();
            }
        });
        int code = 0;
        String message = "";
        if(adError != null){
            code = adError.code;
            message = adError.message;
        }
        _bannerAdListener.onAdShowFail(code, message);
    }
}
