/*
 * Adapts a JSON request callback to an Emitter. On success it hands on the raw response text and
 * then always the value true; any server error is passed through unchanged.
 */
package app.core;

/** Withdrawal answer: the raw text, then true (a refusal comes as onError). */
public class WithdrawCallback implements JsonRequest.Callback {
    public final Emitter listener;

    public WithdrawCallback(Emitter emitter) {
        this.listener = emitter;
    }

    @Override
    public void onSuccess(Object response) {
        listener.emitRaw(response.toString());
        listener.onNext(Boolean.TRUE);
    }

    @Override
    public void onError(ServerResponse error) {
        listener.onError(error);
    }
}
