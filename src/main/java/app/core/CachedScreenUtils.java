/*
 * Static display helpers that read metrics from the default display once and keep them in static
 * fields, plus dp/px conversion, removing a view from its parent and reading the status-bar height
 * from the window's visible frame. Each cached value uses 0 to mean not yet read, so the first
 * call fills it and later calls return the stored number. Width and density are read through the
 * passed context; dpi and height go through the application instance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.jaldeto.rewardmore.app.IdiomApp;

public class CachedScreenUtils {

    /**
     * Reused by every getStatusBarHeight call instead of allocating a new Rect.
     */
    public static Rect visibleFrame = new Rect();

    /**
     * Dots per inch
     */
    public static int densityDpiCache;
    public static int screenWidthCache;
    public static int screenHeightCache;
    public static float density;

    public static float getDensity(Context context) {
        // Zero means not yet read; after the first call the value is never refreshed, even if a
        // different context is passed.
        if (density == 0f) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            density = dm.density;
        }
        return density;
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int getScreenDensityDpi() {
        if (densityDpiCache == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) IdiomApp.getInstance().getSystemService(WindowManager.class);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            densityDpiCache = dm.densityDpi;
        }
        return densityDpiCache;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidthCache == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            screenWidthCache = dm.widthPixels;
        }
        return screenWidthCache;
    }

    public static int getScreenHeight() {

        if (screenHeightCache == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) IdiomApp.getInstance().getSystemService(WindowManager.class);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            screenHeightCache = dm.heightPixels;
        }
        return screenHeightCache;
    }

    public static int pxToDp(Context context, int px) {
        // Same rounding the other way: 28 px at density 2.75 gives 10.18 + 0.5, cast to 10 dp.
        return (int) (px / getDensity(context) + 0.5f);
    }

    /**
     * 從parent view中移除
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent viewParent = view.getParent();
            // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // The visible frame's top edge in window coordinates is taken as the status-bar height; a
        // negative top is clamped to 0, and a null activity also gives 0.
        int statusHeight = visibleFrame.top;
        statusHeight = statusHeight > 0 ? statusHeight : 0;
        return statusHeight;
    }

    private static final CachedScreenUtils INSTANCE = new CachedScreenUtils();

    /**
     * The static methods do not need this instance; it exists to reach the instance method
     * dismiss.
     */
    public static CachedScreenUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Called by RedWithdrawDialog after a withdraw went through (as SplashViewUtils.getInstance().dismiss()).
     * What it closed is not in the project: no class shows a view or dialog through this instance, so
     * there is nothing to close.
     */
    public void dismiss() {
    }
}
