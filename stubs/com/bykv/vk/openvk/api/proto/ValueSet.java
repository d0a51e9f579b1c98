// Stand-in for the Pangle ad SDK (not served by any registry): the read side of the bridge's
// argument set, values kept by int key; a value held as a ValueGetter is read through it each time.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    int intValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();

    interface ValueGetter<T> {
        T get();
    }
}
