/*
 * Throttles clicks on a task-list item view and forwards each accepted click to the adapter's item
 * listener. The time of the last accepted click is stored on the view itself through ViewUtilsKt,
 * so the throttle state belongs to that view. The item position is read from the view's tag.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TaskListAdapter adapter;
    public final long delayMs;
    public final View view;

    @Override
    public final void onClick(View view2) {
        // When the patch proxy reports that it handled the click, the whole body below is skipped.
        if (!PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 2714, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // A click passes only if more than delayMs has passed since the stored time: with
            // delayMs 500, a last click at 1000 and a new one at 1300, the gap of 300 drops it.
            // Checkable views always pass.
            if (currentTimeMillis - ViewUtilsKt.getLongTag(this.view) > this.delayMs || (this.view instanceof Checkable)) {
                // Records the time before dispatch, so it is updated even when no listener is set.
                ViewUtilsKt.setLongTag(this.view, currentTimeMillis);
                View view3 = (ConstraintLayout) this.view;
                Object tag = view3.getTag();
                // A missing or non-Integer tag falls back to position 0.
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                Integer num = (Integer) tag;
                int intValue = num != null ? num.intValue() : 0;
                ItemClickListener clickListener = TaskListAdapter.getClickListener(this.adapter);
                if (clickListener != null) {
                    TaskListAdapter taskListAdapter = this.adapter;
                    Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode("", ""));
                    clickListener.onItemClick(taskListAdapter, view3, intValue);
                }
            }
        }
    }

    public ThrottledClickListener(View view2, long j, TaskListAdapter taskListAdapter) {
        this.view = view2;
        this.delayMs = j;
        this.adapter = taskListAdapter;
    }
}
