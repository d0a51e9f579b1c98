/*
 * Runs a no-argument block once on a background coroutine. launchIoJob checks the block, starts
 * LaunchIoJobCoroutine through CoroutineBuildersKt.launch$default in GlobalScope on
 * Dispatchers.getIO(), and returns the resulting Job. In the coroutine class, create makes a fresh
 * instance holding the same block, invoke creates one and calls invokeSuspend, and invokeSuspend
 * runs the block. Each method that calls PatchProxy.proxy returns that result first when
 * isSupported is true.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class LaunchIoJobKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Job launchIoJob(Function0<Unit> block) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{block}, null, changeQuickRedirect, true, 1890, new Class[]{Function0.class}, Job.class);
        if (patchProxyResult.isSupported) {
            return (Job) patchProxyResult.result;
        }

        Intrinsics.checkNotNullParameter(block, StringDecoder.decode("", ""));
        // GlobalScope gives the Job no parent, so the caller must keep the returned Job to cancel
        // it.
        return CoroutineBuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new LaunchIoJobCoroutine(block, null), 2, null);
    }

    private static final class LaunchIoJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The caller's block, shared by every instance that create makes from this one.
         */
        final Function0<Unit> $block;
        /**
         * State index of the coroutine; only 0 is handled, and nothing here changes it since the
         * block runs without suspending.
         */
        int label;

        LaunchIoJobCoroutine(Function0<Unit> function0, Continuation<? super LaunchIoJobCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.$block = function0;
        }

        @Override
        public final Continuation<Unit> create(Object $this$create, Continuation<?> continuation) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{$this$create, continuation}, this, changeQuickRedirect, false, 1892, new Class[]{Object.class, Continuation.class}, Continuation.class);
            if (patchProxyResult.isSupported) {
                return (Continuation) patchProxyResult.result;
            }

            // A new instance per start keeps label at 0 for each run.
            return (Continuation<Unit>) (Continuation) new LaunchIoJobCoroutine($block, (Continuation) continuation);
        }

        public final Object invoke(CoroutineScope contextHolder, Continuation<? super Unit> continuation) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{contextHolder, continuation}, this, changeQuickRedirect, false, 1893, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }

            // Builds a fresh coroutine for this scope and continuation and runs its body at once,
            // returning Unit after the block finishes.
            return ((LaunchIoJobCoroutine) (Object) create(contextHolder, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invoke(Object ref$this, Object obj) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ref$this, obj}, this, changeQuickRedirect, false, 1894, new Class[]{Object.class, Object.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }

            // Untyped entry point; the arguments must be a CoroutineScope and a Continuation or
            // the casts fail.
            return invoke((CoroutineScope) ref$this, (Continuation) obj);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1891, new Class[]{Object.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }

            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                // Rethrows when the incoming result is a failure, before the block runs.
                ResultKt.throwOnFailure(obj);
                this.$block.invoke();
                return Unit.INSTANCE;
            }
            // Reached only when label is not 0, which nothing here sets.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
