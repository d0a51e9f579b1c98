/*
 * Declares drawable content that paints onto a canvas under a parent matrix and alpha, and reports
 * its bounds through mapRect.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface DrawableLayer extends Content {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void mapRect(RectF rect, Matrix matrix, boolean applyParents);
}
