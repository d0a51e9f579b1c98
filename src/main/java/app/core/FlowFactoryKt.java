package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowFactoryKt {

    public static final <T> FlowSource<T> createFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return new ScopedFlowSource<>(function2);
    }

    public static final <T> FlowSource<T> createBufferedFlow(Function2<? super EventHandler<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return new BufferedFlowSource<>(function2, null, 0, null, 14, null);
    }
}
