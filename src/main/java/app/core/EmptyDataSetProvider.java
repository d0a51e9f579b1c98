/*
 * Provides an empty, immutable set of request managers on every call, so callers iterating the
 * components find none.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.Set;

public final class EmptyDataSetProvider implements ComponentProvider {
    @NonNull
    @Override
    public Set<RequestManager> getComponents() {
        return Collections.emptySet();
    }
}
