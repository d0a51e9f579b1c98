/*
 * Wraps another request body and gzip-compresses its bytes as they are written, keeping the
 * wrapped body's media type.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
    public final RequestBody body;

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        // The compressed size is unknown before writing, so -1 marks the length as unknown.
        return -1;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(bufferedSink));
        this.body.writeTo(gzipSink);
        // Closing finishes the gzip stream and writes its trailer; without it the sent bytes would
        // be incomplete.
        gzipSink.close();
    }

    public GzipRequestBody(RequestBody requestBody) {
        this.body = requestBody;
    }
}
