/*
 * Singleton crash-monitoring module whose synchronized init runs its setup once. That setup stores
 * the context, builds a dispatcher for module 1004, registers its handlers and starts it. It then
 * schedules uploads and registers a connectivity-change receiver. handleEvent later forwards
 * events to the dispatcher's shared instance, if one exists.
 */
package app.core;

import android.content.Context;

/**
 * 崩溃监控模块
 */
public class CrashModule extends ModuleBase {
    public static int initDepth;
    public static CrashModule instance = new CrashModule();

    public boolean initialized = false;

    public static CrashModule getInstance() {
        // Every call resets moduleId to 1004, the same id passed to Monitor and to the dispatcher.
        instance.moduleId = 1004;
        return instance;
    }

    @Override
    public synchronized void init(Context context, boolean isDebugMode, CrashConfig config) {
        // Because init is synchronized, concurrent callers cannot both get past this check.
        if (context == null || this.initialized) {
            return;
        }

        CrashLog.info("Initializing crash module.");

        Monitor.getInstance().report(1004, ++initDepth);

        // The flag is set before the setup steps, so later calls return early even if a step below
        // threw.
        this.initialized = true;
        CrashReporter.setContext(context);
        this.initPlugins(context, config);
        CrashDispatcher dispatcher = CrashDispatcher.create(1004, context, isDebugMode, null,
                null, null);
        dispatcher.registerHandlers();
        dispatcher.registerSignals();
        dispatcher.registerAnr();
        dispatcher.registerNative();
        dispatcher.setDelay(0L);
        dispatcher.start();
        CrashUploader.scheduleUpload(context);

        NetworkReceiver receiver = NetworkReceiver.getInstance();
        receiver.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver.register(context);
        Monitor.getInstance().report(1004, --initDepth);
    }

    public synchronized boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public void handleEvent(CrashEvent e) {
        if (null == e) {
            return;
        }
        CrashDispatcher dispatcher = CrashDispatcher.getInstance();
        if (null == dispatcher) {
            return;
        }
        dispatcher.dispatch(e);
    }

    public final synchronized void initPlugins(Context context, CrashConfig config) {
    }

    @Override
    public String[] getProcessTags() {
        return new String[]{"t_cr"};
    }
}
