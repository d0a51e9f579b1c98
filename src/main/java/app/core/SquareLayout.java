/*
 * Extends RelativeLayout with two options, squaring and rounding, read through an EditTextDelegate
 * built from the view's attributes. Measurement turns a squared view into a square whose side is
 * the larger measured side. Layout either sets a corner radius of half the height or clears it.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public EditTextDelegate delegate;

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new EditTextDelegate(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (delegate.isRounded()) {
            // Half the height gives fully rounded ends: a view 50 px tall gets radius 25, and
            // integer division drops any odd pixel.
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.clearRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Squaring is skipped while either measured side is 0. Otherwise both specs become EXACTLY
        // at the larger side, so width 200 and height 120 become 200 by 200.
        if (delegate.isSquare() && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            int squareDimension = Math.max(getMeasuredWidth(), getMeasuredHeight());
            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(squareDimension, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(squareDimension, View.MeasureSpec.EXACTLY)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public EditTextDelegate getDelegate() {
        return delegate;
    }
}
