package app.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.decoder.Buffer;

/**
 * Holds primary and supplemental data for a decoder.
 *
 * <p>{@link #data} is grown on demand by {@link #ensureSpaceForWrite}, according to the
 * replacement mode given at construction.
 */
public class RequestContext extends Buffer {

static {
  ExoPlayerLibraryInfo.registerModule("goog.exo.decoder");
}

private static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;

private static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;

private static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

public long timeUs;

public final CryptoInfoHolder cryptoInfo;

/** The primary data. */
@Nullable public ByteBuffer data;

/** Supplemental data. */
@Nullable public ByteBuffer supplementalData;

/**
 * Indicates how {@link #ensureSpaceForWrite} should replace {@link #data} when its capacity is
 * insufficient.
 */
public final int bufferReplacementMode;

/** Extra bytes added to every length requested from {@link #ensureSpaceForWrite}. */
public final int paddingSize;

public boolean decodeOnly;

/** Creates a new (empty) buffer. */
public RequestContext(int bufferReplacementMode) {
  this(bufferReplacementMode, 0);
}

public RequestContext(int bufferReplacementMode, int paddingSize) {
  cryptoInfo = new CryptoInfoHolder();
  this.bufferReplacementMode = bufferReplacementMode;
  this.paddingSize = paddingSize;
}

/**
 * Creates a new buffer that can only be used to store flags and therefore has no backing {@link
 * ByteBuffer}.
 */
public static RequestContext newFlagsOnlyInstance() {
  return new RequestContext(BUFFER_REPLACEMENT_MODE_DISABLED);
}

@Override
public void clear() {
  super.clear();
  if (data != null) {
    data.clear();
  }
  if (supplementalData != null) {
    supplementalData.clear();
  }
  decodeOnly = false;
}

public final boolean isLarge() {
  return getFlag(1073741824);
}

public final void flipBuffers() {
  if (data != null) {
    data.flip();
  }
  if (supplementalData != null) {
    supplementalData.flip();
  }
}

/**
 * Ensures that {@link #data} is large enough to accommodate a write of a given length, plus
 * {@link #paddingSize}, at its current position.
 *
 * <p>If the capacity of {@link #data} is sufficient this method does nothing. If the capacity is
 * insufficient then an attempt is made to replace {@link #data} with a new {@link ByteBuffer}
 * whose capacity is sufficient. Data up to the current position is copied to the new buffer.
 *
 * @param length The length of the write that must be accommodated, in bytes.
 * @throws InsufficientCapacityException If there is insufficient capacity to accommodate the write
 *     and {@link #bufferReplacementMode} is neither {@link #BUFFER_REPLACEMENT_MODE_NORMAL} nor
 *     {@link #BUFFER_REPLACEMENT_MODE_DIRECT}.
 */
@EnsuresNonNull("data")
public void ensureSpaceForWrite(int length) {
  length += paddingSize;

  @Nullable ByteBuffer currentData = data;
  if (currentData == null) {
    data = createBuffer(length);
    return;
  }

  // Check whether the current buffer is sufficient.
  int capacity = currentData.capacity();
  int position = currentData.position();
  int requiredCapacity = position + length;
  if (capacity >= requiredCapacity) {
    data = currentData;
    return;
  }

  // Create a new buffer large enough to accommodate the write.
  ByteBuffer newData = createBuffer(requiredCapacity);
  newData.order(currentData.order());
  // Copy data up to the current position from the old buffer to the new one.
  if (position > 0) {
    currentData.flip();
    newData.put(currentData);
  }
  // Set the new buffer.
  data = newData;
}

public final ByteBuffer createBuffer(int capacity) {
  @Nullable ByteBuffer currentData = data;
  if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
    return ByteBuffer.allocate(capacity);
  } else if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
    return ByteBuffer.allocateDirect(capacity);
  } else {
    throw new InsufficientCapacityException(
        currentData == null ? 0 : currentData.capacity(), capacity);
  }
}

/**
 * Ensures that {@link #supplementalData} exists and is large enough to accommodate a write of the
 * given length. Space is available in the buffer once the method has been called and {@link
 * #supplementalData} can be accessed directly to perform the write.
 */
@EnsuresNonNull("supplementalData")
public void ensureSupplementalData(int length) {
  if (supplementalData == null || supplementalData.capacity() < length) {
    supplementalData = ByteBuffer.allocate(length);
  } else {
    supplementalData.clear();
  }
}

/** Thrown when a buffer is too small and cannot be replaced. */
public static final class InsufficientCapacityException extends IllegalStateException {

  public final int currentCapacity;
  public final int requiredCapacity;

  public InsufficientCapacityException(int currentCapacity, int requiredCapacity) {
    super(("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")"));
    this.currentCapacity = currentCapacity;
    this.requiredCapacity = requiredCapacity;
  }

}

}
