/*
 * Base continuation for restricted suspension. The constructor rejects any non-null completion
 * whose context is not EmptyCoroutineContext, and getContext always reports that empty context.
 */
package app.core;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
  public RestrictedContinuation(Continuation<Object> completion) {
    super(completion);
    if (!(completion == null || completion.getContext() == EmptyCoroutineContext.INSTANCE)) {
      String str = "Coroutines with restricted suspension must have EmptyCoroutineContext".toString();
      throw new IllegalArgumentException(str);
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
