/*
 * Static adapters over kotlinx.coroutines flow operators that Java code can call; each method
 * forwards its arguments to one FlowKt or FlowFactoryKt function and returns that result
 * unchanged. The suspending forms take an explicit Continuation and may return the coroutine
 * suspension marker instead of a value. The methods share no state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.ProducerScope;

public final class FlowBuildersKt {
    public static final <T> SharedFlow<T> toSharedFlow(MutableSharedFlow<T> mutableSharedSource) {
        return FlowKt.asSharedFlow(mutableSharedSource);
    }

    public static final void closeChannel(FlowCollector<?> scope) {
        // Delegates to ensureActive, which throws cancellation if the collector's coroutine is no
        // longer active; nothing is closed here.
        FlowKt.ensureActive(scope);
    }

    public static final <T> Object takeWhileFlow(Flow<? extends T> flowSource, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2, Continuation<? super T> continuation) {
        // Delegates to first with a predicate, which returns the first element matching function2
        // and stops collecting there.
        return FlowKt.first(flowSource, function2, continuation);
    }

    public static final <T> Object emitAllFlow(FlowCollector<? super T> scope, ReceiveChannel<? extends T> deferredValue, Continuation<? super Unit> continuation) {
        return FlowKt.emitAll(scope, deferredValue, continuation);
    }

    public static final <T> Flow<T> flowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return FlowFactoryKt.createFlow(function2);
    }

    public static final <T> StateFlow<T> asStateFlow(MutableStateFlow<T> mutableStateSource) {
        return FlowKt.asStateFlow(mutableStateSource);
    }

    public static final <T> Flow<T> channelFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        // The block runs in a ProducerScope, so values are sent into a channel instead of being
        // emitted directly.
        return FlowFactoryKt.createBufferedFlow(function2);
    }

    public static final <T> Flow<T> filterFlow(Flow<? extends T> flowSource, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        return FlowKt.filter(flowSource, function2);
    }

    public static final Object consumeFlow(Flow<?> flowSource, Continuation<? super Unit> continuation) {
        return FlowKt.collect(flowSource, continuation);
    }
}
