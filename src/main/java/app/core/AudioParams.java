/*
 * Holds four integer audio settings as an immutable value that can be compared, written to and
 * read from an Android Bundle, and turned lazily into a platform AudioAttributes. Instances come
 * from the Builder, the constructor or fromBundle. toBundle writes every field under a short key,
 * so fromBundle rebuilds an equal object. The converted AudioAttributes is kept in
 * cachedAttributes after the first request and is ignored by equals and hashCode.
 */
package app.core;

import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

public final class AudioParams implements Bundleable {
    public final int allowedCapturePolicy;
    public final int contentType;

    /**
     * Filled on the first getAudioAttributes call and reused afterwards. It is not part of
     * equality, so two equal instances may differ here.
     */
    @Nullable
    public AudioAttributes cachedAttributes;
    public final int flags;
    public final int usage;
    public static final AudioParams DEFAULT = new Builder().build();
    /**
     * Field indices that fieldKey turns into Bundle keys; changing one stops fromBundle from
     * finding values written under the previous key.
     */
    private static final int FIELD_CONTENT_TYPE = 0;
    private static final int FIELD_FLAGS = 1;
    private static final int FIELD_USAGE = 2;
    private static final int FIELD_ALLOWED_CAPTURE_POLICY = 3;
    public static final Bundleable.Creator<AudioParams> FROM_BUNDLE = bundle -> fromBundle(bundle);

    /**
     * Starts from contentType 0, flags 0, usage 1 and allowedCapturePolicy 1; DEFAULT is built
     * from exactly these values.
     */
    public static final class Builder {
        public int contentType = 0;
        public int flags = 0;
        public int usage = 1;
        public int allowedCapturePolicy = 1;

        public AudioParams build() {
            return new AudioParams(this.contentType, this.flags, this.usage, this.allowedCapturePolicy);
        }

        public Builder setAllowedCapturePolicy(int i) {
            this.allowedCapturePolicy = i;
            return this;
        }

        public Builder setContentType(int i) {
            this.contentType = i;
            return this;
        }

        public Builder setFlags(int i) {
            this.flags = i;
            return this;
        }

        public Builder setUsage(int i) {
            this.usage = i;
            return this;
        }
    }

    /**
     * Each key absent from the bundle leaves the builder's default, so an empty Bundle yields an
     * instance equal to DEFAULT.
     */
    public static AudioParams fromBundle(Bundle bundle) {
        Builder builder = new Builder();
        if (bundle.containsKey(fieldKey(FIELD_CONTENT_TYPE))) {
            builder.setContentType(bundle.getInt(fieldKey(FIELD_CONTENT_TYPE)));
        }
        if (bundle.containsKey(fieldKey(FIELD_FLAGS))) {
            builder.setFlags(bundle.getInt(fieldKey(FIELD_FLAGS)));
        }
        if (bundle.containsKey(fieldKey(FIELD_USAGE))) {
            builder.setUsage(bundle.getInt(fieldKey(FIELD_USAGE)));
        }
        if (bundle.containsKey(fieldKey(FIELD_ALLOWED_CAPTURE_POLICY))) {
            builder.setAllowedCapturePolicy(bundle.getInt(fieldKey(FIELD_ALLOWED_CAPTURE_POLICY)));
        }
        return builder.build();
    }

    /**
     * Renders the index in base 36, so indices 0 to 3 become the keys "0" to "3", while an index
     * of 36 would become "10".
     */
    public static String fieldKey(int i) {
        return Integer.toString(i, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(fieldKey(FIELD_CONTENT_TYPE), this.contentType);
        bundle.putInt(fieldKey(FIELD_FLAGS), this.flags);
        bundle.putInt(fieldKey(FIELD_USAGE), this.usage);
        bundle.putInt(fieldKey(FIELD_ALLOWED_CAPTURE_POLICY), this.allowedCapturePolicy);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioParams.class != obj.getClass()) {
            return false;
        }
        AudioParams audioParams = (AudioParams) obj;
        return this.contentType == audioParams.contentType && this.flags == audioParams.flags && this.usage == audioParams.usage && this.allowedCapturePolicy == audioParams.allowedCapturePolicy;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31 in the order equals compares them; for the
        // defaults (0, 0, 1, 1) it yields 15699889.
        return ((((((527 + this.contentType) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy;
    }

    @RequiresApi(21)
    public AudioAttributes getAudioAttributes() {
        // Built once per instance; the four source fields are final, so the cached object cannot
        // drift from them.
        if (this.cachedAttributes == null) {
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // The capture policy reaches the platform builder only on API 29 or newer; on older
            // devices the result leaves it out.
            if (Util.SDK_INT >= 29) {
                usage.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.cachedAttributes = usage.build();
        }
        return this.cachedAttributes;
    }

    public AudioParams(int i, int i2, int i3, int i4) {
        this.contentType = i;
        this.flags = i2;
        this.usage = i3;
        this.allowedCapturePolicy = i4;
    }
}
