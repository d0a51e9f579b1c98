/*
 * Implements a comparison chain: start from EQUAL and call the compare methods in priority order.
 * EQUAL evaluates each pair and moves to LESS or GREATER on the first nonzero result. Those
 * constant states return themselves for every later call without evaluating anything, so getSign
 * gives -1, 0 or 1 according to the first key that differs. For example, EQUAL.compareInts(2,
 * 2).compareInts(1, 5).compareInts(9, 0) ends in LESS, with sign -1.
 */
package app.core;

import java.util.Comparator;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

/**
 * 比较链
 * 依次比较多组值，一旦得出不相等的结果，后续比较都直接返回该结果
 */
public abstract class Ordering {

    public Ordering() {}

    /**
     * 用比较器比较两个值
     * @param key1 第一个键
     * @param key2 第二个键
     */
    public abstract <T> Ordering compare(T key1, T key2, Comparator<T> comparator);

    public abstract Ordering compareInts(int key1, int key2);

    public abstract Ordering compareLongs(long key1, long key2);

    public abstract Ordering compareBooleans(boolean key1, boolean key2);

    /**
     * In the EQUAL state the arguments are swapped, so true orders before false, the reverse of
     * compareBooleans.
     */
    public abstract Ordering compareBooleansReversed(boolean key1, boolean key2);

    public abstract int getSign();

    // 目前相等、结果尚未确定的状态，会继续比较
    public static final Ordering EQUAL = new Ordering() {
        @Override
        public <T> Ordering compare(T key1, T key2, Comparator<T> comparator) {
            return fromInt(comparator.compare(key1, key2));
        }

        @Override
        public Ordering compareInts(int key1, int key2) {
            return fromInt(Ints.compare(key1, key2));
        }

        @Override
        public Ordering compareLongs(long key1, long key2) {
            return fromInt(Longs.compare(key1, key2));
        }

        @Override
        public Ordering compareBooleans(boolean key1, boolean key2) {
            return fromInt(Booleans.compare(key1, key2));
        }

        @Override
        public Ordering compareBooleansReversed(boolean key1, boolean key2) {
            return fromInt(Booleans.compare(key2, key1));
        }

        // Only the sign of the comparator result matters: -7 gives LESS, 42 gives GREATER and 0
        // keeps EQUAL.
        public Ordering fromInt(int i) {
            if (i < 0) {
                return LESS;
            }
            if (i > 0) {
                return GREATER;
            } else {
                return getEqual();
            }
        }

        @Override
        public int getSign() {
            return 0;
        }
    };

    // 小于
    public static final Ordering LESS = new ConstantOrdering(-1);

    // 大于
    public static final Ordering GREATER = new ConstantOrdering(1);

    public static Ordering getGreater() {
        return GREATER;
    }

    public static Ordering getEqual() {
        return EQUAL;
    }

    public static Ordering getLess() {
        return LESS;
    }

    /**
     * Final state of a chain: every compare method returns this without calling the comparator or
     * looking at the keys.
     */
    public static final class ConstantOrdering extends Ordering {
        public final int sign;

        public ConstantOrdering(int sign) {
            this.sign = sign;
        }

        @Override
        public <T> Ordering compare(T key1, T key2, Comparator<T> comparator) {
            return this;
        }

        @Override
        public Ordering compareInts(int key1, int key2) {
            return this;
        }

        @Override
        public Ordering compareLongs(long key1, long key2) {
            return this;
        }

        @Override
        public Ordering compareBooleans(boolean key1, boolean key2) {
            return this;
        }

        @Override
        public Ordering compareBooleansReversed(boolean key1, boolean key2) {
            return this;
        }

        @Override
        public int getSign() {
            return this.sign;
        }
    }

    /**
     * Returns the same shared EQUAL instance as getEqual; it holds no per-chain state, so one
     * instance serves every chain.
     */
    public static Ordering getEqualCopy() {
        return EQUAL;
    }

}
