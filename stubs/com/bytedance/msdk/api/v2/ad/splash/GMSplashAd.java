// Stand-in for the GroMore ad SDK's splash ad, an ad service that is not rebuilt here. A load
// answers later on the main thread: it fails when the device has no active network connection and
// succeeds otherwise. The ad it shows is a plain placeholder: a solid view that reports clicks and
// a "Skip" button; after five seconds on screen it is dismissed by itself.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.MediatedAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends MediatedAd {
    private static final int ERROR_NO_NETWORK = 1;
    private static final int ERROR_NO_CONTAINER = 2;
    private static final long SHOW_MILLIS = 5000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * adSlot is never read in this stub, unlike the GroMore SDK, which builds its request from the
     * slot's settings.
     */
    public void loadAd(GMAdSlotSplash adSlot, final PangleNetworkRequestInfo requestInfo, final GMSplashAdLoadCallback callback) {
        adLoadInfos.add(requestInfo.toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    callback.onSplashAdLoadFail(new AdError(ERROR_NO_NETWORK, "no active network connection"));
                    return;
                }
                showEcpm = new GMAdEcpmInfo(PangleNetworkRequestInfo.NETWORK_NAME, requestInfo.ritId);
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            listener.onAdShowFail(new AdError(ERROR_NO_CONTAINER, "no container to show the splash in"));
            return;
        }
        final View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x8a));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Button skip = new Button(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdSkip();
            }
        });
        container.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        listener.onAdShow();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ad.isAttachedToWindow()) {
                    listener.onAdDismiss();
                }
            }
        }, SHOW_MILLIS);
    }
}
