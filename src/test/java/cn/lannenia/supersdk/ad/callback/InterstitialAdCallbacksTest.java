/*
 * Checks that the half-screen interstitial bridge turns an SDK load failure and a show event into
 * the matching game calls on IHalfInterstitialAdLoadCallback and
 * IHalfInterstitialAdInteractionCallback. A GMInterstitialAd supplies the load-info list and eCPM
 * data that the bridge forwards.
 */
package cn.lannenia.supersdk.ad.callback;

import static org.junit.Assert.assertEquals;

import cn.lannenia.supersdk.CallRecorder;
import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdCallbacksTest {
    private final GMInterstitialAd interstitial = new GMInterstitialAd(Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get(), "946114127");
    private final CallRecorder game = new CallRecorder();

    @Test
    public void loadFailureReachesTheGame() {
        String loadInfo = interstitial.getAdLoadInfoList().toString();

        // A failure reaches the game as code, message and then load info, here
        // onInterstitialLoadFail 40002 frequency capped followed by the list's text.
        new GMHalfInterstitialAdLoadCallback(interstitial, game.as(IHalfInterstitialAdLoadCallback.class)).onInterstitialLoadFail(new AdError(40002, "frequency capped"));

        assertEquals(Collections.singletonList("onInterstitialLoadFail 40002 frequency capped " + loadInfo), game.calls);
    }

    @Test
    public void showCarriesNetworkRitIdAndPreEcpm() {
        new GMHalfInterstitialAdInteractionCallback(interstitial, game.as(IHalfInterstitialAdInteractionCallback.class)).onInterstitialShow();

        // The show event forwards network name, rit id and pre-eCPM from getShowEcpm, the same
        // three values the banner bridge sends.
        assertEquals(Collections.singletonList("onInterstitialShow pangle 946114127 " + interstitial.getShowEcpm().getPreEcpm()), game.calls);
    }
}
