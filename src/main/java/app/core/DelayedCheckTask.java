/*
 * Debounces a check on the main thread: each schedule call cancels the pending run and posts it
 * again, so it runs once, 100 ms after the last call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedCheckTask extends MainThreadTask {
    public final Runnable checkTask;

    public DelayedCheckTask(Runnable checkTask) {
        super();
        Intrinsics.checkNotNullParameter(checkTask, "checkTask");
        this.checkTask = checkTask;
    }

    @Override
    public void schedule() {
        // 移除前一个待执行的任务，延迟执行新任务
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, 100L);
    }
}
