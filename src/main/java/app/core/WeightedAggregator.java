package app.core;

import java.util.List;

/**
 * Aggregator whose input and output share one type.
 */
public abstract class WeightedAggregator<T>
        extends AbstractAggregator<T, T> {
    /**
     * Passes the keyframes to the superclass unchanged; no check is done here.
     */
    public WeightedAggregator(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
