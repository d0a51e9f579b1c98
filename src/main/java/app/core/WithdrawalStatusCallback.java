/*
 * Adapts a JSON request callback to an Emitter. The raw text is always emitted, but a parsed
 * status follows only when the response is a JSONObject. Any other response leads to no onNext at
 * all.
 */
package app.core;

import org.json.JSONObject;

/** Withdrawal-status answer: the raw text, then a WithdrawalStatus. */
public class WithdrawalStatusCallback implements JsonRequest.Callback {
    public final Emitter listener;

    public WithdrawalStatusCallback(Emitter emitter) {
        this.listener = emitter;
    }

    @Override
    public void onSuccess(Object response) {
        listener.emitRaw(response.toString());
        if (response instanceof JSONObject) {
            listener.onNext(WithdrawalStatus.fromJson((JSONObject) response));
        }
    }

    @Override
    public void onError(ServerResponse error) {
        listener.onError(error);
    }
}
