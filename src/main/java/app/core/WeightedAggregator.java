package app.core;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Aggregator whose input and output share one type.
 */
public abstract class WeightedAggregator<T>
        extends BaseKeyframeAnimation<T, T> {
    /**
     * Passes the keyframes to the superclass unchanged; no check is done here.
     */
    public WeightedAggregator(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
