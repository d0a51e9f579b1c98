/*
 * Wraps a StateFlow and forwards collect, getValue and getReplayCache to it unchanged. It also
 * keeps the Job passed to the constructor in the field named scope.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;

import java.util.List;

public final class LazyDelegate<T> implements StateFlow<T>, FlowSource {

    public final StateFlow<T> delegate;

    public final Job scope;

    @Override
    public Object collect(FlowCollector scope, Continuation continuation) {
        return this.delegate.collect(scope, continuation);
    }

    public LazyDelegate(StateFlow<? extends T> lazyValue, Job job) {
        this.scope = job;
        // The cast from StateFlow<? extends T> is unchecked, and the wrapper only reads from the
        // flow.
        this.delegate = (StateFlow<T>) lazyValue;
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
