/*
 * Specializes the map-based multimap for lists: every value collection is treated as a List, so
 * wrapped views and read-only views of values are lists too. equals, put and asMap only delegate
 * to the superclass.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AbstractListMultimap<K, V> extends AbstractMapBasedMultimap<K, V> implements ListMultimap<K, V> {
    public AbstractListMultimap(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public Collection<V> wrapCollection(K k, Collection<V> collection) {
        // The cast assumes each collection in the backing map is a List; any other type fails here
        // with ClassCastException.
        return wrapList(k, (List) collection, null);
    }

    @Override
    public boolean put(K k, V v) {
        return super.put(k, v);
    }

    @Override
    public <E> Collection<E> unmodifiableValues(Collection<E> collection) {
        return Collections.unmodifiableList((List) collection);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }
}
