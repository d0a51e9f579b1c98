package app.core;

public class TouchSink extends BaseTouchSink {
}
