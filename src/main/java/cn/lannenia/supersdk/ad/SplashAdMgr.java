/*
 * Loads one splash ad through the mediation SDK and shows it in a full-screen FrameLayout added to
 * the activity's content view. A show request may come before or after the load finishes.
 * LoadSplash resets three flags, builds the container on the UI thread and starts loadSplashAd,
 * while ShowSplash sets _isShow and wraps the caller's callback. Whichever of ShowSplash and the
 * load-success callback runs second triggers showSplashAd, and _isShowingSplash limits that to one
 * showAd call per load. A load failure or timeout goes to releaseSplashAndRetry, which removes the
 * container and reloads while the attempt count stays under 3.
 */
package cn.lannenia.supersdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;
import cn.lannenia.supersdk.ad.callback.GMSplashAdInteractionCallback;
import cn.lannenia.supersdk.ad.callback.ISplashAdInteractionCallback;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class SplashAdMgr {
    /**
     * Show timeout handed to the slot builder in loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "unity_with_android";

    private String mAdUnitId = null;

    private GMSplashAd mTTSplashAd;

    private GMSplashAdInteractionCallback mSplashAdListener;
    private FrameLayout mSplashContainer;

    /**
     * _isLoad is set when a load succeeds, _isShow when ShowSplash is called, and _isShowingSplash
     * once showSplashAd has queued showAd. The first two together decide when to show, and the
     * third blocks a second show for the same load.
     */
    private boolean _isLoad = false;
    private boolean _isShow = false;
    private boolean _isShowingSplash = false;

    private int _splashReloadTimes = 0;

    /**
     * Resets all three flags, so a show request made before this call is dropped. This is also the
     * retry path from releaseSplashAndRetry and from the interaction callback.
     */
    public void LoadSplash()
    {
        _isLoad = false;
        _isShow = false;
        _isShowingSplash = false;

        // Creating the view and adding it to the content view has to happen on the UI thread, so
        // this is posted rather than run inline. The load below starts without waiting for it.
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer = getFrameLayout();
            }
        });
        mAdUnitId = "887667273";
        loadSplashAd();
    }

    public void ShowSplash(ISplashAdInteractionCallback splashAdListener)
    {
        // The request is marked first, so that if the load succeeds later TryShowSplashAfterLoad
        // sees _isShow and shows the ad itself.
        _isShow = true;

        // Handed to the interaction callback so it can start the next load. Because LoadSplash
        // clears _isShow, that next ad waits for another ShowSplash call.
        Runnable loadCallback = ()->{
            LoadSplash();
        };
        SetSplashAdInteractionListener( new GMSplashAdInteractionCallback(mTTSplashAd, mSplashContainer, splashAdListener, loadCallback));
        // If the load has already finished, the ad is shown now. Otherwise TryShowSplashAfterLoad
        // shows it when the load succeeds.
        if (_isLoad)
        {
            mTTSplashAd.setAdSplashListener(mSplashAdListener);
            showSplashAd();
        }
    }

    private void loadSplashAd() {
        // With no unit id nothing is loaded and no load callback fires. LoadSplash, the only
        // caller shown, sets the id just before calling this.
        if (mAdUnitId == null) {
            return;
        }
        // This counts consecutive attempts. It is reset to 0 on success, and releaseSplashAndRetry
        // stops retrying once it reaches 3.
        _splashReloadTimes++;
        // 创建开屏广告请求参数 AdSlot
        mTTSplashAd = new GMSplashAd(CustomUnityPlayerActivity.GetActivity(), mAdUnitId);
        // The slot asks for an image the size of the screen width and real height, and uses
        // AD_TIME_OUT as its show timeout.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(CustomUnityPlayerActivity.GetActivity()), UIUtils.getRealHeight(CustomUnityPlayerActivity.GetActivity())) //开屏广告尺寸，传入屏幕宽高
                .setTimeOut(AD_TIME_OUT)     //开屏展示的超时时间
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();
        // 创建一个针对 穿山甲 的Mediation请求信息
        PangleNetworkRequestInfo pangleRequestInfo = new PangleNetworkRequestInfo("5261031", "887667289");

        // 请求开屏广告
        mTTSplashAd.loadAd(adSlot, pangleRequestInfo,new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                releaseSplashAndRetry();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // A success ends the retry chain, so the next failure starts counting from 1
                // again.
                _splashReloadTimes = 0;
                if (mTTSplashAd != null) {
                    TryShowSplashAfterLoad();
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                releaseSplashAndRetry();
            }
        });
    }

    /**
     * Runs on load success. If ShowSplash already ran, its listener is refreshed with the current
     * ad and container before it is attached and the ad is shown.
     */
    private void TryShowSplashAfterLoad(){
        _isLoad = true;
        if (_isShow)
        {
            mSplashAdListener.SetSplashAdAndContainer(mTTSplashAd, mSplashContainer);
            mTTSplashAd.setAdSplashListener(mSplashAdListener);
            showSplashAd();
        }
    }

    private void showSplashAd(){
        // Guards against a second showAd for the same load, for example if ShowSplash is called
        // again after the ad was already shown. LoadSplash clears the flag for the next load.
        if (_isShowingSplash) {
            return;
        }
        _isShowingSplash = true;
        //展示开屏广告，传入广告展示容器
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showAd is given the container view, so it runs on the UI thread, as the
                // container's creation did.
                mTTSplashAd.showAd(mSplashContainer);

                Logger.e(TAG,"adNetworkPlatformId: "+ mTTSplashAd.getShowEcpm().getAdNetworkPlatformName() + "   " +
                        "adNetworkRitId："+mTTSplashAd.getShowEcpm().getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getShowEcpm().getPreEcpm());

                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
            }
        });
    }

    private void SetSplashAdInteractionListener(GMSplashAdInteractionCallback listener){
        mSplashAdListener = listener;
    }

    /**
     * The splash container is torn down and loading is retried. For example, after the 1st and
     * 2nd attempts fail the count is 1, then 2, so it retries; after the 3rd it is 3 and it stops.
     */
    private void releaseSplashAndRetry(){
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run(){
                if (mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                    removeViewFromRootView(mSplashContainer);
                }

                if (_splashReloadTimes < 3) {
                    LoadSplash();
                }
            }
        });
    }

    /**
     * Returns the activity's content view, or null when no activity is available.
     */
    private ViewGroup getRootLayout() {
        Activity act = CustomUnityPlayerActivity.GetActivity();
        if (act == null) {
            return null;
        }
        return act.findViewById(android.R.id.content);
    }

    private void removeViewFromRootView(View adView) {
        ViewGroup viewGroup = getRootLayout();
        if (viewGroup == null || adView == null) {
            return;
        }
        viewGroup.removeView(adView);
    }

    /**
     * Builds a centered, match-parent FrameLayout and adds it to the content view, so the splash
     * fills that area. Returns null if no activity exists.
     */
    private FrameLayout getFrameLayout()
    {
        Activity act = CustomUnityPlayerActivity.GetActivity();
        if (act == null) {
            return null;
        }
        FrameLayout frameLayout = new FrameLayout(act);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(params);
        getRootLayout().addView(frameLayout);
        return frameLayout;
    }
}
