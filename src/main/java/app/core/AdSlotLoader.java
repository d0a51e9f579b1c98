/*
 * Holds the slot id, load listener and log sink that every slot loader shares. The base loadAd and
 * showAd only store their listener and sink, and notifyLoaded and its two aliases report success
 * for the current slot id.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Base of the loaders AdSlotManager keeps, one per slot (splash, feed, full-screen, reward video):
 * loadAd keeps the listener the load result goes to, showAd the sink the show events go to; a
 * subclass does the SDK work and reports a load through its "loaded" notifier.
 */
public abstract class AdSlotLoader {
    public String codeId;
    public AdSlotLoadListener listener;
    public LogSink logSink;

    public AdSlotLoader(String codeId) {
        this.codeId = codeId;
    }

    /**
     * A subclass that overrides this must still store the listener, or notifyLoaded has nobody to
     * tell.
     */
    public void loadAd(Activity activity, AdSlotLoadListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity, ViewGroup container, LogSink logSink) {
        this.logSink = logSink;
    }

    /** AdSlotManager hands a cached loader its slot again before reuse. */
    public void refresh(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    /** The slot's ad type as AdSlotManager maps it (the slot id when it maps none). */
    public String getSource() {
        String type = AdSlotManager.typeMap.get(codeId);
        // Example: a slot missing from typeMap reports its own id as its source, while a mapped
        // slot reports its type name.
        return type != null ? type : codeId;
    }

    public String getPositionId() {
        return getSource();
    }

    public String getPlacement() {
        return getSource();
    }

    /** Tells the load listener the slot has an ad. */
    public void notifyLoaded() {
        // Without a stored listener, as when no load was started, the loaded notice is silently
        // dropped.
        if (listener != null) {
            listener.onSuccess(codeId);
        }
    }

    public void onAdLoaded() {
        notifyLoaded();
    }

    public void onLoaded() {
        notifyLoaded();
    }
}
