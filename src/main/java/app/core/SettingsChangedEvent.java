package app.core;

/** EventBus event SettingsDialog posts when its first switch changes. */
public final class SettingsChangedEvent {
}
