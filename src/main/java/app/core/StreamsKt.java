/*
 * copyTo reads an input stream into an output stream chunk by chunk and counts the bytes.
 * readBytes uses it to gather a whole stream into a byte array. Neither method closes either
 * stream.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class StreamsKt {

    public static long copyTo$default(InputStream copyTo, OutputStream out, int i, int i2, Object obj) throws IOException {
        // Bit 2 of i2 selects the 8192-byte buffer; otherwise the given i is used.
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return copyTo(copyTo, out, i);
    }

    public static final byte[] readBytes(InputStream $this$readBytes) throws IOException {
        Intrinsics.checkNotNullParameter($this$readBytes, "<this>");
        // Initial capacity is 8192 or available(), whichever is larger; the buffer still grows if
        // more bytes follow.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, $this$readBytes.available()));
        // Mask 2 makes copyTo use an 8192-byte buffer.
        copyTo$default($this$readBytes, buffer, 0, 2, (Object) null);
        byte[] byteArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
        return byteArray;
    }

    public static final long copyTo(InputStream $this$copyTo, OutputStream out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter($this$copyTo, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        long bytesCopied = 0;
        byte[] buffer = new byte[bufferSize];
        int bytes = $this$copyTo.read(buffer);
        // read returns -1 at the end of the stream; any non-negative count, even 0, is written and
        // the loop goes on.
        while (bytes >= 0) {
            out.write(buffer, 0, bytes);
            bytesCopied += bytes;
            bytes = $this$copyTo.read(buffer);
        }
        return bytesCopied;
    }

}
