/*
 * Index over segment start offsets from a SegmentSource. The offsets are read once at
 * construction, and lookups by time or by index use that array. Building the segments themselves
 * is passed back to the source, together with the stored maps.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A {@link TimedIndex} wrapping a {@link SegmentSource}. */
public final class SegmentIndex implements TimedIndex {
  public final SegmentSource source;
  public final Map<String, Representation> representations;
  public final Map<String, String> labels;

  public final Map<String, SourceEntry> sourceMap;

  public final long[] offsets;

  public SegmentIndex(
          SegmentSource source,
      Map<String, SourceEntry> sourceMap,
          Map<String, Representation> representations,
          Map<String, String> labels) {
    this.source = source;
    this.representations = representations;
    this.labels = labels;
    // A null source map becomes an empty map, so buildSegments never receives null for it. A
    // non-null map is wrapped read-only, though changes to the backing map still show through.
    this.sourceMap = sourceMap != null ? Collections.unmodifiableMap(sourceMap) : Collections.emptyMap();
    this.offsets = source.getOffsets();
  }

  @Override
  public int indexOf(long segmentOffsetUs) {
    // A result equal to offsets.length means no offset matched within the array, and that case is
    // reported as -1.
    int index = AndroidVersion.binarySearch(offsets, segmentOffsetUs, false, false);
    return index < offsets.length ? index : -1;
  }

  @Override
  public List<Segment> segmentsAt(long fromSegmentTimeUs) {
    List<Segment> milestones = source.buildSegments(fromSegmentTimeUs, sourceMap, representations, labels);
    return milestones;
  }

  @Override
  public long offsetAt(int segmentIndex) {
    // There is no range check, so an index outside 0..size()-1 throws
    // ArrayIndexOutOfBoundsException.
    return offsets[segmentIndex];
  }

  @Override
  public int size() {
    return offsets.length;
  }
}
