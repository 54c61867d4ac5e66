// Stand-in for MobLink's scene restore, which no registry serves: a VIEW link that brought an
// activity to the front becomes a Scene (path without its leading '/', query parameters as
// strings) and goes to the registered listener.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class MobLink {
    private static RestoreSceneListener listener;
    private static Intent restoredIntent;

    public static void setRestoreSceneListener(RestoreSceneListener restoreSceneListener) {
        listener = restoreSceneListener;
    }

    /**
     * Called by the MobSDK stand-in when an activity comes to the front; each link is restored once.
     */
    public static void restoreScene(Activity activity) {
        Intent intent = activity.getIntent();
        if (listener == null || intent == null || intent == restoredIntent
                || !Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        restoredIntent = intent;
        Uri link = intent.getData();
        Scene scene = new Scene();
        String path = link.getPath();
        scene.path = path.startsWith("/") ? path.substring(1) : path;
        scene.params = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            scene.params.put(name, link.getQueryParameter(name));
        }
        Class<? extends Activity> target = listener.willRestoreScene(scene);
        if (target != null && target != activity.getClass()) {
            activity.startActivity(new Intent(activity, target));
        }
        listener.completeRestore(scene);
    }
}
