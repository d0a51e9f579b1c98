/*
 * readMap must read in the order writeMap wrote; the -1 size keeps null apart from an empty map,
 * which is written as 0.
 */
package app.core;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

/** Writes and reads a Map<String, String> on a Parcel: its size (-1 for null), then key, value pairs. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeMap(Parcel dest, Map<String, String> map) {
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static Map<String, String> readMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        // For example, {"a": "1"} is written as 1, "a", "1" and read back into a HashMap, so the
        // original iteration order is not kept.
        Map<String, String> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            map.put(key, in.readString());
        }
        return map;
    }
}
