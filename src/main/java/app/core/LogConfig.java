/*
 * Immutable bundle of options, all set once in the constructor: a logging switch, value suppliers,
 * a view-showing function, the address holder and two notifier callbacks. The suppliers are Kotlin
 * Function0 values, so a getter returns the function itself. Callers invoke it to get a current
 * value rather than one fixed when the config was built.
 */
package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The config LogManager is started with (Bootstrap.init): whether logging is on, the app icon
 * (levelProvider, shown by the About screen), the user's auth token and a second text supplier,
 * the function that shows a view container, the privacy / agreement addresses (printer), a limit
 * supplier and the notifiers LogManager calls.
 */
public final class LogConfig {
    private final boolean enabled;
    /**
     * Invoked to get the icon resource id.
     */
    private final Function0<Integer> levelProvider;
    private final Function0<String> tokenProvider;
    private final Function0<String> textProvider;
    private final Function3<Activity, android.view.ViewGroup, String, Unit> viewShow;
    /**
     * Holds the privacy and agreement addresses.
     */
    private final LogPrinter printer;
    private final Function0<Integer> limitProvider;
    private final Function1<Integer, Unit> levelNotifier;
    private final Function1<Activity, Unit> activityNotifier;

    /**
     * Arguments are stored as given, with no null checks. Every field is final, so changing an
     * option means building a new LogConfig.
     */
    public LogConfig(boolean enabled, Function0<Integer> levelProvider, Function0<String> tokenProvider,
            Function0<String> textProvider, Function3<Activity, android.view.ViewGroup, String, Unit> viewShow,
            LogPrinter printer, Function0<Integer> limitProvider, Function1<Integer, Unit> levelNotifier,
            Function1<Activity, Unit> activityNotifier) {
        this.enabled = enabled;
        this.levelProvider = levelProvider;
        this.tokenProvider = tokenProvider;
        this.textProvider = textProvider;
        this.viewShow = viewShow;
        this.printer = printer;
        this.limitProvider = limitProvider;
        this.levelNotifier = levelNotifier;
        this.activityNotifier = activityNotifier;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the supplier itself; each invoke may yield a different value.
     */
    public final Function0<Integer> getLevelProvider() {
        return levelProvider;
    }

    public final LogPrinter getPrinter() {
        return printer;
    }

    public final Function0<Integer> getLimitProvider() {
        return limitProvider;
    }

    /**
     * Called with an integer, and returns Unit.
     */
    public final Function1<Integer, Unit> getLevelNotifier() {
        return levelNotifier;
    }

    /**
     * Called with an activity, and returns Unit.
     */
    public final Function1<Activity, Unit> getActivityNotifier() {
        return activityNotifier;
    }
}
