package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A utility class that gets data from the DataSource and writes to a Cache.
 */
public final class CacheWriter {

  /**
   * Listener to be notified about the progress of caching.
   */
  public interface ProgressListener {

    /**
     * Called when progress is made.
     *
     * @param requestLength The length of the content being cached in bytes, or -1 if unknown.
     * @param bytesCached The number of bytes that are cached.
     * @param newBytesCached The number of bytes that have been newly cached since the last
     *     progress update.
     */
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
  }

  public final Cache cache;
  public final String cacheKey;
  public final DataSource upstream;
  public final byte[] buffer;
  @Nullable public final ProgressListener listener;
  public final DataSpec dataSpec;

  public long offset;
  public long cachedBytesRead;
  public long contentLength;
  public volatile boolean isCanceled;

  /**
   * Constructs a CacheWriter.
   *
   * @param dataSource A {@link DataSource} that provides the content and its cache.
   * @param dataSpec Defines the data to be written.
   * @param temporaryBuffer A temporary buffer to be used for caching. If null a temporary buffer is
   *     allocated.
   * @param progressListener A listener to receive progress updates, or {@code null}.
   */
  public CacheWriter(
      CacheDataSource dataSource,
      DataSpec dataSpec,
      @Nullable byte[] temporaryBuffer,
      @Nullable ProgressListener progressListener) {

    this.upstream = dataSource;
    this.cache = dataSource.getCache();

    this.dataSpec = dataSpec;
    this.buffer =
        temporaryBuffer == null ? new byte[131072] : temporaryBuffer;
    this.listener = progressListener;

    this.cacheKey = dataSource.getCacheKeyFactory().buildCacheKey(dataSpec);
    this.offset = dataSpec.position;
  }

  /*
   * Throws an IOException if writing has been canceled.
   */
  public final void throwIfCanceled() throws InterruptedIOException {
    if (isCanceled) {
      throw new InterruptedIOException();
    }
  }

  // Writing logic

  /**
   * Reads the range starting at {@code sourceOffset} from the DataSource into a temporary buffer,
   * which also writes it to the cache.
   *
   * @param sourceOffset Position at which the range starts.
   * @param desiredLength Length of the range, or -1 to read until the end of the data.
   * @return The number of bytes read and written.
   * @throws InterruptedIOException If writing has been canceled.
   * @throws IOException If an error occurs reading from the DataSource.
   */
  public final long readRange(long sourceOffset, long desiredLength) throws IOException {
    long requestLength = sourceOffset + desiredLength;
    boolean isDataSourceOpen = false;

    // A range that ends where the content ends, or has no length, can update the content length.
    boolean isLastBlock = requestLength == contentLength || desiredLength == -1;

    if (desiredLength != -1) {
      DataSpec stableDataSpec =
          dataSpec.buildUpon().setPosition(sourceOffset).setLength(desiredLength).build();
      try {
        requestLength = upstream.open(stableDataSpec);
        isDataSourceOpen = true;
      } catch (IOException e) {
        // Closing the upstream.
        IoUtils.closeQuietly(upstream);
      }
    }

    if (!isDataSourceOpen) {
      throwIfCanceled();

      DataSpec openEndedDataSpec =
          dataSpec.buildUpon().setPosition(sourceOffset).setLength(-1).build();
      try {
        requestLength = upstream.open(openEndedDataSpec);
      } catch (IOException e) {
        IoUtils.closeQuietly(upstream);
        throw e;
      }
    }

    int bytesRead;
    try {
      if (isLastBlock && requestLength != -1) {
        setContentLength(sourceOffset + requestLength);
      }

      int bytesReadFromUpstream = 0;
      bytesRead = 0;
      // -1 marks the end of the input.
      while (bytesReadFromUpstream != -1) {
        throwIfCanceled();
        bytesReadFromUpstream = upstream.read(buffer, 0, buffer.length);
        if (bytesReadFromUpstream != -1) {
          addBytesCached(bytesReadFromUpstream);
          bytesRead += bytesReadFromUpstream;
        }
      }

      if (isLastBlock) {
        setContentLength(sourceOffset + bytesRead);
      }
    } catch (IOException e) {
      IoUtils.closeQuietly(upstream);
      throw e;
    }

    upstream.close();

    return bytesRead;
  }

  /**
   * Caches the data defined by {@code dataSpec} while skipping already cached data. Caching stops
   * early if the end of the DataSource is reached.
   *
   * @throws InterruptedIOException If writing has been canceled.
   * @throws IOException If an error occurs reading from the input or writing to the cache.
   */
  @WorkerThread
  public void execute() throws IOException {
    throwIfCanceled();

    // Get the total number of already cached bytes in (possibly not yet existing cache) for the
    // specified location.
    cachedBytesRead = cache.getCachedBytes(cacheKey, dataSpec.position, dataSpec.length);

    if (dataSpec.length != -1) {
      contentLength = dataSpec.length + dataSpec.position;
    } else {
      long length = ContentMetadata.getContentLength(cache.getContentMetadata(cacheKey));
      contentLength = length == -1 ? -1 : length;
    }

    if (listener != null) {
      // Update the loading progress with any already cached contents of the content.
      listener.onProgress(getBytesRemaining(), cachedBytesRead, /* newBytesCached= */ 0);
    }

    while (contentLength == -1 || offset < contentLength) {
      throwIfCanceled();
      long bytesToRead = Long.MAX_VALUE;
      if (contentLength != -1) {
        bytesToRead = contentLength - offset;
      }
      // Skip all the already cached data. A negative result is the length of the hole that is not
      // cached and needs to be read.
      long length = cache.getCachedLength(cacheKey, offset, bytesToRead);
      if (length > 0) {
        offset += length;
      } else {
        length = -length; // Try to read the hole, that is a not cached range.
        if (length == Long.MAX_VALUE) {
          length = -1;
        }
        long read = readRange(offset, length);
        offset += read;
      }
    }
  }

  public final void addBytesCached(long bytesCached) {
    cachedBytesRead += bytesCached;
    if (listener != null) {
      listener.onProgress(getBytesRemaining(), cachedBytesRead, bytesCached);
    }
  }

  public final void setContentLength(long reportedContentLength) {
    // Extend or set the reported content length only if it differs from the one reported before.
    if (contentLength == reportedContentLength) {
      return;
    }

    contentLength = reportedContentLength;

    if (listener != null) {
      listener.onProgress(getBytesRemaining(), cachedBytesRead, /* newBytesCached= */ 0);
    }
  }

  public final long getBytesRemaining() {
    return contentLength != -1 ? (contentLength - dataSpec.position) : -1;
  }
}
