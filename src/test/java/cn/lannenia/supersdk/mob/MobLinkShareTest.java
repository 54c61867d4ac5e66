/*
 * Opens CustomUnityPlayerActivity with a view intent carrying a link and checks what the shared
 * MobLinkShare instance records from it. A share2bind path sets IsRestoreScene and copies
 * parent_id, invite_code and platform into Uid, InviteCode and Platform.
 */
package cn.lannenia.supersdk.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobLinkShareTest {
    private final MobLinkShare share = MobLinkShare.getInstance();

    private void openAppWith(String link) {
        // setup() runs onCreate, which passes the activity to InitMob, so the link has been read
        // before any assertion.
        Robolectric.buildActivity(CustomUnityPlayerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    @Test
    public void share2bindLinkThatOpensTheAppRecordsTheInviter() {
        openAppWith("https://invite.example/share2bind?parent_id=1024&invite_code=AB12CD&platform=android");

        assertTrue(share.IsRestoreScene);
        assertEquals("1024", share.Uid);
        assertEquals("AB12CD", share.InviteCode);
        assertEquals("android", share.Platform);
    }

    @Test
    public void linkWithAnotherPathRecordsNothing() {
        openAppWith("https://invite.example/news?parent_id=1024&invite_code=AB12CD&platform=android");

        // The path is what decides: the same query under /news leaves IsRestoreScene false.
        assertFalse(share.IsRestoreScene);
    }

    @Test
    public void missingParamLeavesItsValueEmpty() {
        openAppWith("https://invite.example/share2bind?parent_id=77&invite_code=ZZ9");

        assertTrue(share.IsRestoreScene);
        assertEquals("77", share.Uid);
        // A parameter missing from the query gives an empty string rather than null. Here the link
        // has no platform, so Platform is empty.
        assertEquals("", share.Platform);
    }
}
