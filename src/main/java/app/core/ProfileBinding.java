/*
 * A FrameLayout that paints its own rounded background. The constructor builds one
 * GradientDrawable, sets it as the background and wraps the same drawable in Delegate, so a color
 * change through the delegate repaints this view.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A rounded panel of the list rows (ListItemBinding's badge backing, LevelItemBinding's profile
// panel). Its shape's fill is set through getDelegate().setBackgroundColor(int).
public class ProfileBinding extends FrameLayout {
    public final Delegate delegate;

    public ProfileBinding(Context context) {
        this(context, null);
    }

    public ProfileBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        // The radius is 9 dp converted to pixels: 27 px on a density-3 screen.
        shape.setCornerRadius(context.getResources().getDisplayMetrics().density * 9f);
        // An opaque red fill that stays until setBackgroundColor changes it.
        shape.setColor(0xFFE53935);
        setBackground(shape);
        delegate = new Delegate(shape);
    }

    public final Delegate getDelegate() {
        return delegate;
    }

    // Draws the panel's rounded shape.
    public static final class Delegate {
        public final GradientDrawable shape;

        public Delegate(GradientDrawable shape) {
            this.shape = shape;
        }

        public final void setBackgroundColor(int color) {
            shape.setColor(color);
        }
    }
}
