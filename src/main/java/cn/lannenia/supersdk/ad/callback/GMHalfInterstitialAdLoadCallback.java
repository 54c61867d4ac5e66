/*
 * Relays interstitial load results to an IHalfInterstitialAdLoadCallback, with the ad's load-info
 * list as a string. On failure the load info is read, the ad is destroyed, and the listener gets
 * the code, message and load info. A null error or ad leaves 0 and empty strings in place.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

public class GMHalfInterstitialAdLoadCallback implements GMInterstitialAdLoadCallback {
    private String TAG = "unity_with_android";
    private GMInterstitialAd _interstitialAd;
    private IHalfInterstitialAdLoadCallback _interstitialAdListener;

    public GMHalfInterstitialAdLoadCallback(GMInterstitialAd interstitialAd, IHalfInterstitialAdLoadCallback interstitialAdListener) {
        _interstitialAd = interstitialAd;
        _interstitialAdListener = interstitialAdListener;
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        int code = 0;
        String message="";
        String loadinfo = "";
        // Load info is taken first because destroy follows on the same object.
        if (this._interstitialAd != null){
            loadinfo=this._interstitialAd.getAdLoadInfoList().toString();
            _interstitialAd.destroy();
        }
        if (adError!=null){
            code=adError.code;
            message=adError.message;
        }

        _interstitialAdListener.onInterstitialLoadFail(code, message, loadinfo);
    }

    @Override
    public void onInterstitialLoad() {
        Log.e(TAG,"load interaction ad success ! ");
        String loadinfo = "";
        if (_interstitialAd != null){
            loadinfo = _interstitialAd.getAdLoadInfoList().toString();
        }
        _interstitialAdListener.onInterstitialLoad(loadinfo);
    }
}
