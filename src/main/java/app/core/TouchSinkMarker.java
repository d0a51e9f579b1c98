package app.core;

/** Marks the app-level component (AbstractTouchSink); it declares no members. */
public interface TouchSinkMarker {
}
