/*
 * Gives every entry point a default that forwards down a chain to three empty hooks: onComplete,
 * onSuccess and onError(String). A subclass that overrides nothing therefore drops results
 * silently.
 */
package app.core;

import java.util.List;

/**
 * The one result callback of the app's server calls (RewardApi and its JsonRequest.Callback
 * adapters). The callers name its members in several ways; each name here leads to one of three
 * paths, so a caller overrides whichever names it uses:
 * <ul>
 *   <li>the raw text of an answer: emitRaw, emit, onRawResponse lead to onComplete(String);</li>
 *   <li>the parsed value: emitSession, emitMessage, onRecords, complete lead to onNext, which
 *       leads to onSuccess;</li>
 *   <li>a refusal or failure: emitError leads to onError(ServerResponse), then onServerError,
 *       then onError(String) with the server's message.</li>
 * </ul>
 */
public abstract class Emitter<T> {

    public void emitRaw(String raw) {
        onRawResponse(raw);
    }

    public void emit(String raw) {
        onRawResponse(raw);
    }

    public void onRawResponse(String raw) {
        // emitRaw and emit both end here, so overriding onRawResponse catches either before
        // onComplete.
        onComplete(raw);
    }

    public void onComplete(String raw) {
    }

    public void emitSession(Session session) {
        onNext(session);
    }

    public void emitMessage(Object message) {
        onNext(message);
    }

    public void onRecords(List<TransferRecord> records) {
        onNext(records);
    }

    public void complete(Object value) {
        onNext(value);
    }

    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        // The cast is unchecked, so a value of the wrong type passes here. It fails only where an
        // onSuccess override uses it as T.
        onSuccess((T) value);
    }

    public void onSuccess(T value) {
    }

    public void emitError(ServerResponse error) {
        onError(error);
    }

    public void onError(ServerResponse error) {
        onServerError(error);
    }

    public void onServerError(ServerResponse error) {
        // A null response reaches onError(String) as a null message, so overrides must accept
        // null.
        onError(error == null ? null : error.messageInfo);
    }

    public void onError(String message) {
    }
}
