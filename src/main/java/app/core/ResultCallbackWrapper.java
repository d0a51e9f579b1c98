/*
 * Adapts JsonRequest callbacks to an Emitter: each success emits the raw text, then a RewardResult
 * parsed from a JSONObject or null otherwise, and errors pass straight through.
 */
package app.core;

import org.json.JSONObject;

public class ResultCallbackWrapper implements JsonRequest.Callback {
    public final Emitter callback;

    public ResultCallbackWrapper(Emitter callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {

        // Calls toString on the result, so a null success result throws before anything is
        // emitted.
        callback.emitRaw(result.toString());
        if (result instanceof JSONObject) {
            var message = RewardResult.fromJson((JSONObject) result);
            callback.emitMessage(message);
        } else {
            callback.emitMessage(null);
        }
    }

    @Override
    public void onError(ServerResponse info) {
        callback.emitError(info);
    }
}
