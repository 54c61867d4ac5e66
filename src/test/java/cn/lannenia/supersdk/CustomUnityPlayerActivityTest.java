/*
 * Checks under Robolectric that the manifest's launcher entry is CustomUnityPlayerActivity, and
 * that starting it makes GetActivity return that very instance.
 */
package cn.lannenia.supersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {

    @Test
    public void launcherStartsTheActivityThatGetActivityReturns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest names no launcher activity, getLaunchIntentForPackage gives null and
        // this line throws instead of failing the assertion.
        assertEquals(CustomUnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so onCreate has stored the static field before
        // get() returns.
        Activity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class, launch).setup().get();

        // assertSame, not equals, because onCreate must have kept this exact object.
        assertSame(activity, CustomUnityPlayerActivity.GetActivity());
    }
}
