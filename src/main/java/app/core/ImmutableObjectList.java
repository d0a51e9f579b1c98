/*
 * Stores an immutable set as an element array plus an open-addressed hash table. elements gives
 * the order used by iteration, asList and copyIntoArray, while hashTable, probed from
 * Hashing.smearedHash masked with mask, answers contains. The hash code and size come precomputed
 * from the constructor.
 */
package app.core;

/**
 * A hash-based immutable collection.
 */
public final class ImmutableObjectList<E> extends ImmutableSetBase<E> {
    public static final ImmutableObjectList<Object> EMPTY =
            new ImmutableObjectList<Object>(new Object[0], 0, null, 0, 0);

    /**
     * Only the first size entries are read; hashTable must keep at least one null slot, since
     * contains stops only on null or a match.
     */
    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int hashCode;
    public final transient int size;

    public ImmutableObjectList(Object[] elements, int hashCode, Object[] hashTable, int mask, int size) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.mask = mask;
        this.hashCode = hashCode;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.hashTable;
        // EMPTY has a null table, so it contains nothing, and a null target is never a member.
        if (target == null || table == null) {
            return false;
        }
        // open addressing: probe linearly until an empty slot is reached
        for (int i = Hashing.smearedHash(target); ; i++) {
            // Wraps the probe index, e.g. with mask 7 and smeared hash 13 the probes visit slots
            // 5, 6, 7, then 0.
            i &= mask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // E.g. size 3 at offset 2 fills dst[2..4] and returns 5, the next free slot.
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return asList().iterator();
    }

    @Override
    public ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(elements, size);
    }
}
