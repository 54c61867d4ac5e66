/*
 * Drives SplashAdMgr inside a launched CustomUnityPlayerActivity and checks how load, show, skip
 * and a missing network play out. It checks three things: the game calls kept by CallRecorder, the
 * views in the activity's content frame, and the unity_with_android log. Each test launches its
 * own activity and runs the main looper by hand, so a test can put the show before or after the
 * load answers.
 */
package cn.lannenia.supersdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.lannenia.supersdk.CallRecorder;
import cn.lannenia.supersdk.CustomUnityPlayerActivity;
import cn.lannenia.supersdk.ad.callback.ISplashAdInteractionCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashAdMgrTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets a fresh
     * SplashAdMgr and recorder.
     */
    private final SplashAdMgr splash = new SplashAdMgr();
    private final CallRecorder game = new CallRecorder();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private static void runMainThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts log lines under the tag that start with the given text, so one count covers every
     * load made in the test.
     */
    private static long logLines(String start) {
        return ShadowLog.getLogsForTag("unity_with_android").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void loadedSplashShowsAndSkipClosesItAndLoadsAnother() {
        splash.LoadSplash();
        // The posted load answers here, before ShowSplash, which is the order of a normal start.
        runMainThread();
        splash.ShowSplash(game.as(ISplashAdInteractionCallback.class));

        ViewGroup container = (ViewGroup) content.getChildAt(0);
        // game.calls is read with no idle in between, so onAdShow reaches the game during
        // ShowSplash. Its arguments are the network name, the rit id and the pre-eCPM.
        assertEquals(Collections.singletonList("onAdShow pangle 887667289 0"), game.calls);
        assertEquals(2, container.getChildCount());

        Button skip = (Button) container.getChildAt(1);
        assertEquals("Skip", skip.getText().toString());
        skip.performClick();
        runMainThread();

        // After Skip the old container is detached and a different one sits in content. The
        // success count of 2 shows that a second load ran during runMainThread.
        assertNull(container.getParent());
        assertEquals(Arrays.asList("onAdShow pangle 887667289 0", "onAdSkip"), game.calls);
        assertEquals(1, content.getChildCount());
        assertNotSame(container, content.getChildAt(0));
        assertEquals(2, logLines("load splash ad success"));
    }

    @Test
    public void showRequestedBeforeTheLoadAnswersShowsOnceLoaded() {
        splash.LoadSplash();
        splash.ShowSplash(game.as(ISplashAdInteractionCallback.class));
        // Nothing is shown yet because the load's answer still waits on the main looper.
        assertTrue(game.calls.isEmpty());

        runMainThread();

        assertEquals(Collections.singletonList("onAdShow pangle 887667289 0"), game.calls);
        View ad = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Child 0 of the container is the full-screen ad view, and clicking it must reach the game
        // as onAdClicked right after onAdShow.
        ad.performClick();
        assertEquals("onAdClicked", game.calls.get(1));
    }

    @Test
    public void withoutNetworkLoadIsTriedThreeTimesThenGivenUp() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, every load fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        splash.LoadSplash();
        splash.ShowSplash(game.as(ISplashAdInteractionCallback.class));
        runMainThread();

        // One LoadSplash gives three error lines within a single idle, then no more. No container
        // is added and the waiting show never calls the game.
        assertEquals(3, logLines("load splash ad error"));
        assertEquals(0, content.getChildCount());
        assertTrue(game.calls.isEmpty());
    }
}
