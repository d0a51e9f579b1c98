/*
 * Declares a pair of byte-array transforms, encode and decode, either of which may throw
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface ByteCodec {
    byte[] encode(byte[] input) throws IOException;

    byte[] decode(byte[] encoded) throws IOException;
}
