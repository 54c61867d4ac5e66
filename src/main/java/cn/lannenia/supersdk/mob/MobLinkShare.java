/*
 * Holds, process-wide, the invite data delivered by a MobLink scene restore. InitMob starts
 * MobSDK, registers the scene listener and clears IsRestoreScene. When a link reopens the app,
 * willRestoreScene reads the parent_id, invite_code and platform parameters of a "share2bind"
 * scene into Uid, InviteCode and Platform, then sets the flag. It always routes the restore to
 * CustomUnityPlayerActivity. Readers should check IsRestoreScene before trusting the three fields.
 */
package cn.lannenia.supersdk.mob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.lannenia.supersdk.CustomUnityPlayerActivity;

import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

import java.util.HashMap;

public class MobLinkShare {

    /**
     * Lazy-holder singleton: the instance is built on the first getInstance() call, and class
     * initialization ensures it is built only once.
     */
    private static final class SingletonHolder {
        private static final MobLinkShare INSTANCE = new MobLinkShare();
    }

    public static final MobLinkShare getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final String _mobAppKey = "YOUR_MOB_APP_KEY";
    private static final String _mobAppSecret = "YOUR_MOB_APP_SECRET";

    public volatile boolean IsRestoreScene = false;

    public String Uid = "";
    public String InviteCode = "";
    public String Platform = "";

    private MobLinkShare() {}

    public void InitMob(Context context) {
        MobSDK.init(context, _mobAppKey, _mobAppSecret);
        //注册场景恢复监听
        MobLink.setRestoreSceneListener(new SceneListener());

        // Calling InitMob again clears any earlier restore signal but leaves the previous Uid,
        // InviteCode and Platform values in place.
        IsRestoreScene = false;
    }

    /**
     * Sets the fields before the volatile flag, so a reader on another thread that sees the flag
     * also sees the new values.
     */
    public void SetUidAndInviteCode(String uid, String inviteCode, String platform) {
        Uid = uid;
        InviteCode = inviteCode;
        Platform = platform;

        IsRestoreScene = true;
    }

    class SceneListener implements RestoreSceneListener {

        /**
         * Completion and missing-scene events take no action; all handling happens in
         * willRestoreScene.
         */
        @Override
        public void completeRestore(Scene scene) {

        }

        @Override
        public void notFoundScene(Scene scene) {

        }

        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            // Scene data is stored before the target activity class is returned, and that same
            // class is returned for every scene.
            DealWithSceneData(scene.path, scene.params);
            return CustomUnityPlayerActivity.class;
        }

        private void DealWithSceneData(String path, HashMap<String, Object> params) {
            Log.e("unity_with_android", "path: " + path);
            // Only the "share2bind" path changes state; any other path is only logged. The path
            // must be non-null for equals to be called.
            if (path.equals("share2bind")) {
                // 绑定关系的跳转
                String inviteUid = "";
                String inviteCode = "";
                String invitePlatform = "";

                // A missing key leaves its value as an empty string, and a present value is cast
                // to String. For example, with parent_id present and invite_code absent, Uid is
                // set and InviteCode stays "".
                if (params.containsKey("parent_id")) {
                    inviteUid = (String) params.get("parent_id");
                }
                if (params.containsKey("invite_code")) {
                    inviteCode = (String) params.get("invite_code");
                }
                if (params.containsKey("platform")) {
                    invitePlatform = (String) params.get("platform");
                }

                // This runs even when all three keys are absent, so the flag becomes true with
                // three empty strings.
                SetUidAndInviteCode(inviteUid, inviteCode, invitePlatform);
            }
        }
    }
}
