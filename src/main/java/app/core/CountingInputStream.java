/*
 * Wraps a DataSource as an InputStream that opens the source lazily on the first read and adds the
 * bytes each read returns to totalBytesRead. The single-byte and array reads both go through the
 * three-argument overload, and close closes the source at most once.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

public final class CountingInputStream extends InputStream {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final byte[] singleByteBuffer;

    public long totalBytesRead;

    public boolean opened = false;

    public boolean closed = false;

    public CountingInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // The flag makes repeated close calls harmless; the source is closed even if it was never
        // opened.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        // Masking with 255 maps the byte to 0–255, so a 0xFF byte is not confused with the -1 end
        // marker.
        return read(this.singleByteBuffer) != -1 ? this.singleByteBuffer[0] & 255 : -1;
    }

    /** Opens the data source on first use. */
    public final void openIfNeeded() throws IOException {
        // opened is set only after open returns, so a failed open is tried again on the next read.
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reading after close fails with IllegalStateException.
        Assertions.checkState(!this.closed);
        openIfNeeded();
        int read = this.dataSource.read(buffer, offset, length);
        // The end marker is returned without touching the count.
        if (read == -1) {
            return -1;
        }
        this.totalBytesRead += (long) read;
        return read;
    }
}
