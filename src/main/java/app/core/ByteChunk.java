/*
 * Holds a byte array reference with an int offset, neither checked nor copied.
 */
package app.core;

public final class ByteChunk {

    public final byte[] payload;
    public final int offset;

    public ByteChunk(byte[] bytes, int off) {
        payload = bytes;
        offset = off;
    }
}
