/*
 * Static wrapper that forwards a bounded saveLayerAlpha call to the given Canvas and returns the
 * save count it reports.
 */
package app.core;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
    public static int saveLayerAlpha(@NonNull Canvas canvas,
                                     float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
