/*
 * Declares one read call that fills a byte array slice, returning an int.
 */
package app.core;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
