/*
 * Gives a Material shape corner size as a fraction of the bounds' height, with value equality on
 * that fraction.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class PercentCornerSize implements CornerSize {
  public final float percent;
  
  public PercentCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(@NonNull RectF rect) {
    // Only height is used; percent 0.5 on a rectangle 40 high gives 20, a fully rounded end.
    return percent * rect.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PercentCornerSize)) {
      return false;
    }

    PercentCornerSize that = (PercentCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }
}
