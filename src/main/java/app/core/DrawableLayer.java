package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableLayer extends GraphNode {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void mapRect(RectF rect, Matrix matrix, boolean applyParents);
}
