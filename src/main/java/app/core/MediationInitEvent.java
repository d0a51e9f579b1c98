package app.core;

/** EventBus event: the ad mediation SDK has finished its start (SplashActivity.mediationInitSuccess). */
public final class MediationInitEvent {
}
