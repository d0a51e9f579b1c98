/*
 * Holds a non-empty key, two non-null Formats and two int indices as an immutable value, with
 * equals and hashCode built over all five fields so instances compare by content.
 */
package app.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;

public final class DualRangeSpec{

    public final String key;
    public final Format leftRange;
    public final Format rightRange;
    public final int primaryIndex;
    public final int secondaryIndex;

    public DualRangeSpec(
        String key,
        Format leftRange,
        Format rightRange,
        int primaryIndex,
        int secondaryIndex) {
      // At least one index must be zero: (0, 3) and (2, 0) pass, while (1, 1) is rejected, and
      // this runs before any field is assigned.
      Assertions.checkArgument(primaryIndex == 0 || secondaryIndex == 0);
      this.key = Assertions.checkNotEmpty(key);
      this.leftRange = Assertions.checkNotNull(leftRange);
      this.rightRange = Assertions.checkNotNull(rightRange);
      this.primaryIndex = primaryIndex;
      this.secondaryIndex = secondaryIndex;
    }

      @Override
      public boolean equals(@Nullable Object obj) {
        if (this == obj) {
          return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
          return false;
        }
          DualRangeSpec other = (DualRangeSpec) obj;
        return primaryIndex == other.primaryIndex
            && secondaryIndex == other.secondaryIndex
            && key.equals(other.key)
            && leftRange.equals(other.leftRange)
            && rightRange.equals(other.rightRange);
      }

      @Override
      public int hashCode() {
        // Mixes the same five fields that equals compares in a 17/31 chain, so equal specs always
        // hash equally.
        int result = 17;
        result = 31 * result + primaryIndex;
        result = 31 * result + secondaryIndex;
        result = 31 * result + key.hashCode();
        result = 31 * result + leftRange.hashCode();
        result = 31 * result + rightRange.hashCode();
        return result;
      }
}
