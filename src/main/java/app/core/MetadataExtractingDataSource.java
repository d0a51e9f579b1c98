package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A {@link DataSource} that strips the metadata blocks interleaved every {@code chunkSize} bytes
 * of the stream and hands them to a listener.
 */
public final class MetadataExtractingDataSource implements DataSource {

  /** Listener for parsed metadata messages. */
  public interface MetadataListener {
    /**
     * Called on metadata parsed.
     *
     * @param metadata A {@link ParsableByteArray} containing the raw metadata message.
     */
    void onMetadata(ParsableByteArray metadata);
  }

  public final DataSource upstream;
  public final MetadataListener metadataListener;
  public final byte[] headerBuffer;
  public final int chunkSize;

  public int bytesRemaining;

  /**
   * @param upstream The upstream {@link DataSource} to read the stream from.
   * @param chunkSize The number of data bytes between two metadata blocks.
   * @param metadataListener A listener notified when metadata is parsed.
   */
  public MetadataExtractingDataSource(DataSource upstream, int chunkSize, MetadataListener metadataListener) {
    Assertions.checkArgument(chunkSize > 0);
    this.upstream = upstream;
    this.chunkSize = chunkSize;
    this.metadataListener = metadataListener;
    headerBuffer = new byte[1];
    bytesRemaining = chunkSize;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (bytesRemaining == 0) {
      if (!readMetadataChunk()) {
        return -1;
      }
      bytesRemaining = chunkSize;
    }
    int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, readLength));
    if (bytesRead != -1) {
      bytesRemaining -= bytesRead;
    }
    return bytesRead;
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads a metadata chunk from upstream and returns if succeeded.
   *
   * @return Whether the chunk was successfully read.
   */
  public final boolean readMetadataChunk() throws IOException {
    if (upstream.read(headerBuffer, 0, 1) == -1) {
      return false;
    }
    // The length byte counts the metadata size in units of 16 bytes.
    int metadataSize = (headerBuffer[0] & 0xFF) << 4;
    if (metadataSize == 0) {
      return true;
    }
    byte[] metadataBuffer = new byte[metadataSize];
    int offset = 0;
    int remaining = metadataSize;
    while (remaining > 0) {
      int read = upstream.read(metadataBuffer, offset, remaining);
      if (read == -1) {
        return false;
      }
      offset += read;
      remaining -= read;
    }
    while (metadataSize > 0 && metadataBuffer[metadataSize - 1] == 0) {
      metadataSize--;
    }
    if (metadataSize > 0) {
      metadataListener.onMetadata(new ParsableByteArray(metadataBuffer, metadataSize));
    }
    return true;
  }
}
