/*
 * Forwards request results and errors to an Emitter, turning JSON object results into a Session.
 */
package app.core;

import org.json.JSONObject;

public class ResponseCallback implements JsonRequest.Callback {

    public final Emitter listener;

    public ResponseCallback(final Emitter listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw text is emitted first for every result, so result must be non-null.
        listener.emitRaw(result.toString());
        if (result instanceof JSONObject) {
            listener.emitSession(Session.fromJson((JSONObject) result));
        }
    }

    @Override
    public void onError(final ServerResponse error) {
        listener.emitError(error);
    }
}
