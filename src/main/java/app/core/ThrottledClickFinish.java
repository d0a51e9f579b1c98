/*
 * Click listener that closes the RewardActivity, throttled per view. A click counts only if more
 * than intervalMillis has passed since the time stored in the target's long tag, or if the target
 * is Checkable. An accepted click stores the current time in the tag and then finishes the
 * activity.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickFinish implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View target;
    public final RewardActivity taskPage;


    public final long intervalMillis;

    public ThrottledClickFinish(View target, long intervalMillis, RewardActivity taskPage) {
        super();
        this.target = target;
        this.intervalMillis = intervalMillis;
        this.taskPage = taskPage;
    }


    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3397, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // With intervalMillis 500 and a stored time of 1000, a click at 1400 is ignored and one at
        // 1600 is accepted; Checkable targets skip this check.
        if (now - ViewUtilsKt.getLongTag(target) > intervalMillis || target instanceof Checkable) {
            ViewUtilsKt.setLongTag(target, now); // 设置tag for throttled views
            // The target must be an AppCompatTextView, or this cast throws ClassCastException.
            final AppCompatTextView positive = (AppCompatTextView) this.target;
            taskPage.finish();  // we finish
        }
    }
}
