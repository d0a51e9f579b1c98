package app.core;

/** Base of AudioFormatAdapter, which adds nothing to it. */
public class BaseAudioFormat {
}
