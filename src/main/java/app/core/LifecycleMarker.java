package app.core;

/** Marker argument of LoadAd.AdLifecycleObserver's second constructor. */
public final class LifecycleMarker {
}
