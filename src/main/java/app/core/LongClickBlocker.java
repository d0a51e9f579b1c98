/*
 * Stateless and shared through INSTANCE; the agreement text uses it to swallow long presses.
 */
package app.core;

import android.view.View;

/*
 * 长按禁用器：总是返回 true，消费长按事件。
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    public static final LongClickBlocker INSTANCE = new LongClickBlocker();

    @Override
    public final boolean onLongClick(android.view.View view) {
        return true;
    }
}
