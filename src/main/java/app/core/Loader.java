/*
 * Declares a loader contract: open a Uri through a ByteReader with headers, start position and
 * length, feeding an ExtractorOutput, then read, seek, stop and release; Factory creates
 * instances.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface Loader {

    void release();

    void open(ByteReader byteReader, Uri uri, Map<String, List<String>> headers, long position, long length, ExtractorOutput loadListener) throws IOException;

    int read(TimestampHolder state) throws IOException;

    void stop();

    long getPosition();

    void seek(long position, long time);

    public interface Factory {
        Loader create();
    }
}
