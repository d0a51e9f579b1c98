/*
 * Immutable pairing of a string key with an int index, usable wherever a ValueHolder is expected.
 */
package app.core;

public final class IndexedKey implements ValueHolder {
    public final String key;
    public final int index;

    public IndexedKey(String key, int index) {
        this.key = key;
        this.index = index;
    }
}
