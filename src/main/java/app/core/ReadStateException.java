/*
 * IllegalStateException that carries a Timeline, an integer code and a long offset as public
 * fields, and has no message.
 */
package app.core;

import com.google.android.exoplayer2.Timeline;

public final class ReadStateException extends IllegalStateException {
    public final int code;
    public final long offset;
    public final Timeline source;

    public ReadStateException(Timeline clock, int i, long j) {
        this.source = clock;
        this.code = i;
        this.offset = j;
    }
}
