package app.core;

import java.io.IOException;

/**
 * Reader contract: read may throw IOException, and reset and setSource act on the implementation's
 * state.
 */
public interface ChunkReader {
    boolean read(ReaderInput input) throws IOException;
    void reset();
    void setSource(IdentifierCallback callback);
}
