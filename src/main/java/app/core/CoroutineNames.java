/*
 * Resolves two class names once, in the static initializer, each by asking the runtime for a
 * canonical name and falling back to a fixed string if that lookup throws. The second name is
 * taken from this class itself, and unwrapThrowable returns its argument unchanged.
 */
package app.core;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class CoroutineNames {
  public static final String BASE_CONTINUATION_CLASS;
  
  public static final String STACK_TRACE_RECOVERY_CLASS;
  
  public static final <E extends Throwable> E unwrapThrowable(E $receiver) {
    return $receiver;
  }
  
  static {
    Object object;
    try {
      Result.Companion companion1 = Result.Companion;
      object = BaseContinuationImpl.class.getCanonicalName();
    } catch (Throwable e) {
      Result.Companion companion1 = Result.Companion;
      object = ResultKt.createFailure(e);
    } 
    // A caught throwable is wrapped by createFailure, so the Result.Failure check is what selects
    // the literal fallback.
    BASE_CONTINUATION_CLASS = (String)(object instanceof Result.Failure ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : object);
    Object str;
    try {
      str = CoroutineNames.class.getCanonicalName();
    } catch (Throwable e) {
      Result.Companion companion2 = Result.Companion;
      str = ResultKt.createFailure(e);
    } 
    STACK_TRACE_RECOVERY_CLASS = (String)(str instanceof Result.Failure ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : str);
  }
}
