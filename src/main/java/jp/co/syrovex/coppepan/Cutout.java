/*
 * Reports the notch-free display area of Unity's current activity as a "left/bottom/width/height"
 * string. On Android P and later it reads the decor view's display cutout safe insets. Otherwise,
 * or when no cutout rectangles are reported, it returns the full view size at origin zero.
 */
package jp.co.syrovex.coppepan;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;

import java.util.List;

// ハードウェア情報を取得する共通メソッド群
public class Cutout {

    //ノッチを避けた表示領域を left/bottom/width/height の形式で返す
    public String GetCutout(){
        //ノッチのサイズ取得
        String cutout = "0/0/0/0";

        View v = UnityPlayer.currentActivity.getWindow().getDecorView();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = v.getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;

            if (displayCutout != null) {
                List<Rect> rectList = displayCutout.getBoundingRects();
                // Safe insets are used only when the device reports at least one cutout rectangle.
                if(rectList != null && rectList.size() > 0){

                    int left = displayCutout.getSafeInsetLeft();
                    int bottom = displayCutout.getSafeInsetBottom();
                    // Both side insets are subtracted, so a 2340-pixel-wide view with a left inset
                    // of 80 and a right inset of 0 gives a width of 2260.
                    int width = v.getWidth() - displayCutout.getSafeInsetLeft() - displayCutout.getSafeInsetRight();
                    int height = v.getHeight() - displayCutout.getSafeInsetTop() - displayCutout.getSafeInsetBottom() ;

                    cutout = left + "/" + bottom + "/" + width + "/" + height;
                }
            }
        }

        if(cutout == "0/0/0/0") {
            //ノッチが無いもしくはパディングの取得に失敗
            cutout = "0/0/" + v.getWidth() + "/" + v.getHeight();
        }

        return cutout;
    }
}
