/*
 * Shows an animated SpinnerDrawable as a view's background and runs it only while the view can be
 * seen. refreshAnimation is the one place that decides: attach, layout and visibility changes all
 * call it. It starts the drawable only when the view is visible, attached and has positive width
 * and height, and stops it otherwise; detaching stops it directly.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShimmerView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once in the three-argument constructor and installed as the background, so the View
     * itself draws it.
     */
    public final SpinnerDrawable shimmerDrawable;

    /**
     * Passes 0 as the default style attribute, so all setup happens in the three-argument
     * constructor.
     */
    public ShimmerView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        refreshAnimation();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        shimmerDrawable.stop();
    }

    @Override // android.view.View
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0), Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)}, this, changeQuickRedirect, false, 4004, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(z, i, i2, i3, i4);
        refreshAnimation();
    }

    @Override // android.view.View
    public void onVisibilityChanged(@NonNull View view, int i2) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(i2)}, this, changeQuickRedirect, false, 4005, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(view, i2);
        refreshAnimation();
    }

    public final void refreshAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility 0 is View.VISIBLE. A zero-sized view, such as one not yet laid out, keeps the
        // drawable stopped until onLayout calls this again with a real size.
        if (getVisibility() != 0 || !isAttachedToWindow() || getWidth() <= 0 || getHeight() <= 0) {
            SpinnerDrawable spinnerDrawable = this.shimmerDrawable;
            if (spinnerDrawable != null) {
                spinnerDrawable.stop();
                return;
            }
            return;
        }
        SpinnerDrawable spinnerDrawable2 = this.shimmerDrawable;
        if (spinnerDrawable2 != null) {
            spinnerDrawable2.start();
        }
    }

    public ShimmerView(Context context, @Nullable AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        // Both float arguments equal 4 dp in pixels, for example 8.0 on a screen of density 2.0.
        float f2 = getResources().getDisplayMetrics().density * 4.0f;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would make construction fail.
        this.shimmerDrawable = new SpinnerDrawable(f2, f2, 1000L, new int[]{Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))});
        setBackground(this.shimmerDrawable);
    }
}
