package app.core;

public final class ReadStateException extends IllegalStateException {
    public final int code;
    public final long offset;
    public final Clock source;

    public ReadStateException(Clock clock, int i, long j) {
        this.source = clock;
        this.code = i;
        this.offset = j;
    }
}
