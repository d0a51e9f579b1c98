package app.core;

/** EventBus event: the A/B-test configuration has been set up (SplashActivity.abInitSuccess). */
public final class AbInitEvent {
}
