package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Static forwarders only. Each method hands its arguments unchanged to a single delegate and
 * returns that delegate's result.
 */
public final class FlowBuildersKt {
    public static final <T> LazyValue<T> toSharedFlow(MutableSharedFlow<T> mutableSharedSource) {
        return FlowConversions.toSharedFlow(mutableSharedSource);
    }

    public static final void closeChannel(FlowCollector<?> scope) {
        ChannelCloser.close(scope);
    }

    /**
     * The trailing continuation makes this a suspend-style call. The Object result from
     * FlowFilter.filter is passed back as is.
     */
    public static final <T> Object takeWhileFlow(FlowSource<? extends T> flowSource, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2, Continuation<? super T> continuation) {
        return FlowFilter.filter(flowSource, function2, continuation);
    }

    public static final <T> Object emitAllFlow(FlowCollector<? super T> scope, ReceiveChannel<? extends T> deferredValue, Continuation<? super Unit> continuation) {
        return FlowChannelsKt.emitAll(scope, deferredValue, continuation);
    }

    public static final <T> FlowSource<T> flowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return FlowFactoryKt.createFlow(function2);
    }

    public static final <T> StateFlow<T> asStateFlow(MutableStateFlow<T> mutableStateSource) {
        return FlowConversions.toStateFlow(mutableStateSource);
    }

    public static final <T> FlowSource<T> channelFlow(Function2<? super EventHandler<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return FlowFactoryKt.createBufferedFlow(function2);
    }

    /**
     * Unlike takeWhileFlow, this takes no continuation and returns a FlowSource directly.
     */
    public static final <T> FlowSource<T> filterFlow(FlowSource<? extends T> flowSource, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        return FlowTransformer.transform(flowSource, function2);
    }

    public static final Object consumeFlow(FlowSource<?> flowSource, Continuation<? super Unit> continuation) {
        return FlowConsumer.consume(flowSource, continuation);
    }
}
