/*
 * Reads HTTP-style header lines from a buffered source into an okhttp Headers object, keeping one
 * byte budget shared by every call on the same reader. readHeaders calls readLine until it gets an
 * empty line and adds each earlier line leniently. Every line read lowers headerLimit, so the
 * whole header block stays within the 262144 set at construction.
 */
package app.core;

import java.io.IOException;

import okhttp3.Headers;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderReader {
    public static final Companion Companion = new Companion(null);
    public final BufferedSource source;
    public long headerLimit;

    public final String readLine() throws IOException {
        // okio's strict line read throws if no line break appears within the remaining limit, so
        // an overlong block fails instead of being buffered.
        String line = source.readUtf8LineStrict(headerLimit);
        // Deducts the line's character count from the shared budget, so later lines get less room.
        headerLimit -= (long) line.length();
        return line;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headers = new Headers.Builder();

        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                break;
            }

            headers.addLenient$okhttp(line);
        }

        return headers.build();
    }

    public HeaderReader(BufferedSource source) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.headerLimit = 262144L;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {

        }
    }
}
