/*
 * Key-based metadata lookup with static helpers. getContentLength reads the length entry with -1
 * as the default. getRedirectUri parses the redirect entry into a Uri.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface ContentMetadata {
    public static final String KEY_CONTENT_LENGTH = "exo_len";
    public static final String KEY_REDIRECTED_URI = "exo_redir";

    @Nullable
    String get(String str, @Nullable String str2);

    long getLong(String str, long j);

    static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.getLong(KEY_CONTENT_LENGTH, -1L);
    }

    @Nullable
    static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String str = contentMetadata.get(KEY_REDIRECTED_URI, null);
        // No stored redirect gives null instead of a parsed Uri.
        if (str != null) {
            return Uri.parse(str);
        }
        return null;
    }
}
