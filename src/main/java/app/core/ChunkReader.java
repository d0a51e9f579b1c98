/*
 * Interface for reading from an ExtractorInput with a boolean result, plus reset and an
 * IdentifierCallback source.
 */
package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface ChunkReader {
    boolean read(ExtractorInput input) throws IOException;
    void reset();
    void setSource(IdentifierCallback callback);
}
