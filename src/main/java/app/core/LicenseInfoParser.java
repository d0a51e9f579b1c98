/*
 * Reads the remaining license and playback durations from a DRM session's key status map.
 * parseRemaining returns null when the session reports no map; otherwise it returns a Pair of the
 * license value and then the playback value, each parsed by parseDuration.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Map;
import com.google.android.exoplayer2.drm.DrmSession;

public final class LicenseInfoParser {

    @Nullable
    public static Pair<Long, Long> parseRemaining(DrmSession licenseSource) {
        Map<String, String> data = licenseSource.queryKeyStatus();
        if (data == null) {
            return null;
        }
        return new Pair<>(parseDuration(data, "LicenseDurationRemaining"), parseDuration(data, "PlaybackDurationRemaining"));
    }

    // Returns the parsed value, or -9223372036854775807L when missing or not a number.
    public static long parseDuration(Map<String, String> map, String str) {
        if (map != null) {
            try {
                String str2 = map.get(str);
                if (str2 != null) {
                    return Long.parseLong(str2);
                }
            } catch (NumberFormatException e) {
            }
        }
        // This value is Long.MIN_VALUE + 1. For example, "120" parses to 120, while a missing key
        // or "abc" falls through to this value.
        return -9223372036854775807L;
    }
}
