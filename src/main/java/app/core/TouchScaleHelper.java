/*
 * Gives a view press feedback. attachTouchEffect installs a listener that routes every touch event
 * to onTouch. onTouch shrinks the view to 85% on press and restores full size on release or
 * cancel. It plays a click sound only when the finger lifts inside the view's bounds, as judged by
 * isInside.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TouchScaleHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SuppressLint("ClickableViewAccessibility")
    public static void attachTouchEffect(View target) {
        if (PatchProxy.proxy(new Object[]{target}, null, changeQuickRedirect, true, 3663, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Replaces any touch listener the target already had.
        target.setOnTouchListener((v, event) -> onTouch(v, event));

    }

    public static boolean isInside(float x, float y, View v) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(x), new Float(y), v}, null, changeQuickRedirect, true, 3664, new Class[]{float.class, float.class, View.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Coordinates are relative to the view, and the edges count as inside. For a 100 by 40
        // view, (100, 40) is inside, while (100.5, 0) and (-1, 10) are not.
        return (x >= 0 && y >= 0
                && x <= v.getWidth() && y <= v.getHeight());
    }

    public static boolean onTouch(View v, MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, ev}, null, changeQuickRedirect, true, 3665, new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.85f);
                v.setScaleY(0.85f);
                break;
            case MotionEvent.ACTION_UP:
                if (isInside(ev.getX(), ev.getY(), v)) {
                    // Builds a new SoundPlayer on the application instance for each release inside
                    // the view and plays raw resource c.
                    SoundPlayer player = new SoundPlayer(IdiomApp.getInstance());
                    player.play(R.raw.c);
                }
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;

        }

        // Returning false leaves the event unconsumed, so the view's own click and press handling
        // still runs.
        return false;
    }
}
