/*
 * Callback for a transport-stream parse. onError receives the raw byte buffer, and onResult
 * receives ExoPlayer's timestamp adjuster, extractor output and track-id generator.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface ResultListener2 {
    void onError(ParsableByteArray parsableByteArray);

    void onResult(TimestampAdjuster timestampAdjuster, ExtractorOutput loadListener, TsPayloadReader.TrackIdGenerator callback);
}
