/*
 * Exercises the rewarded-video bridge with a load, a show failure and reward verification, each
 * fed in as the SDK would and checked through the recorded game calls. This bridge forwards more
 * than the other formats: a load adds the request id of the shown ad. A show failure passes the
 * third-party network's code and message rather than AdError's own.
 */
package cn.lannenia.supersdk.ad.callback;

import static org.junit.Assert.assertEquals;

import cn.lannenia.supersdk.CallRecorder;
import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdCallbacksTest {
    private final GMRewardAd reward = new GMRewardAd(Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get(), "946114133");
    private final CallRecorder game = new CallRecorder();

    @Test
    public void loadPassesLoadInfoAndTheShownAdsRequestId() {
        new GMRewardedAdLoadCallback(reward, game.as(IRewardedAdLoadCallback.class)).onRewardVideoAdLoad();

        // Expected form: the load-info text, a space, then the request id. The id differs for each
        // GMRewardAd, so it is read from the ad instead of hard-coded.
        String expected = "onRewardVideoAdLoad " + reward.getAdLoadInfoList() + " " + reward.getShowEcpm().getRequestId();
        assertEquals(Collections.singletonList(expected), game.calls);
    }

    @Test
    public void showFailurePassesTheThirdPartySdkError() {
        AdError error = new AdError(50001, "show failed");
        error.thirdSdkErrorCode = 6000;
        error.thirdSdkErrorMessage = "gdt: video not ready";

        // Code 50001 and its message are set too, but only the third-party pair may appear, giving
        // onRewardedAdShowFail 6000 gdt: video not ready.
        new GMRewardedAdInteractionCallback(reward, game.as(IRewardedAdInteractionCallback.class)).onRewardedAdShowFail(error);

        assertEquals(Collections.singletonList("onRewardedAdShowFail 6000 gdt: video not ready"), game.calls);
    }

    @Test
    public void rewardReachesTheGameWithOrWithoutNetworkName() {
        Map<String, Object> customData = new HashMap<>();
        customData.put("adnName", "gdt");
        customData.put("transId", "tx-42");
        GMRewardedAdInteractionCallback callback = new GMRewardedAdInteractionCallback(reward, game.as(IRewardedAdInteractionCallback.class));

        // RewardItem has a single method, so a lambda can serve as one. The second map has no
        // adnName, yet the game gets a bare onRewardVerify both times.
        callback.onRewardVerify(() -> customData);
        callback.onRewardVerify(() -> Collections.singletonMap("transId", "tx-43"));

        assertEquals(Arrays.asList("onRewardVerify", "onRewardVerify"), game.calls);
    }
}
