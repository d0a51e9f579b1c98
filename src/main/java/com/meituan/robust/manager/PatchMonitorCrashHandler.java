/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the one that
 * was default before. When a crash arrives while a patch is stored, it logs the crash, asks
 * PatchManager to clear the patch, and then hands the crash on to the earlier handler. init must
 * run first: until it sets context, the patch check is skipped.
 */
package com.meituan.robust.manager;

import android.content.Context;
import android.util.Log;

/**
 * Watches for a crash while a patch is stored: the patch is dropped (so the next start runs
 * unpatched) and the crash goes on to the handler that was there before.
 */
public final class PatchMonitorCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final PatchMonitorCrashHandler INSTANCE = new PatchMonitorCrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    private PatchMonitorCrashHandler() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against a second init, which would otherwise store this handler as its own
        // predecessor and make the chain call itself without end.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while checking or clearing is swallowed, so the crash still reaches the
        // earlier handler.
        try {
            if (context != null && PatchPerfKt.hasPatch(context)) {
                Log.e("PatchMonitorCrashHandler", "crash with a patch applied; the patch is cleared", throwable);
                PatchManager.INSTANCE.clearPatch();
            }
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
