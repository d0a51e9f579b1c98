package app.core;

/** A pending ad request LoadAd.GroupAdCallback may hold (nothing assigns one). */
public final class AdRequestHandle {
}
