/*
 * Looks up a key and throws NoSuchElementException when the key is absent, while a key stored with
 * a null value still returns null.
 */
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public class MapUtilsKt {
    public static final <K, V> V getOrThrow(Map<K, ? extends V> map, K k2) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Kotlin maps that carry a default are recognised by class name and passed to
        // MapsKt.getValue, so their default function applies.
        if (map.getClass().getName().startsWith("kotlin.collections.MapWithDefault")
                || map.getClass().getName().startsWith("kotlin.collections.MutableMapWithDefault")) {
            return kotlin.collections.MapsKt.getValue(map, k2);
        }
        V v = map.get(k2);
        if (v == null && !map.containsKey(k2)) {
            throw new NoSuchElementException(("Key " + k2) + " is missing in the map.");
        }
        return v;
    }
}
