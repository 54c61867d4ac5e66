package cn.lannenia.supersdk;

import android.app.Activity;
import android.os.Bundle;

import cn.lannenia.supersdk.mob.MobLinkShare;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity. It keeps itself for the SDK bridge, which reaches the running activity
 * through GetActivity(), and starts MobLink so a link that opened the app is caught.
 */
public class CustomUnityPlayerActivity extends UnityPlayerActivity {
    /**
     * Only onCreate assigns this, and it is never cleared: null before the first onCreate, then
     * the newest activity created, even after that one is destroyed.
     */
    private static Activity _activity;

    public static Activity GetActivity() {
        return _activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before InitMob, so anything InitMob reaches already gets this activity from
        // GetActivity().
        _activity = this;
        MobLinkShare.getInstance().InitMob(this);
    }
}
