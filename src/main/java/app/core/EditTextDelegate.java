/*
 * Owns one GradientDrawable, which it installs as the view's background at construction. The view
 * later reads isRounded and isSquare and pushes radius or color changes into that same drawable.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hx.question.xgw.R;

/**
 * Round-view delegate of SquareLayout: draws its view's background as a filled shape whose corner
 * radius the view sets (half its height when "rounded"), and tells whether the view keeps a square
 * size. Read from the layout attributes delegateBackgroundColor, delegateRounded, delegateSquare.
 */
public class EditTextDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private final boolean rounded;
    private final boolean square;

    public EditTextDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // The typed array is recycled right after the three reads, since it must not be used after
        // recycle.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTextDelegate);
        background.setColor(array.getColor(R.styleable.EditTextDelegate_delegateBackgroundColor, Color.TRANSPARENT));
        rounded = array.getBoolean(R.styleable.EditTextDelegate_delegateRounded, false);
        square = array.getBoolean(R.styleable.EditTextDelegate_delegateSquare, false);
        array.recycle();
        // Replaces any background the view had from XML.
        view.setBackground(background);
    }

    public boolean isRounded() {
        return rounded;
    }

    public boolean isSquare() {
        return square;
    }

    public void setRadius(int radius) {
        // The radius is in pixels; setRadius(0) and clearRadius both give square corners.
        background.setCornerRadius(radius);
    }

    public void clearRadius() {
        background.setCornerRadius(0);
    }

    public void setBackgroundColor(int color) {
        // Changes the installed drawable itself, so the view shows the new color without a new
        // background being set.
        background.setColor(color);
    }
}
