/*
 * Declares a final subclass of BaseAudioFormat that adds nothing of its own.
 */
package app.core;

public final class AudioFormatAdapter extends BaseAudioFormat {
}
