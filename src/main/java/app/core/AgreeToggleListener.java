/*
 * Flips the selected state of the login screen's agreement toggle on click and drops repeat clicks
 * inside the interval; LoginClickListener reads that state to choose between starting login and
 * asking for consent.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * Debounced click that flips the selected state of the agreement toggle.
 */
public final class AgreeToggleListener implements View.OnClickListener {
    public final WxLoginFragment fragment;
    public final long interval;
    public final View targetView;

    public AgreeToggleListener(View view, long j, WxLoginFragment wxLoginFragment) {
        this.targetView = view;
        this.interval = j;
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        long j = this.interval;
        long currentTimeMillis = System.currentTimeMillis();
        // Passes if more than the interval has passed since the last stored click time, or if the
        // view is Checkable; with 300 ms and a stamp at 1000, a click at 1200 is dropped.
        if (currentTimeMillis - ViewUtilsKt.getLongTag(this.targetView) > j || (this.targetView instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.targetView, currentTimeMillis);
            ImageView clickedView = (ImageView) this.targetView;
            ImageView agreeToggle = WxLoginFragment.access$getBinding(this.fragment).agreeToggle;
            agreeToggle.setSelected(!WxLoginFragment.access$getBinding(this.fragment).agreeToggle.isSelected());
        }
    }
}
