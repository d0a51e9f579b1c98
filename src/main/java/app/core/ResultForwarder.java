/*
 * Adapts JsonRequest callbacks onto an Emitter.
 */
package app.core;

/**
 * Forwards request callbacks to an {@link Emitter}.
 */
public class ResultForwarder implements JsonRequest.Callback {

  public final Emitter delegate;

  public ResultForwarder(Emitter delegate) {this.delegate = delegate;}

  @Override
  public void onSuccess(Object result) {
    // The result is emitted as its toString() text and then completed with TRUE, so a null result
    // throws before either call.
    delegate.emit(result.toString());
    delegate.complete(Boolean.TRUE);
  }

  @Override
  public void onError(ServerResponse response) {
    delegate.onError(response);
  }
}
