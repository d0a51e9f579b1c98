/*
 * An immutable three-part version that can be written to and read back from an Android Bundle
 * through the Bundleable interface, with equality and hashing over all three parts.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Bundleable;

public final class VersionInfo implements Bundleable {
    /**
     * All-zero version, which is also what fromBundle returns for an empty bundle.
     */
    public static final VersionInfo EMPTY = new VersionInfo(0, 0, 0);
    public static final Bundleable.Creator<VersionInfo> FROM_BUNDLE = bundle -> fromBundle(bundle);

    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static VersionInfo fromBundle(Bundle bundle) {
        // Reads the keys toBundle writes, "0", "1" and "2"; a missing key reads as 0.
        int major = bundle.getInt(toKey(0), 0);
        int minor = bundle.getInt(toKey(1), 0);
        int patch = bundle.getInt(toKey(2), 0);
        return new VersionInfo(major, minor, patch);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(toKey(0), major);
        bundle.putInt(toKey(1), minor);
        bundle.putInt(toKey(2), patch);
        return bundle;
    }

    // bundle keys are the field indices in base 36
    public static String toKey(int i) {
        return Integer.toString(i, 36);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo versionInfo = (VersionInfo) obj;
        return this.major == versionInfo.major && this.minor == versionInfo.minor && this.patch == versionInfo.patch;
    }

    @Override
    public int hashCode() {
        // Mixes the parts by 31 from seed 17 (527 = 17 * 31); e.g. 1.2.3 gives (528 * 31 + 2) * 31
        // + 3 = 507473, and larger values wrap silently in int arithmetic.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }
}
