/*
 * Computes the part of the current Unity activity's window that is clear of system bars and the
 * display cutout, and returns it as "x/y/width/height" text, where y is the bottom margin. On API
 * 30 and later it merges the system bar and cutout insets. On API 28–29 it uses only the cutout's
 * safe insets. On older versions all margins stay zero. It returns null when no activity is
 * current.
 */
package jp.co.braronex.rap.safearea;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;

public class Cutout {

    public String GetCutout() {

        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return null;
        }

        View decorView = activity.getWindow().getDecorView();

        // 戻り値([0]x位置、[1]y位置(下端からの余白)、[2]幅、[3]高さ)
        int[] retValue = { 0, 0, 0, 0 };

        int width = 0;
        int height = 0;

        // Android 11(API30)以降
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {

                Insets allinsets = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
                int allLeft = allinsets.left;
                int allTop = allinsets.top;
                int allRight = allinsets.right;
                int allBottom = allinsets.bottom;

                // The larger side inset is used for both sides so the rectangle stays centred;
                // e.g. left 80 and right 0 give x 80 and take 160 off the width.
                width = Math.max(allLeft, allRight);
                height = allTop;
                
                retValue[0] = width;
                retValue[1] = allBottom;
            }
        }
        else
        {
            // Android 9(API28)以降
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
                WindowInsets insets = decorView.getRootWindowInsets();
                if (insets != null) {
                    // AndroidのP(9)以上で、切り欠き領域を取得する
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {

                        width = Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight());
                        height = cutout.getSafeInsetTop();
                        retValue[0] = width;
                        retValue[1] = cutout.getSafeInsetBottom();
                    }
                }
            }
        }

        width = decorView.getWidth() -(width * 2);
        // The top and bottom margins are both subtracted; e.g. a view 2400 tall with top 100 and
        // bottom 48 gives 2252.
        height = decorView.getHeight() - retValue[1] - height ;
        retValue[2] = width;
        retValue[3] = height;

        return retValue[0] + "/" +  retValue[1] + "/"  +  retValue[2] + "/"  +  retValue[3];
    }
}
