/*
 * Draws a Lottie image layer: on each call it looks up the drawable's bitmap for the layer's
 * reference id and paints it scaled by screen density. A color filter set through a value callback
 * is applied to the paint when drawing.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

public class BitmapLayer extends BaseLayer {
  public final Paint paint = new LPaint(3);
  public final Rect src = new Rect();
  public final Rect dst = new Rect();
  @Nullable
  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public BitmapLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Nullable
  public final Bitmap getBitmap() {
    final String refId = this.layerModel.getRefId();
    return this.lottieDrawable.getBitmapForId(refId);
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    Bitmap bitmap = getBitmap();
    if (bitmap != null) {
      // Replaces the inherited bounds with the bitmap size in dp-scaled pixels, then maps them
      // through the layer's bounds matrix; with no bitmap the inherited bounds stay.
      outBounds.set(0, 0, bitmap.getWidth() * Utils.dpScale(), bitmap.getHeight() * Utils.dpScale());
      boundsMatrix.mapRect(outBounds);
    }
  }

  @Override public <T> void addValueCallback(T property, @Nullable
      LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      // A null callback clears the filter animation; otherwise the callback itself supplies the
      // filter value.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
      }
    }
  }

  @Override
  public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    final Bitmap bitmap = getBitmap();

    // Nothing is drawn for a missing or recycled bitmap.
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    float density = Utils.dpScale();

    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // The parent matrix is concatenated between save and restore so it does not stay on the
    // caller's canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The destination scales the full source rectangle by density; a 100 by 50 bitmap at density 2
    // fills 200 by 100.
    dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    canvas.drawBitmap(bitmap, src, dst, paint);
    canvas.restore();
  }
}
