// Stand-in for the game engine's player activity, which is not on this machine: a plain Activity the game activity extends.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
