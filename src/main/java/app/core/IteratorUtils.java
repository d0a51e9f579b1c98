package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

public final class IteratorUtils {
    public static <T> T getLast(Iterator<T> iterator) {
        T next;
        do {
            next = (T)iterator.next();
        } while (iterator.hasNext());
        return next;
    }

    public static <T> T getNextOrDefault(Iterator<? extends T> it, T defaultValue) {
        return it.hasNext() ? it.next() : defaultValue;
    }

    public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
        return new UnmodifiableIterator<T>() {
            public boolean consumed;

            @Override
            public boolean hasNext() {
                return !this.consumed;
            }

            @Override
            public T next() {
                if (consumed) {
                    throw new NoSuchElementException();
                }
                consumed = true;

                return value;
            }
        };
    }

    public enum EmptyIterator implements Iterator<Object> {
        INSTANCE;

        @Override 
        public boolean hasNext() {
            return false;
        }

        @Override 
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override 
        public void remove() {
            Preconditions.checkState(false);
        }
    }
    public static <T> Iterator<T> emptyIterator() {
        return (Iterator)EmptyIterator.INSTANCE;
    }

    /**
    * Prüft, ob zwei Iteratoren die gleichen Elemente in gleicher Reihenfolge zurückgeben.
    * 
    * @param  iterator1	 der erste Iterator
    * @param  iterator2	 die zweite Iterator
    */
    public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object o1 = iterator1.next();
            Object o2 = iterator2.next();
            if (!ObjectUtils.objectsEqual(o1, o2)) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }

    /**
    * Entfernt aus dem Iterator alle Elemente, die in der Collection enthalten sind.
    * 
    * @param  removeFrom	 der Iterator, aus dem entfernt werden soll
    * @param  elementsToRemove	 die zu entfernenden Elemente
    * @return  {@code true}, wenn mindestens ein Element entfernt wurde.
    */
    public static boolean removeAllOf(Iterator<?> removeFrom,
            Collection<?> elementsToRemove) {
        Preconditions.checkNotNull(elementsToRemove);
        boolean modified = false;
        while (removeFrom.hasNext()) {
            if (elementsToRemove.contains(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
    * Entfernt alle Elemente aus dem Iterator.
    * 
    * @param  removeFrom	 der Iterator, dem die Elemente gelöscht werden sollen
    */
    public static void clearAll(Iterator<?> removeFrom) {
        Preconditions.checkNotNull(removeFrom);
        while (removeFrom.hasNext()) {
            removeFrom.next();
            removeFrom.remove();
        }
    }

    public static <T> T pollNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T result = iterator.next();
            iterator.remove();
            return result;
        } else {
            return null;
        }
    }
}
