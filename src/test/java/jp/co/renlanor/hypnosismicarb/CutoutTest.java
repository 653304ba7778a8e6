/*
 * Tests two GetCutout implementations against a faked screen. screen() builds a Robolectric
 * activity, lays its decor view out at 1080x2340, plants built WindowInsets in its view root and
 * publishes the activity through UnityPlayer.currentActivity. safearea() overrides
 * Build.VERSION.SDK_INT so one layout serves several API levels. restore() puts both back after
 * each test so no state leaks into the next.
 */
package jp.co.renlanor.hypnosismicarb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CutoutTest {

    /**
     * Read when the test instance is built, before any override, so restore() can bring back the
     * runner's own level.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        UnityPlayer.currentActivity = null;
    }

    /** Does Unity's part on a 1080x2340 screen with system bars top 80 and bottom 48. */
    private static void screen(boolean withCutout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        decor.layout(0, 0, 1080, 2340);
        WindowInsets.Builder insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 80, 0, 48));
        if (withCutout) {
            insets.setDisplayCutout(new DisplayCutout(Insets.of(90, 90, 0, 30),
                    null, new Rect(400, 0, 680, 90), null, null));
        }
        // The insets are written by reflection into the view root's private field; the expected
        // strings in the tests depend on these values.
        ReflectionHelpers.setField(decor.getViewRootImpl(), "mLastWindowInsets", insets.build());
        UnityPlayer.currentActivity = activity;
    }

    private static String safearea(int sdkInt) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        return new jp.co.braronex.rap.safearea.Cutout().GetCutout();
    }

    @Test
    public void safeareaTakesBarsFrom30CutoutFrom28AndTheWholeViewBefore() {
        screen(true);
        // One screen, three answers: level 35 takes the system bars, 29 the cutout and 27 the
        // whole view.
        assertEquals("90/48/900/2202", safearea(35));
        assertEquals("90/30/900/2220", safearea(29));
        assertEquals("0/0/1080/2340", safearea(27));
    }

    @Test
    public void safeareaWithoutActivityGivesNull() {
        // screen() is not called, so currentActivity is still null, as restore() leaves it.
        assertNull(new jp.co.braronex.rap.safearea.Cutout().GetCutout());
    }

    @Test
    public void coppepanTakesTheCutoutsSafeArea() {
        screen(true);
        assertEquals("90/30/990/2220", new jp.co.syrovex.coppepan.Cutout().GetCutout());
    }

    @Test
    public void coppepanWithoutCutoutGivesTheWholeView() {
        screen(false);
        assertEquals("0/0/1080/2340", new jp.co.syrovex.coppepan.Cutout().GetCutout());
    }

    @Test
    public void coppepanBeforeTheWindowIsAttachedGivesTheWholeView() {
        // create() without setup() leaves the window unattached with no insets planted, while
        // layout() still sizes the decor.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.getWindow().getDecorView().layout(0, 0, 1080, 2340);
        UnityPlayer.currentActivity = activity;
        assertEquals("0/0/1080/2340", new jp.co.syrovex.coppepan.Cutout().GetCutout());
    }
}
