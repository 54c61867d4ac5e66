package cn.lannenia.supersdk.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Display sizes in real pixels, system bars included, as the splash slot is sized to the screen.
 */
public class UIUtils {

    public static int getScreenWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static int getRealHeight(Activity activity) {
        return getRealMetrics(activity).heightPixels;
    }

    /**
     * getRealMetrics counts the status and navigation bars, unlike getMetrics. A 1080x2400 display
     * gives 2400 even with a 120-pixel navigation bar showing.
     */
    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
