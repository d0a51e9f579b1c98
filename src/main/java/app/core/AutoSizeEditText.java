/*
 * Extends EditText so a delegate built from its layout attributes can round its corners to half
 * the height or force equal sides during measuring and layout.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoSizeEditText extends EditText {

    public EditTextDelegate delegate;

    public AutoSizeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new EditTextDelegate(this, context, attrs);
        setFocusableInTouchMode(true);
    }

    public EditTextDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRounded()) {
            // Height is read after super.onLayout so the radius matches the final size; for
            // example, 48 px tall gives a radius of 24.
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.clearRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (delegate.isSquare() && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // Takes the larger side and remeasures both dimensions exactly to it; for example, 200
            // by 80 becomes 200 by 200.
            int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
