/*
 * Calls the banner bridge callbacks the way the ad SDK would and checks what reaches the game's
 * IBannerAdLoadCallback and IBannerAdInteractionCallback. A GMBannerAd supplies the load-info list
 * and the eCPM data the bridge reads. A FrameLayout serves as the slot the banner would fill.
 */
package cn.lannenia.supersdk.ad.callback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import cn.lannenia.supersdk.CallRecorder;
import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BannerAdCallbacksTest {
    private final Activity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
    private final GMBannerAd banner = new GMBannerAd(activity, "946114114");
    private final FrameLayout container = new FrameLayout(activity);
    private final CallRecorder game = new CallRecorder();

    @Test
    public void failedLoadReachesTheGameAndEmptiesTheContainer() {
        // The container gets a child first so the test can see the failure callback empty it.
        container.addView(new View(activity));
        GMBannerAdLoadCallback callback = new GMBannerAdLoadCallback(banner, container, game.as(IBannerAdLoadCallback.class));
        String loadInfo = banner.getAdLoadInfoList().toString();

        callback.onAdFailedToLoad(new AdError(40001, "no ad to fill"));
        // A null error must not throw. The game still gets code 0 and an empty message, which is
        // why the expected text has two spaces before the load info.
        callback.onAdFailedToLoad(null);

        assertEquals(Arrays.asList("onAdFailedToLoad 40001 no ad to fill " + loadInfo, "onAdFailedToLoad 0  " + loadInfo), game.calls);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showCarriesNetworkRitIdAndPreEcpm() {
        new GMBannerAdInteractionCallback(banner, container, game.as(IBannerAdInteractionCallback.class)).onAdShow();

        // The rit id is the one given to the GMBannerAd constructor. Pre-eCPM is read from
        // getShowEcpm rather than written into the test.
        assertEquals(Collections.singletonList("onAdShow pangle 946114114 " + banner.getShowEcpm().getPreEcpm()), game.calls);
    }
}
