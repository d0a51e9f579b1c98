/*
 * Starts or prepares a coroutine from a suspending function with a receiver, routing it through
 * the context's continuation interceptor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class CoroutinesKt {
   public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function, R receiver, Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Creating the coroutine does not run its body; intercepted wraps it so it resumes through
      // the context's dispatcher.
      Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion));
      Result.Companion companion = Result.Companion;
      // Resuming with Unit starts the body; its eventual result goes to completion.
      continuation.resumeWith(Unit.INSTANCE);
   }

   public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function, R receiver, Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Starts in the suspended state, so the body runs only when the caller resumes the returned
      // continuation, which may be resumed once.
      return new SafeContinuation<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
   }
}
