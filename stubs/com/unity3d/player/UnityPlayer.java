// Stand-in for Unity's player class, the host that loads this plug-in: it holds only what the
// plug-in reads. The real class comes with the Unity project and is left out of the jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The game's activity; Unity's player sets it. */
    public static Activity currentActivity;
}
