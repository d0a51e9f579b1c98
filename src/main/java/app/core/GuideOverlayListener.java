/*
 * Callbacks around a guide overlay's life: onStart when it is shown and onEnd when it is removed,
 * each given the overlay's Event.
 */
package app.core;

/**
 * Guide overlay: told when the overlay (its controller, Event) is shown and when it is removed
 * (PermissionRequest.config; RedWithdrawDialog's guide keeps its dialog from being cancelled meanwhile).
 */
public interface GuideOverlayListener {
    void onStart(Event event);

    void onEnd(Event event);
}
