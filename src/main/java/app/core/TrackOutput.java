/*
 * Receives a media track's format, sample bytes and per-sample timing and encryption metadata. The
 * two default methods forward to the padded variants with padding 0, so implementations only
 * supply sendData and readSampleData. CryptoData is a value object whose equality compares the key
 * by contents.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {

  void setFormat(Format format);

  int readSampleData(ByteReader input, int length, boolean allowEndOfInput,int samplePadding) throws IOException;

  void sendData(ParsableByteArray bytes, int length,int samplePadding);

  void sampleMetadata(
      long presentationTimeUs,
      int flags,
      int size,
      int offset,
      @Nullable CryptoData cryptoData);

  /** Same as {@link #sendData} with a padding of 0. */
  default void appendData(ParsableByteArray bytes, int length) {
    sendData(bytes, length, 0);
  }

  /** Same as {@link #readSampleData} with a padding of 0. */
  default int readData(ByteReader input, int length, boolean allowEndOfInput) throws IOException {
    return readSampleData(input, length, allowEndOfInput, 0);
  }

  final class CryptoData {

    public final int mode;

    public final byte[] key;

    public final int encryptedBlocks;

    public final int clearBlocks;

    public CryptoData(
        int mode,
        byte[] key,
        int encryptedBlocks,
        int clearBlocks) {
      this.mode = mode;
      this.key = key;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      CryptoData other2 = (CryptoData) other;
      // The key is compared with Arrays.equals, so two instances with separate arrays holding the
      // same bytes are equal; hashCode uses Arrays.hashCode to match.
      return mode == other2.mode
          && encryptedBlocks == other2.encryptedBlocks
          && clearBlocks == other2.clearBlocks
          && Arrays.equals(key, other2.key);
    }

    @Override
    public int hashCode() {
      // With mode 1, a null key and both block counts 0, the result goes 1, then 31, 961 and
      // 29791.
      int result = mode;
      result = 31 * result + Arrays.hashCode(key);
      result = 31 * result + encryptedBlocks;
      result = 31 * result + clearBlocks;
      return result;
    }

  }
}
