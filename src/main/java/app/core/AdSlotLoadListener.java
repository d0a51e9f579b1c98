/*
 * A callback pair for one slot load: success with the slot id, or failure with the slot id, a code
 * and a message.
 */
package app.core;

/**
 * The result of loading one ad slot (AdSlotLoader subclasses report to it; AdPreloadManager,
 * SlotLoadCallback, AdLoadDispatcher, AdCallbackManager and LoadAd pass it on). The project's
 * AdLoadListener is a different thing: an AdCallbackBase.
 */
public interface AdSlotLoadListener {
    void onSuccess(String slotId);

    void onError(String slotId, int code, String message);
}
