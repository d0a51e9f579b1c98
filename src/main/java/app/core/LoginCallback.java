/*
 * Forwards a login response to the Emitter. The raw text always goes first, and the token follows
 * only when the response is a JSONObject. Errors pass straight to onError.
 */
package app.core;

import org.json.JSONObject;

/** Login answer: the raw text, then the user's token (empty when the answer has none). */
public class LoginCallback implements JsonRequest.Callback {
    public final Emitter listener;

    public LoginCallback(Emitter emitter) {
        this.listener = emitter;
    }

    @Override
    public void onSuccess(Object response) {
        listener.emitRaw(response.toString());
        if (response instanceof JSONObject) {
            // optString yields an empty string when "token" is absent, so onNext still runs
            // without a token.
            listener.onNext(((JSONObject) response).optString("token"));
        }
    }

    @Override
    public void onError(ServerResponse error) {
        listener.onError(error);
    }
}
