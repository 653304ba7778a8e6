package jp.co.renlanor.hypnosismicarb;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example, not a test: it plays Unity's part on Robolectric's default screen and prints what
 * both GetCutout() return. Run it with mvn -q test -Dtest=CutoutExample.
 */
@RunWith(RobolectricTestRunner.class)
public class CutoutExample {

    @Test
    public void print() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("jp.co.braronex.rap.safearea.Cutout: "
                + new jp.co.braronex.rap.safearea.Cutout().GetCutout());
        System.out.println("jp.co.syrovex.coppepan.Cutout: "
                + new jp.co.syrovex.coppepan.Cutout().GetCutout());
    }
}
