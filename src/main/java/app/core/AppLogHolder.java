/*
 * Collects three things from one engine: its log instance, that instance's logger, and a Handler
 * bound to the main looper, so holders of this object reach all three.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogHolder {
    public final AppLogInstance appLog;
    public final AppLogEngine engine;
    public final AppLogLogger sessionHolder;
    public final Handler mainHandler;

    public AppLogHolder(AppLogEngine engine) {
        Intrinsics.checkParameterIsNotNull(engine, "engine");
        this.engine = engine;
        this.appLog = engine.appLog;
        this.mainHandler = new Handler(Looper.getMainLooper());
        AppLogInstance it = this.engine.appLog;
        // Throws if the engine's log instance is null, before its logger is read.
        Intrinsics.checkNotNullExpressionValue(it, "engine.appLog");
        this.sessionHolder = it.logger;
    }
}
