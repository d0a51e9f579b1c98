/*
 * Starts an endless scale pulse on a view using a view animation.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Pulse animation on a button (the WeChat login button): it grows and shrinks around its centre
 * without end.
 */
public final class ButtonAnimator {

    private ButtonAnimator() {
    }

    public static void start(View view) {
        // Scale goes from 1 to 1.08 on both axes about the view's centre (0.5 of its own size);
        // with REVERSE each 600 ms grow is followed by a 600 ms shrink, a 1.2 s cycle.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
