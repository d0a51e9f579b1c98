/*
 * Adapts a JsonRequest callback to an Emitter. Every success is first sent on as text, and only a
 * JSONObject response is also parsed into a LevelResult; errors pass through unchanged.
 */
package app.core;

import org.json.JSONObject;

/** Progress answer: the raw text, then a LevelResult. */
public class ProgressCallback implements JsonRequest.Callback {
    public final Emitter listener;

    public ProgressCallback(Emitter emitter) {
        this.listener = emitter;
    }

    @Override
    public void onSuccess(Object response) {
        listener.emitRaw(response.toString());
        if (response instanceof JSONObject) {
            listener.onNext(LevelResult.fromJson((JSONObject) response));
        }
    }

    @Override
    public void onError(ServerResponse error) {
        listener.onError(error);
    }
}
