/*
 * Wraps the two kotlinx.coroutines flow builders as static functions callable from Java, passing
 * each suspend block through unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactoryKt {

    /**
     * Cold flow: the block runs again for each collector and must emit from its own coroutine.
     */
    public static final <T> Flow<T> createFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return FlowKt.flow(function2);
    }

    /**
     * Channel-backed flow: the block may send from several coroutines, with values buffered
     * between producer and collector.
     */
    public static final <T> Flow<T> createBufferedFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return FlowKt.channelFlow(function2);
    }
}
