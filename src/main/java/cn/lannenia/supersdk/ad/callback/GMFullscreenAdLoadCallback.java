/*
 * Passes full-screen video load outcomes to an IFullscreenAdLoadCallback, with the ad's load-info
 * list as a string. A load failure reads the load info, destroys the ad, and reports the code,
 * message and load info. It uses 0 and empty strings when the error or the ad is null. The cached
 * event is forwarded without data.
 */
package cn.lannenia.supersdk.ad.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

public class GMFullscreenAdLoadCallback implements GMFullVideoAdLoadCallback {
    private String TAG = "unity_with_android";
    private GMFullVideoAd _fullscreenAd;
    private IFullscreenAdLoadCallback _fullscreenAdListener;

    public GMFullscreenAdLoadCallback(GMFullVideoAd fullscreenAd,IFullscreenAdLoadCallback fullscreenAdListener) {
        _fullscreenAd = fullscreenAd;
        _fullscreenAdListener = fullscreenAdListener;
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        int code = 0;
        String message="";
        String loadinfo = "";
        // The load info is read before destroy is called on the same object, and neither step runs
        // for a null ad.
        if (this._fullscreenAd != null){
            loadinfo=this._fullscreenAd.getAdLoadInfoList().toString();
            _fullscreenAd.destroy();
        }

        if (adError!=null){
            code=adError.code;
            message=adError.message;
        }
        _fullscreenAdListener.onFullVideoLoadFail(code, message, loadinfo);
    }

    @Override
    public void onFullVideoAdLoad() {
        String loadinfo = "";
        if (_fullscreenAd != null){
            loadinfo = _fullscreenAd.getAdLoadInfoList().toString();
        }
        _fullscreenAdListener.onFullVideoAdLoad(loadinfo);
    }

    @Override
    public void onFullVideoCached() {
        _fullscreenAdListener.onFullVideoCached();
    }
}
