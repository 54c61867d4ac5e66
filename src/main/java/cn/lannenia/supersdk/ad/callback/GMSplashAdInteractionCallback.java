/*
 * Forwards splash-ad events from the mediation SDK to ISplashAdInteractionCallback, checking the
 * listener for null on each event. On show failure, skip or dismiss it first tears down the splash
 * view and then notifies the listener. Teardown posts the clearing and detaching of the container
 * to the UI thread, but runs the optional action at once on the calling thread. The action can
 * therefore run before the container is actually removed. The ad and container can be swapped
 * after construction through SetSplashAdAndContainer.
 */
package cn.lannenia.supersdk.ad.callback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

public class GMSplashAdInteractionCallback implements GMSplashAdListener {
    private GMSplashAd _splashAd;
    private FrameLayout _splashContainer;

    private ISplashAdInteractionCallback _splashAdListener;
    private Runnable _action;

    private String TAG = "unity_with_android";

    public GMSplashAdInteractionCallback(GMSplashAd splashAd, FrameLayout splashContainer, ISplashAdInteractionCallback adInteractionListener, Runnable action) {
        _splashAd = splashAd;
        _splashContainer = splashContainer;
        _splashAdListener = adInteractionListener;
        _action = action;
    }

    public void SetSplashAdAndContainer(GMSplashAd splashAd, FrameLayout splashContainer) {
        _splashAd = splashAd;
        _splashContainer = splashContainer;
    }

    @Override
    public void onAdClicked() {
        if (_splashAdListener != null) {
            _splashAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (_splashAdListener != null) {
            // Reads getShowEcpm() three times and relies on both the ad and its show ecpm being
            // non-null at this point.
            _splashAdListener.onAdShow(_splashAd.getShowEcpm().getAdNetworkPlatformName(), _splashAd.getShowEcpm().getAdNetworkRitId(), _splashAd.getShowEcpm().getPreEcpm());
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        int errCode = 0;
        String errMsg = "";
        if (adError != null) {
            errCode = adError.code;
            errMsg = adError.message;
        }

        // Release is scheduled before the listener hears of the failure, matching the order used
        // in onAdSkip and onAdDismiss.
        ReleaseSplash();

        if (_splashAdListener != null) {
            _splashAdListener.onAdShowFail(errCode, errMsg);
        }
    }

    @Override
    public void onAdSkip() {
        ReleaseSplash();

        if (_splashAdListener != null) {
            _splashAdListener.onAdSkip();
        }
    }

    @Override
    public void onAdDismiss() {
        ReleaseSplash();

        if (_splashAdListener != null) {
            _splashAdListener.onAdDismiss();
        }
    }

    private void ReleaseSplash() {
        // GetActivity() must return an activity here, because this call does not check for null.
        CustomUnityPlayerActivity.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 从父容器中删除广告
                if (_splashContainer != null) {
                    // The container's children are removed first, and then the container itself is
                    // detached from the content view.
                    _splashContainer.removeAllViews();
                    removeViewFromRootView(_splashContainer);
                }
            }
        });

        if (_action != null) {
            _action.run();
        }
    }

    /**
     * Returns the activity's android.R.id.content view, or null when no activity is available.
     */
    private ViewGroup getRootLayout() {
        Activity unityActivity = CustomUnityPlayerActivity.GetActivity();
        if (unityActivity == null)
            return null;
        return unityActivity.findViewById(android.R.id.content);
    }

    private void removeViewFromRootView(View view) {
        ViewGroup contentView = getRootLayout();
        if (contentView == null || view == null)
            return;
        // Removes the container only if it is a direct child of the content view.
        contentView.removeView(view);
    }
}
