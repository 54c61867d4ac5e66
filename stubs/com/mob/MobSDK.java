// Stand-in for MobTech's MobSDK, which no registry serves: it keeps the application context and
// hands each activity that comes to the front to the MobLink stand-in.
package com.mob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.mob.moblink.MobLink;

public class MobSDK {
    private static Application application;

    /**
     * This stub ignores appKey and appSecret, whereas MobTech's SDK uses them to identify the app
     * to its service.
     */
    public static void init(Context context, String appKey, String appSecret) {
        Application app = (Application) context.getApplicationContext();
        if (app == application) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                MobLink.restoreScene(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
