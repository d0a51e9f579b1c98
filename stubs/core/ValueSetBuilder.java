// Stand-in for the Pangle ad SDK (not served by any registry): the SDK's builder of bridge
// argument sets (an obfuscated SDK class the copies import from "core"). It keeps the values in a
// SparseArray; the ValueSet it builds reads them by key, through a ValueGetter where one is held,
// and answers 0 / false / null for a missing key or a value of another type.
package core;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public final class ValueSetBuilder {
    /** An empty, read-only-in-use value set. */
    public static final ValueSet EMPTY = new Values(new SparseArray<>());
    /** A function that answers null to every call. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = array -> null;

    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder obtain() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    /** Builds on the given array itself (a null array gives an empty builder). */
    public static ValueSetBuilder from(SparseArray<Object> values) {
        return new ValueSetBuilder(values != null ? values : new SparseArray<>());
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new Values(values);
    }

    /** Same as build(). */
    public ValueSet toValueSet() {
        return build();
    }

    private static final class Values implements ValueSet {
        private final SparseArray<Object> values;

        Values(SparseArray<Object> values) {
            this.values = values;
        }

        private Object value(int key) {
            Object value = values.get(key);
            if (value instanceof ValueGetter) {
                value = ((ValueGetter<?>) value).get();
            }
            return value;
        }

        @Override
        public int intValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public float floatValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).floatValue() : 0f;
        }

        @Override
        public boolean booleanValue(int key) {
            Object value = value(key);
            return value instanceof Boolean && (Boolean) value;
        }

        @Override
        public String stringValue(int key) {
            Object value = value(key);
            return value instanceof String ? (String) value : null;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = value(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return values;
        }
    }
}
