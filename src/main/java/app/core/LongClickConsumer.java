/*
 * Marks every long press as handled by returning true, so no default long-press action follows;
 * one shared instance serves all callers.
 */
package app.core;

import android.view.View;

/**
 * Consumes every long press.
 */
public final class LongClickConsumer implements View.OnLongClickListener {
    public static final LongClickConsumer INSTANCE = new LongClickConsumer();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
