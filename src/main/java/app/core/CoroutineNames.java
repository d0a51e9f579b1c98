package app.core;

public final class CoroutineNames {
  public static final String BASE_CONTINUATION_CLASS;
  
  public static final String STACK_TRACE_RECOVERY_CLASS;
  
  public static final <E extends Throwable> E unwrapThrowable(E $receiver) {
    return $receiver;
  }
  
  static {
    Object object;
    try {
      Outcome.Companion companion1 = Outcome.COMPANION;
      object = Outcome.of(BaseContinuation.class.getCanonicalName());
    } catch (Throwable e) {
      Outcome.Companion companion1 = Outcome.COMPANION;
      object = Outcome.of(Outcomes.createFailure(e));
    } 
    BASE_CONTINUATION_CLASS = (String)(Outcome.exceptionOrNull(object) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : object);
    Object str;
    try {
      str = Outcome.of(CoroutineNames.class.getCanonicalName());
    } catch (Throwable e) {
      Outcome.Companion companion2 = Outcome.COMPANION;
      str = Outcome.of(Outcomes.createFailure(e));
    } 
    STACK_TRACE_RECOVERY_CLASS = (String)(Outcome.exceptionOrNull(str) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : str);
  }
}
