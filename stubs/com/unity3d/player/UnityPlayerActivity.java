// Stand-in for Unity's player activity, which hosts the game engine: here a plain Activity, so the
// project's own activity can start under an Android host without the engine.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
