package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Colours and drawables of the app's resources, read through the application context.
 */
public final class ResourceUtils {
    public static final int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(BusUtils.getAppContext(), resId);
    }

    public static final Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(BusUtils.getAppContext(), resId);
    }
}
