/*
 * Presents a BufferedReader as a lazy sequence of its lines. Each iterator pulls from the one
 * shared reader, so lines consumed by one iterator are gone for any other and the sequence can be
 * walked only once. Lines are read on demand by hasNext and cached until next hands them out.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterable implements Sequence<String> {
    public final BufferedReader reader;

    public LineIterable(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator<String>, KMappedMarker {
            public String current;
            public boolean done;

            @Override
            public boolean hasNext() {
                try {
                    // Reads only when no line is cached and end of input has not been seen.
                    // Repeated hasNext calls therefore never skip lines, and the reader is not
                    // touched again after it returns null.
                    if (current == null && !done) {
                        current = LineIterable.getReader(LineIterable.this).readLine();
                        if (current == null) {
                            done = true;
                        }
                    }
                    return current != null;
                } catch (IOException e) {
                    // The IOException leaves unchecked, because Iterator methods cannot declare
                    // it.
                    throw rethrow(e);
                }
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String r0 = current;
                // Clearing the cache makes the following hasNext read a fresh line.
                current = null;
                Intrinsics.checkNotNull(r0);
                return r0;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows the reader's checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }

    /**
     * Static accessor that the inner iterator uses to reach the enclosing reader.
     */
    public static final BufferedReader getReader(LineIterable lineIterable) {
        return lineIterable.reader;
    }

}
