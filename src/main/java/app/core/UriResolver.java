package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Resolves a uri to an array of targets.
 */
public interface UriResolver {
    /**
     * Resolve the given input with extra parameters; by default the parameters are ignored
     * and {@link #resolveDefault()} is returned.
     */
    default Extractor[] resolve(Uri uri, Map<String, List<String>> parameters) {
        return resolveDefault();
    }

    /**
     * Resolve the given input with no extra data.
     */
    Extractor[] resolveDefault();

    /**
     * Resolver that always returns an empty array.
     */
    UriResolver EMPTY = () -> {
        return emptyArray();
    };

    static Extractor[] emptyArray() {
        return new Extractor[0];
    }
}
