/*
 * Byte transform over GZIP streams: encode inflates gzip-compressed input back to raw bytes, and
 * decode compresses raw input into gzip format.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCodec implements ByteCodec {
    @Override
    public final byte[] encode(byte[] decrypted) throws IOException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(decrypted);
        GZIPInputStream gzis = new GZIPInputStream(inputStream);
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in chunks of at most 1024 bytes until read returns -1. For example, 2500 inflated
        // bytes arrive as 1024, 1024 and 452, then -1. Input that is not valid gzip fails with an
        // IOException.
        while (true) {
            int len = gzis.read(buffer, 0, buffer.length);
            if (len == -1) {
                byte[] b = outputStream.toByteArray();
                outputStream.flush();
                outputStream.close();
                gzis.close();
                inputStream.close();
                return b;
            }
            outputStream.write(buffer, 0, len);
        }
    }

    @Override
    public final byte[] decode(byte[] byteArray) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(byteArray);
        // finish writes the gzip trailer, so toByteArray must come after it. Even empty input
        // yields a non-empty header plus trailer.
        gos.finish();
        gos.close();
        byte[] b = os.toByteArray();
        os.close();
        return b;
    }
}
