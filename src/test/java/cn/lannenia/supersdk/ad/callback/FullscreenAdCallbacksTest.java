/*
 * Feeds full-screen video events into GMFullscreenAdLoadCallback and
 * GMFullscreenAdInteractionCallback and checks that the game receives them in order with the right
 * arguments. Load results carry the ad's load-info list as text, while a show failure carries only
 * a code and a message.
 */
package cn.lannenia.supersdk.ad.callback;

import static org.junit.Assert.assertEquals;

import cn.lannenia.supersdk.CallRecorder;
import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdCallbacksTest {
    private final GMFullVideoAd fullVideo = new GMFullVideoAd(Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get(), "946114120");
    private final CallRecorder game = new CallRecorder();

    @Test
    public void loadAndLoadFailureReachTheGame() {
        GMFullscreenAdLoadCallback callback = new GMFullscreenAdLoadCallback(fullVideo, game.as(IFullscreenAdLoadCallback.class));
        String loadInfo = fullVideo.getAdLoadInfoList().toString();

        // One callback object takes all three events. onFullVideoCached passes nothing, and a
        // failure puts code and message before the load info, as in onFullVideoLoadFail 20001 load
        // timed out followed by the list text.
        callback.onFullVideoAdLoad();
        callback.onFullVideoCached();
        callback.onFullVideoLoadFail(new AdError(20001, "load timed out"));

        assertEquals(Arrays.asList("onFullVideoAdLoad " + loadInfo, "onFullVideoCached", "onFullVideoLoadFail 20001 load timed out " + loadInfo), game.calls);
    }

    @Test
    public void showFailureReachesTheGame() {
        // The AdError's third-party fields stay 0 and empty, so the 30002 and player error
        // expected here are AdError's own code and message. The rewarded bridge forwards the
        // third-party pair instead.
        new GMFullscreenAdInteractionCallback(fullVideo, game.as(IFullscreenAdInteractionCallback.class)).onFullVideoAdShowFail(new AdError(30002, "player error"));

        assertEquals(Collections.singletonList("onFullVideoAdShowFail 30002 player error"), game.calls);
    }
}
