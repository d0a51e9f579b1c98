package app.core;

/**
 * Declares no methods of its own, only a FrameSink under this name.
 */
public interface ImageSink extends FrameSink {
}
