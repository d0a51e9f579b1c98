/*
 * Computes integer values for a keyframe animation, letting a value callback override the result
 * and otherwise interpolating linearly between the keyframe's start and end.
 */
package app.core;

import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class IntegerKeyframeAnimation extends WeightedAggregator<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override public Integer getKeyframeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public int getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both endpoints are required, even when a callback will supply the value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value =
                    valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
                    getProgress());
            // A callback that returns null falls through to interpolation.
            if (value != null) {
                return value;
            }
        }

        // For example, going from 10 to 20 at progress 0.5 gives 15.
        return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(),
                keyframeProgress);
    }
}
