package app.core;

public interface PlayerListener extends Job {
    void onPlayerEvent(PlayerEvent event);
}
