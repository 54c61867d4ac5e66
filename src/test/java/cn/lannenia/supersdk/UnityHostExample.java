/*
 * Prints what a link launch leaves in MobLinkShare and which splash callbacks fire, instead of
 * asserting anything, so a person can watch the bridge without Unity. The link goes from the
 * intent's URI through onCreate into MobLinkShare. SplashAdMgr then loads a splash and shows it
 * into the activity's content view. Robolectric's paused main looper runs posted tasks only when
 * told to, so the test calls idle() by hand after the show and after the tap.
 */
package cn.lannenia.supersdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import cn.lannenia.supersdk.ad.SplashAdMgr;
import cn.lannenia.supersdk.ad.callback.ISplashAdInteractionCallback;
import cn.lannenia.supersdk.mob.MobLinkShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does Unity's part and no more: Android opens the game with a link (-Dlink=..., or a default
 * invite link), then the game reads the inviter and asks for the splash ad, whose Skip is tapped.
 * Run it with: mvn -B -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // With the default link, MobLinkShareTest expects Uid 1024, InviteCode AB12CD and Platform
        // android.
        String link = System.getProperty("link", "https://invite.example/share2bind?parent_id=1024&invite_code=AB12CD&platform=android");
        CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();

        MobLinkShare share = MobLinkShare.getInstance();
        System.out.println("link: " + link);
        System.out.println("IsRestoreScene: " + share.IsRestoreScene);
        System.out.println("Uid: " + share.Uid);
        System.out.println("InviteCode: " + share.InviteCode);
        System.out.println("Platform: " + share.Platform);

        // ShowSplash comes straight after LoadSplash, before any idle. SplashAdMgrTest shows that
        // a show asked for this early is held until the load answers.
        SplashAdMgr splash = new SplashAdMgr();
        splash.LoadSplash();
        splash.ShowSplash(new ISplashAdInteractionCallback() {
            @Override
            public void onAdShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm) {
                System.out.println("splash onAdShow: " + adNetworkPlatformName + " " + adNetworkRitId + " " + preEcpm);
            }

            @Override
            public void onAdShowFail(int errCode, String errMsg) {
                System.out.println("splash onAdShowFail: " + errCode + " " + errMsg);
            }

            @Override
            public void onAdClicked() {
                System.out.println("splash onAdClicked");
            }

            @Override
            public void onAdSkip() {
                System.out.println("splash onAdSkip");
            }

            @Override
            public void onAdDismiss() {
                System.out.println("splash onAdDismiss");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash container is the content view's first child. If the load failed, content has
        // no child, container is null and the next line throws.
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        // showAd adds the full-screen ad view first and the Skip button last, so the last child is
        // the button.
        Button skip = (Button) container.getChildAt(container.getChildCount() - 1);
        System.out.println("tapping " + skip.getText());
        skip.performClick();
        // The tap calls onAdSkip at once. This idle lets the new load that SplashAdMgrTest expects
        // after a skip answer before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
