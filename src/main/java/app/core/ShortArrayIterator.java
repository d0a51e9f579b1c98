/*
 * Walks a short array from index 0 to its end and returns each element once as a primitive short.
 */
package app.core;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ShortIterator;

public final class ShortArrayIterator extends ShortIterator {
    public int index;
    public final short[] array;

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        try {
            short[] sArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return sArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment before rethrowing, so index stays at the array length after a
            // read past the end, and callers see NoSuchElementException instead of the array
            // error.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public ShortArrayIterator(short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "array");
        this.array = sArr;
    }

}
