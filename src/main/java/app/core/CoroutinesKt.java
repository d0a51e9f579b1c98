package app.core;

import kotlin.jvm.functions.Function2;

public final class CoroutinesKt {
   public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function, R receiver, Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      Continuation continuation = Intercepted.intercepted(Intercepted.createCoroutineUnintercepted(function, receiver, completion));
      Result.Companion companion = Result.COMPANION;
      continuation.resumeWith(Result.success(Unit.INSTANCE));
   }

   public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function, R receiver, Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      return new SafeContinuation<>(Intercepted.intercepted(Intercepted.createCoroutineUnintercepted(function, receiver, completion)), CoroutineIntrinsics.coroutineSuspended());
   }
}
