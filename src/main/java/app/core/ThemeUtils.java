/*
 * Reads values from a context's theme. resolveThemeAttr resolves an attribute and returns null
 * when the theme doesn't set it; the other helpers build on it. requireThemeAttr turns a missing
 * attribute into an IllegalArgumentException naming the component, while the boolean and int
 * getters return the caller's default instead.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ThemeUtils {

    @Nullable
    public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references to their final value.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static int requireThemeAttr(@NonNull Context context, @AttrRes int attributeResId, @NonNull String componentName) {
        TypedValue typedValue = resolveThemeAttr(context, attributeResId);
        if (typedValue != null) {
            return typedValue.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{componentName, context.getResources().getResourceName(attributeResId)}));
    }

    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttr(context, attributeResId);
        // Only a type code of 18 is read as a boolean, with any nonzero data meaning true. Any
        // other type returns the default.
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    public static int getThemeInt(@NonNull Context context, @AttrRes int attributeResId, int defaultValue) {
        TypedValue typedValue = resolveThemeAttr(context, attributeResId);
        // A resolved value whose type is not 16 returns the default, not its data.
        return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
    }

    public static int getViewThemeAttr(@NonNull View view, @AttrRes int attributeResId) {
        // The view's class name becomes the component name in the error message.
        return requireThemeAttr(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }
}
