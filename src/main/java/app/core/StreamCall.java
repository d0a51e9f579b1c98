/*
 * Declares a call whose request body is written through an okio Sink and which can be aborted.
 */
package app.core;

import okio.Sink;

public interface StreamCall {
    Sink body();
    void abort();
}
