package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Base for tasks that are scheduled on the main thread handler.
 */
public abstract class MainThreadTask {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void schedule();
}
