/*
 * Relays banner load results to an IBannerAdLoadCallback, together with the ad's load-info list as
 * a string. On failure the banner is destroyed and its container emptied on the UI thread. The
 * listener is then called with the code, message and load info, and a null error gives 0 and an
 * empty message.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;
import android.widget.FrameLayout;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

public class GMBannerAdLoadCallback implements com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback{
    private String TAG = "unity_with_android";
    private GMBannerAd _bannerAd;
    private FrameLayout _bannerContainer;
    private IBannerAdLoadCallback _bannerAdListener;
    public GMBannerAdLoadCallback(GMBannerAd bannerAd, FrameLayout container, IBannerAdLoadCallback bannerAdListener) {
        _bannerAd = bannerAd;
        _bannerContainer = container;
        _bannerAdListener = bannerAdListener;
    }

    @Override
    public void onAdFailedToLoad(AdError adError)
    {
        _bannerAd.destroy();

        // Container views may only be changed on the UI thread, so the clearing is posted and may
        // run after the listener call below.
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _bannerContainer.removeAllViews();
            }
        });
        // Load info stays empty when the ad reference is null. Otherwise it is the toString of the
        // SDK's load-info list.
        String loadinfo = "";
        if (this._bannerAd != null){
            loadinfo = this._bannerAd.getAdLoadInfoList().toString();
        }
        int code=0;
        String message="";
        if (adError != null){
            code=adError.code;
            message = adError.message;
        }
        _bannerAdListener.onAdFailedToLoad(code, message, loadinfo);
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "banner load success ");
        String loadinfo = "";
        if (this._bannerAd != null){
            loadinfo = this._bannerAd.getAdLoadInfoList().toString();
        }
        _bannerAdListener.onAdLoaded(loadinfo);
    }
}
