/*
 * Draws a text view over an oval GradientDrawable whose fill and stroke are changed through an
 * inner delegate that owns that drawable.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A round badge text (the rank number) whose fill and stroke are set through its delegate. */
public class BadgeTextView extends AppCompatTextView {
    private final Delegate delegate = new Delegate();

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate's drawable is installed once here, so every later delegate call repaints
        // this same background.
        setBackground(delegate.drawable);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public final class Delegate {
        final GradientDrawable drawable = new GradientDrawable();
        /**
         * Width and colour are kept because setStroke needs both; each setter reapplies the
         * other's last value, and each starts at 0.
         */
        int strokeWidth = 0;
        int strokeColor = 0;

        Delegate() {
            drawable.setShape(GradientDrawable.OVAL);
        }

        public void setBackgroundColor(int color) {
            drawable.setColor(color);
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            drawable.setStroke(strokeWidth, color);
        }

        public void setStrokeWidth(int width) {
            strokeWidth = width;
            drawable.setStroke(width, strokeColor);
        }
    }
}
