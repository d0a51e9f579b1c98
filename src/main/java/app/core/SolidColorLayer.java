/*
 * Draws a Lottie solid layer: a rectangle of the model's width and height, filled with the model's
 * solid color. getBounds reports that rectangle mapped through boundsMatrix. drawLayer scales the
 * color's own alpha by the layer opacity and the parent alpha, then fills the rectangle after
 * mapping its corners through the parent matrix. A COLOR_FILTER value callback registered through
 * addValueCallback supplies the paint's filter on each draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.LottieValueCallback;

public class SolidColorLayer extends BaseLayer {
  public final RectF rect = new RectF();
  public final Paint paint = new LPaint();
  /**
   * Four corners stored as x,y pairs, reused on every frame so drawing allocates nothing.
   */
  public final float[] points = new float[8];
  public final Path path = new Path();

  public final Layer layerModel;

  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public SolidColorLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    this.layerModel = layerModel;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerModel.getSolidColor());
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
    // boundsMatrix is the BaseLayer field that the super call just prepared, so that call must
    // come first.
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @Override public <T> void addValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        // A null callback removes the filter animation, so drawing stops setting the filter.
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
      }
    }
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A fully transparent solid color draws nothing, whatever the opacity.
    int alpha = Color.alpha(layerModel.getSolidColor());
    if (alpha == 0) {
      // Color is transparent, no need to draw anything.
      return;
    }

    float opacity =
        transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
    float alphaMultiplier = alpha / 255f * opacity / 100;
    // Example: color alpha 255, opacity 50 and parent alpha 255 give a multiplier of 0.5, and 0.5
    // times 255 truncates to 127.
    int color = (int) (parentAlpha / 255f * alphaMultiplier * 255);
    paint.setAlpha(color);
    if (colorFilterAnimation != null) {
      // Reads the callback's current filter on each draw, so the filter can change over time.
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // When the combined alpha truncates to 0, drawing is skipped.
    if (color > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layerModel.getSolidWidth();
      points[3] = 0;
      points[4] = layerModel.getSolidWidth();
      points[5] = layerModel.getSolidHeight();
      points[6] = 0;
      points[7] = layerModel.getSolidHeight();
      // Maps the corners into canvas space; a rotating or skewing matrix turns the rectangle into
      // a general quadrilateral, which is why a path is drawn instead of a rect.
      parentMatrix.mapPoints(points);
      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      path.lineTo(points[0], points[1]);
      path.close();
      canvas.drawPath(path, paint);
    }
  }
}
