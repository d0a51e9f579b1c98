package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

public final class LazyDelegate<T> implements LazyValue<T>, FlowSource {

    public final LazyValue<T> delegate;

    public final Job scope;

    @Override
    public Object collect(FlowCollector scope, Continuation continuation) {
        return this.delegate.collect(scope, continuation);
    }

    public LazyDelegate(LazyValue<? extends T> lazyValue, Job job) {
        this.scope = job;
        this.delegate = (LazyValue<T>) lazyValue;
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
