/*
 * Supplies a single string value, which may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface TextSource {
    @Nullable String getValue();
}
