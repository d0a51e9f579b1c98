/*
 * Wraps an iterator so that each element comes back paired with its zero-based position; removal
 * is not supported.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexingIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {

   public final Iterator<T> iterator;

   public int index;

   public IndexingIterator(Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");

      this.iterator = (Iterator<T>) iterator;
   }

   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final IndexedValue<T> next() {
      // The post-increment hands out 0, 1, 2 and so on; past Integer.MAX_VALUE the counter wraps
      // negative and an overflow error is thrown before the wrapped iterator advances.
      int current = this.index++;
      if (current < 0) {
         CollectionsKt.throwIndexOverflow();
      }

      T value = this.iterator.next();
      return new IndexedValue<>(current, value);
   }
}
