/*
 * A second singleton of the same registry, with its own listener list, so a result of one kind of
 * load never reaches callbacks waiting on the other kind.
 */
package app.core;

/**
 * The load listener of interaction ad loads (LoadAd.loadInteraction): AdCallbackRegistry's
 * waiting callbacks, in a list of its own.
 */
public final class AdFullScreenRegistry extends AdCallbackRegistry {
    private static final AdFullScreenRegistry INSTANCE = new AdFullScreenRegistry();

    public static AdFullScreenRegistry getInstance() {
        return INSTANCE;
    }
}
