/*
 * Wraps a CornerSize and adds a fixed amount to the size it computes for a rectangle, never going
 * below zero. Nested wrappers are merged at construction, and equality and hashing use the wrapped
 * corner and the total adjustment.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdjustedCornerSize implements CornerSize {
    public final float adjustment;
    public final CornerSize corner;

    public AdjustedCornerSize(float f, @NonNull CornerSize cornerSize) {
        // Flatten nested adjustments into a single one.
        while (cornerSize instanceof AdjustedCornerSize) {
            f += ((AdjustedCornerSize) cornerSize).adjustment;
            cornerSize = ((AdjustedCornerSize) cornerSize).corner;
        }
        this.corner = cornerSize;
        this.adjustment = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) obj;
        return this.corner.equals(adjustedCornerSize.corner) && this.adjustment == adjustedCornerSize.adjustment;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.corner, Float.valueOf(this.adjustment)});
    }

    @Override // app.core.CornerSize
    public float getCornerSize(@NonNull RectF rectF) {
        // Example: a wrapped size of 4 with adjustment -6 gives -2, which the clamp turns into 0.
        return Math.max(0.0f, this.corner.getCornerSize(rectF) + this.adjustment);
    }
}
