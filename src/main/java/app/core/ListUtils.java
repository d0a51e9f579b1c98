/*
 * Supplies indexOf, lastIndexOf and equals helpers for List implementations. Each helper uses
 * indexed get loops when the list is RandomAccess. Otherwise it walks the list with a ListIterator
 * or plain iterators, so linked lists are not scanned through repeated get calls.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.common.base.Preconditions;

public final class ListUtils {
    public static int indexOfRandomAccess(List<?> list, Object element) {
        int size = list.size();
        // Null is matched by reference, so equals is never called on a null target; for example,
        // [a, null, b] searched for null gives 1.
        if (element == null) {
            for (int i = 0; i < size; i++) {
                if (list.get(i) == null) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (element.equals(list.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Scans from the end, so [a, b, a] searched for a gives 2 here, while indexOfRandomAccess
     * gives 0.
     */
    public static int lastIndexOfRandomAccess(List<?> list, Object element) {
        if (element == null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) == null) {
                    return i;
                }
            }
        } else {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (element.equals(list.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int indexOfList(List<?> list, Object element) {
        if (list instanceof RandomAccess) {
            return indexOfRandomAccess(list, element);
        } else {
            ListIterator<?> iterator = list.listIterator();
            while (iterator.hasNext()) {
                if (ObjectUtils.objectsEqual(element, iterator.next())) {
                    // After next(), previousIndex() is the index of the element just returned, so
                    // matching the first element of [x, y] gives 0.
                    return iterator.previousIndex();
                }
            }
            return -1;
        }
    }

    public static int lastIndexOfList(List<?> list, Object element) {
        if (list instanceof RandomAccess) {
            return lastIndexOfRandomAccess(list, element);
        } else {
            // Starts the iterator past the last element so previous() walks backwards; after
            // previous(), nextIndex() is the index of the element it returned.
            ListIterator<?> iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (ObjectUtils.objectsEqual(element, iterator.previous())) {
                    return iterator.nextIndex();
                }
            }
            return -1;
        }
    }

    public static boolean listEquals(List<?> list, Object other) {
        // Throws NullPointerException when list is null; the same reference on both sides
        // short-circuits to true.
        if (other == Preconditions.checkNotNull(list)) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List<?> otherList = (List<?>) other;
        int size = list.size();
        // Lists of different sizes are unequal without any element being compared.
        if (size != otherList.size()) {
            return false;
        }
        // Indexed comparison is used only when both lists are RandomAccess; otherwise the two
        // lists are walked in step by their iterators.
        if (list instanceof RandomAccess && otherList instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object left = list.get(i);
                Object right = otherList.get(i);
                if (!ObjectUtils.objectsEqual(left, right)) {
                    return false;
                }
            }
            return true;
        } else {
            return IteratorUtils.elementsEqual(list.iterator(), otherList.iterator());
        }
    }
}
