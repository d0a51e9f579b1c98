/*
 * Buffers bytes for a target stream in an array borrowed from an ArrayPool, 64 KiB by default.
 * Writes fill the array and flush it to the target when it becomes full. flush pushes pending
 * bytes and then flushes the target; close flushes, closes the target and returns the array to the
 * pool.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
  @NonNull public final OutputStream target;

  public ArrayPool pool;
  public byte[] buffer;
  /**
   * Count of pending bytes at the start of buffer; flushBuffer sets it back to 0.
   */
  public int position;

  public PooledBufferedOutputStream(
      @NonNull OutputStream target,
      @NonNull ArrayPool pool) {
    this(target, pool, 64 * 1024);
  }

  @VisibleForTesting
  public PooledBufferedOutputStream(@NonNull OutputStream target, ArrayPool pool, int bufferSize) {
    this.target = target;
    this.pool = pool;
    buffer = pool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override
  public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
    // Example with an 8-byte buffer holding 5 bytes and a 10-byte write: 3 bytes fill the buffer
    // and trigger a flush, then the other 7 are copied, leaving position at 7.
    int written = 0;
    do {
      int remainingToCopy = length - written;
      int currentOffset = offset + written;
      // Large writes bypass the buffer when nothing is pending.
      if (position == 0 && remainingToCopy >= this.buffer.length) {
        target.write(buffer, currentOffset, remainingToCopy);
        return;
      }
      int copied = Math.min(remainingToCopy, this.buffer.length - position);
      System.arraycopy(buffer, currentOffset, this.buffer, position, copied);
      written += copied;
      position += copied;
      flushIfFull();
    } while (written < length);
  }

  @Override
  public void write(int oneByte) throws IOException {
    buffer[position++] = (byte) oneByte;
    flushIfFull();
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      target.close();
    }
    // Reached only when flush and target.close both return without throwing.
    releaseBuffer();
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    target.flush();
  }

  public final void releaseBuffer() {
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }

  public final void flushBuffer() throws IOException {
    if (position > 0) {
      target.write(buffer, 0, position);
      position = 0;
    }
  }

  public final void flushIfFull() throws IOException {
    if (position == buffer.length) {
      flushBuffer();
    }
  }
}
