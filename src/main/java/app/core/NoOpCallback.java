package app.core;

/**
 * EventCallback whose every hook is empty.
 */
public final class NoOpCallback implements EventCallback {
    @Override
    public boolean isEnabled() {
        // Reports disabled, so callers may skip producing events.
        return false;
    }

    @Override
    public void onStart(EventContext ctx, EventStats stats) {}

    @Override
    public void onReset() {}

    @Override
    public void onProgress(EventContext ctx, String text, long first, long second) {}

    @Override
    public void onFinish(EventContext ctx, EventStats stats) {}

    @Override
    public void onUpdate(EventContext ctx, EventStats stats, EventStats other) {}
}
